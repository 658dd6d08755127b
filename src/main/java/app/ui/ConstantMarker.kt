/*
 * A data object singleton that serves as one NavigationEvent4 value.
 */
package app.ui

data object ConstantMarker : NavigationEvent4
