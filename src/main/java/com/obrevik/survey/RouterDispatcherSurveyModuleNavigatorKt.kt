package com.obrevik.survey
