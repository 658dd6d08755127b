package app.ui

/**
 * Base of the suspending use cases (ResultConverter, SuspendResultProvider): the numbered dispatch entry that
 * SendMoneyHandler2 overrides; the others answer nothing.
 */
interface SuspendSource {
    fun dispatch(i: Int, vararg os: Any?): Any? = null
}
