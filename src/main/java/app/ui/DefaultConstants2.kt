/*
 * Open base whose dispatch returns null for any id; seed returns a fixed constant.
 */
package app.ui

open class DefaultConstants2 {

    open fun dispatch(id: Int, vararg args: Any?): Any? = null

    companion object {
        @JvmStatic
        fun seed(): Int = 0x586ca62b
    }
}
