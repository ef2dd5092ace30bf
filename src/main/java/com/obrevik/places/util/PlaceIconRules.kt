package com.obrevik.places.util

import com.obrevik.places.R
import com.obrevik.places.domain.model.PlaceIconRule

// Checked in order; the first rule whose services are all offered wins
internal val rules = listOf(
    PlaceIconRule(
        R.drawable.places_icon_rule1_small,
        R.drawable.places_icon_rule1_large,
        listOf(
            VIVA_KAVE_SERVICE,
            GASZTRO_SERVICE,
            SPAR_EXPRESS_SERVICE,
            GEPI_AUTOMOSO_SERVICE,
        )
    ),
    PlaceIconRule(
        R.drawable.places_icon_rule2,
        R.drawable.places_icon_rule2,
        listOf(
            VIVA_KAVE_SERVICE,
            GASZTRO_SERVICE,
            SPAR_EXPRESS_SERVICE,
            LPG_SERVICE
        )
    ),
    PlaceIconRule(
        R.drawable.places_icon_rule3_small,
        R.drawable.places_icon_rule3_large,
        listOf(
            VIVA_KAVE_SERVICE,
            GASZTRO_SERVICE,
            GEPI_AUTOMOSO_SERVICE
        )
    ),
    PlaceIconRule(
        R.drawable.places_icon_rule4_small,
        R.drawable.places_icon_rule4_large,
        listOf(
            VIVA_KAVE_SERVICE,
            LPG_SERVICE,
            GEPI_AUTOMOSO_SERVICE
        )
    ),
    PlaceIconRule(
        R.drawable.places_icon_rule5_small,
        R.drawable.places_icon_rule5_large,
        listOf(
            VIVA_KAVE_SERVICE,
            GEPI_AUTOMOSO_SERVICE
        )
    ),
    PlaceIconRule(R.drawable.places_icon_default_small, R.drawable.places_icon_default_large, emptyList())
)
