package com.obrevik.nmfrvignette.network.dto
