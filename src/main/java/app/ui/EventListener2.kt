/*
 * Declares a GiftInfo3 handler alongside the same selector-plus-arguments dispatch entry point
 * that the other callbacks expose.
 */
package app.ui

interface EventListener2 {
    fun handle(giftInfo: GiftInfo3)

    fun dispatch(i: Int, vararg os: Any?): Any?
}
