/*
 * Shared factory lambda that builds a new PermissionHelper on each call, typed as Any.
 */
package app.ui

val DefaultItemFactory: () -> Any = { PermissionHelper() }
