/*
 * Declares a singleton object whose behaviour comes entirely from BaseConstants2.
 */
package app.ui

internal object EmptyState4 : BaseConstants2()
