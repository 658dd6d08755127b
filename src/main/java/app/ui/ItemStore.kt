/*
 * Extends PayListener with a setter taking a PaymentResultActivity; dispatch returns null by
 * default.
 */
package app.ui

interface ItemStore : PayListener {
    fun setResultListener(arg: PaymentResultActivity)

    override fun dispatch(id: Int, vararg args: Any?): Any? = null
}
