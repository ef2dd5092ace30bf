package com.obrevik.article
