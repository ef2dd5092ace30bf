package com.obrevik.cardservice.network.dto
