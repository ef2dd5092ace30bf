package com.obrevik.survey.questions.ui
