package com.obrevik.supershop.network.dto
