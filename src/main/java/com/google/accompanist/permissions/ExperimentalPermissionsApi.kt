/*
 * Marker for the experimental permissions API; anything using marked declarations must opt in
 * explicitly.
 */
package com.google.accompanist.permissions

@RequiresOptIn(message = "Accompanist Permissions is experimental. The API may be changed in the future.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalPermissionsApi
