/*
 * Annotated with ScreenScope, this component injects dependencies into the enrollment host
 * fragment and its three step fragments: form, account status and completed.
 */
package com.obrevik.supershop.enroll.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.supershop.enroll.ui.EnrollAccountStatusStepFragment
import com.obrevik.supershop.enroll.ui.EnrollCompletedStepFragment
import com.obrevik.supershop.enroll.ui.EnrollFormStepFragment
import com.obrevik.supershop.enroll.ui.EnrollFragment

@ScreenScope
interface EnrollDaggerComponent {
    fun injectEnrollFragment(fragment: EnrollFragment)
    fun injectFormStepFragment(fragment: EnrollFormStepFragment)
    fun injectAccountStatusStepFragment(fragment: EnrollAccountStatusStepFragment)
    fun injectCompletedStepFragment(fragment: EnrollCompletedStepFragment)
}
