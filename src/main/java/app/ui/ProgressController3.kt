/*
 * Contract to show or hide progress, plus an opcode-based dispatch entry.
 */
package app.ui

interface ProgressController3 {
    fun showProgress()
    fun hideProgress()

    fun dispatch(opcode: Int, vararg args: Any?): Any?
}
