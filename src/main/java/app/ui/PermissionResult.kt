/*
 * A closed two-state outcome made of the singletons PermissionGranted and PermissionDenied, which
 * carry no data.
 */
package app.ui

sealed class PermissionResult

object PermissionGranted : PermissionResult()

object PermissionDenied : PermissionResult()
