package com.obrevik.messaging.list.ui.adapter
