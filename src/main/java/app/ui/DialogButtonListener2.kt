/*
 * Callback contract for a dialog's two buttons, plus an optional dispatch hook.
 */
package app.ui

interface DialogButtonListener2 {
    fun onClickPositiveButton()
    fun onClickNegativeButton()
    /**
     * Unless overridden, this ignores its arguments and returns null.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? = null
}
