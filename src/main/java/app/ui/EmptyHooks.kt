/*
 * Holds callbacks whose bodies do nothing.
 */
package app.ui

/** 빈 콜백 모음. */
object EmptyHooks {
    fun doNothing() {}
    fun noOp() {}
    fun skip() {}
    fun ignore() {}
    fun pass() {}
    fun idle() {}
}
