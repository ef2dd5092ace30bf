package com.obrevik.nmfrparking.network.dto
