/*
 * Declares a repository type with no members, implemented by the preference-backed repository.
 */
package com.obrevik.user.areaofinterests.domain

interface AreaOfInterestsRepository {

}
