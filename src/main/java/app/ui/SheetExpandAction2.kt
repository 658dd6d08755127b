/*
 * A no-argument action that marks the given visibility state visible when invoked.
 */
package app.ui

class SheetExpandAction2(private val sheet: MutableVisibilityState) : () -> Unit {

    override fun invoke() {
        this.sheet.setVisible(true)
    }
}
