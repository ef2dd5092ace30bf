/*
 * Defines FormValidation as a nullable stepper error, where null means the step passed.
 */
package com.obrevik.survey.questions.ui.stepper

internal typealias FormValidation = com.stepstone.stepper.VerificationError?
