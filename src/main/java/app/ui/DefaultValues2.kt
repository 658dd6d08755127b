/*
 * Singleton Action with no state or members of its own.
 */
package app.ui

object DefaultValues2 : Action
