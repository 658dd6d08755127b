/*
 * Contract with a required dispatcher() lookup and an id-based dispatch that returns null unless
 * overridden.
 */
package app.ui

interface Dispatchable2 {
    fun dispatcher(): PartnerAmountInfo
    fun dispatch(id: Int, vararg args: Any?): Any? = null
}
