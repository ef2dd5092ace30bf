package com.obrevik.common.validation.rules
