/*
 * Single shared instance implementing SchedulerProvider, with no members declared here.
 */
package com.obrevik.common

object AndroidSchedulersSchedulerProvider : SchedulerProvider
