/*
 * Turns Retrofit HTTP failures into app-level error types by decoding the JSON error body with the
 * Retrofit instance's own converter. ErrorHandling is an Rx SingleTransformer that applies the
 * StemX decoding to a Single's error. The IAM and locked-entry mappers are plain functions that
 * callers apply themselves. Each mapper hands back the original throwable unchanged when it is not
 * the type it handles or when decoding fails.
 */
package com.obrevik.common

import com.obrevik.common.domain.model.IAMErrorLabel
import com.obrevik.common.domain.model.StemXErrorLabel
import com.obrevik.common.network.dto.IAMErrorMessagesDto
import com.obrevik.common.network.dto.StemXErrorMessagesDto
import com.obrevik.common.network.dto.toIAMErrorMessages
import com.obrevik.common.network.dto.toStemXErrorMessages

import timber.log.Timber

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Apply it with Single.compose. Successful values pass through untouched, and only the error
 * signal is replaced.
 */
class ErrorHandling<S : Any>(private val retrofit: Retrofit) : SingleTransformer<S, S> {

    override fun apply(upstream: Single<S>): SingleSource<S> {
        return upstream.onErrorResumeNext { e -> mapError(e) }
    }

    private fun mapError(e: Throwable): SingleSource<S> {
        return Single.error(mapStemXError(retrofit, e))
    }
}

/**
 * This recognises only a StemXErrorLabel, so it has an effect only on errors that mapStemXError
 * has already converted.
 */
private fun mapEntryPointLocked(retrofit: Retrofit, throwable: Throwable): Throwable =
    if (throwable is StemXErrorLabel) {
        if (throwable.label == "entry_point_locked") {
            InvalidPeriodException
        } else {
            throwable
        }
    } else {
        throwable
    }

private fun parseIamError(
    retrofit: Retrofit,
    throwable: Throwable
): Throwable =
    if (throwable is HttpException) {
        try {
            // Passing an empty annotation array picks whichever converter this Retrofit has
            // registered for the DTO type.
            val converter: Converter<ResponseBody, IAMErrorMessagesDto> =
                retrofit.responseBodyConverter(IAMErrorMessagesDto::class.java, arrayOfNulls(0))
            // The !! assertions turn a missing response or error body into an exception. The catch
            // below logs it and returns the original HttpException.
            val response = throwable.response()!!
            val errorBody = response.errorBody()!!
            val parsedMessages = converter.convert(errorBody)!!.toIAMErrorMessages()
            // Only the first message's label and form property are used.
            if (parsedMessages.messages.isNullOrEmpty()) {
                IAMErrorLabel(
                    parsedMessages.functionCode ?: "",
                    "",
                    parsedMessages.correlationId
                )
            } else {
                IAMErrorLabel(
                    parsedMessages.messages[0]?.label ?: "",
                    parsedMessages.messages[0]?.formProperty ?: "",
                    parsedMessages.correlationId
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
            throwable
        }
    } else {
        throwable
    }

private fun parseStemXError(
    retrofit: Retrofit,
    throwable: Throwable
): Throwable =
    if (throwable is HttpException) {
        try {
            val converter: Converter<ResponseBody, StemXErrorMessagesDto> =
                retrofit.responseBodyConverter(
                    StemXErrorMessagesDto::class.java,
                    arrayOfNulls(0)
                )
            val response = throwable.response()!!
            val errorBody = response.errorBody()!!
            // Only the first label is used. A null or empty list throws inside the try, so the
            // caller gets back the original HttpException.
            val parsedLabel = converter.convert(errorBody)!!.toStemXErrorMessages().labels!![0]
            // The unauthorized label becomes the UnauthorizedUserException object, and every other
            // label becomes a StemXErrorLabel.
            if (parsedLabel.label == "label_unauthorized") {
                UnauthorizedUserException
            } else {
                StemXErrorLabel(parsedLabel.label, parsedLabel.formProperty)
            }
        } catch (e: Exception) {
            Timber.e(e)
            throwable
        }
    } else {
        throwable
    }

fun mapIamError(retrofit: Retrofit, throwable: Throwable): Throwable =
    parseIamError(retrofit, throwable)

fun mapStemXError(
    retrofit: Retrofit,
    throwable: Throwable
): Throwable =
    parseStemXError(retrofit, throwable)

fun mapLockedError(retrofit: Retrofit, throwable: Throwable): Throwable =
    mapEntryPointLocked(retrofit, throwable)
