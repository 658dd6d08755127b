/*
 * Exposes a static no-op initialize method that Java code can call.
 */
package app.ui

object CouponDefaults {
    @JvmStatic
    fun initialize() {
    }
}
