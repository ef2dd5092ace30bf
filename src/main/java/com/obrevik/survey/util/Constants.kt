package com.obrevik.survey.util
