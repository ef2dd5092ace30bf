package com.obrevik.nmfrticket.ticketlist.ui
