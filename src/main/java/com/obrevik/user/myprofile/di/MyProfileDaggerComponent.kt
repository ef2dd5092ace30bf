/*
 * Declares one inject method that takes the MyProfileFragment.
 */
package com.obrevik.user.myprofile.di

import com.obrevik.user.myprofile.ui.MyProfileFragment

interface MyProfileDaggerComponent {

    fun inject(myProfileFragment: MyProfileFragment)
}
