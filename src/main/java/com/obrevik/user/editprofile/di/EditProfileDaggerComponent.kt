/*
 * Declares the injection points for the edit-profile screens, with one method for each fragment
 * type. A Dagger component built from this interface fills each fragment's injected fields before
 * use.
 */
package com.obrevik.user.editprofile.di

import com.obrevik.user.editprofile.ui.EditAreaOfInterestsFragment
import com.obrevik.user.editprofile.ui.EditContactDetailsFragment
import com.obrevik.user.editprofile.ui.EditProfileFragment
import com.obrevik.user.editprofile.ui.SelfDeleteCompletedFragment
import com.obrevik.user.editprofile.ui.SelfDeleteFragment

interface EditProfileDaggerComponent {
    fun injectEditProfile(fragment: EditProfileFragment)
    fun injectEditContactDetails(fragment: EditContactDetailsFragment)
    fun injectSelfDeleteCompleted(fragment: SelfDeleteCompletedFragment)
    fun injectEditAreaOfInterests(fragment: EditAreaOfInterestsFragment)
    fun injectSelfDelete(fragment: SelfDeleteFragment)
}
