/*
 * Relays toggle changes from a ToggleListener to the presenter of an InvoiceReceivedFragment.
 */
package app.ui

class ToggleCallback3(fragment: InvoiceReceivedFragment) : ToggleListener {
    @JvmField val fragment = fragment
    private fun app_ui_ToggleCallback3_onToggled(selector: Int, vararg args: Any?): Any? {
        if (selector % (0x586C8949 xor MersenneRandom.nextInt()) != 738) {
            return null
        }
        val checked = args[0] as Boolean
        // The presenter receives the inverse of the new checked state, so switching the toggle on
        // passes false, followed by the fixed flags false and true.
        InvoiceReceivedFragment.getPresenter(fragment).updateState(!checked, false,true)
        return null
    }

    override fun onToggled(checked: Boolean) {
        app_ui_ToggleCallback3_onToggled(934748, checked)
    }
    override fun dispatch(selector: Int, vararg args: Any?): Any? = app_ui_ToggleCallback3_onToggled(selector, *args)
}
