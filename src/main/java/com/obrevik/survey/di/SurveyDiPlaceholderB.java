/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.obrevik.survey.di;

public final class SurveyDiPlaceholderB {}
