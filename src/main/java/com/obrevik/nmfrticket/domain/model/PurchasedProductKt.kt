package com.obrevik.nmfrticket.domain.model
