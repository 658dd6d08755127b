/*
 * Declares a singleton NavigationEvent with no data, so every use shares one instance.
 */
package app.ui

object DefaultPopupKey : NavigationEvent
