/*
 * Defines a lambda that takes nothing, does nothing and returns Unit.
 */
package app.ui

val NoOpAction21 = {}
