/*
 * Provides one shared BaseHolder object, created once with a null constructor argument.
 */
package app.ui

object DefaultHolder7 : BaseHolder(null)
