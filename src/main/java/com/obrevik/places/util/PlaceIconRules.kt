package com.obrevik.places.util

import com.obrevik.places.R
import com.obrevik.places.domain.model.PlaceIconRule

// Checked in order; the first rule whose services are all offered wins
internal val rules = listOf(
    PlaceIconRule(
        R.drawable.k,
        R.drawable.l,
        listOf(
            VIVA_KAVE_SERVICE,
            GASZTRO_SERVICE,
            SPAR_EXPRESS_SERVICE,
            GEPI_AUTOMOSO_SERVICE,
        )
    ),
    PlaceIconRule(
        R.drawable.m,
        R.drawable.m,
        listOf(
            VIVA_KAVE_SERVICE,
            GASZTRO_SERVICE,
            SPAR_EXPRESS_SERVICE,
            LPG_SERVICE
        )
    ),
    PlaceIconRule(
        R.drawable.n,
        R.drawable.o,
        listOf(
            VIVA_KAVE_SERVICE,
            GASZTRO_SERVICE,
            GEPI_AUTOMOSO_SERVICE
        )
    ),
    PlaceIconRule(
        R.drawable.p,
        R.drawable.q,
        listOf(
            VIVA_KAVE_SERVICE,
            LPG_SERVICE,
            GEPI_AUTOMOSO_SERVICE
        )
    ),
    PlaceIconRule(
        R.drawable.r,
        R.drawable.s,
        listOf(
            VIVA_KAVE_SERVICE,
            GEPI_AUTOMOSO_SERVICE
        )
    ),
    PlaceIconRule(R.drawable.t, R.drawable.u, emptyList())
)
