/*
 * Declares a file-private alias pairing a choice with an optional file Uri.
 */
package com.obrevik.survey.questions.ui.stepper

import android.net.Uri
import com.obrevik.formrenderer.Choice

private typealias FileItem = Pair<Choice, Uri?>
