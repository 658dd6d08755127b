/*
 * Single shared instance of BaseConstants2 with nothing overridden or added.
 */
package app.ui

internal object NoopDefault : BaseConstants2()
