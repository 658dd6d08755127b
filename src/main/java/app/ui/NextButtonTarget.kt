/*
 * Contract for a view that takes a next-button click listener and handles id-based dispatch.
 */
package app.ui

interface NextButtonTarget {

    fun setOnNextButtonClickListener(listener: NextButtonClickListener)

    fun dispatch(iD: Int, vararg p: Any?): Any?
}
