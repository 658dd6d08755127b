/*
 * Sets an agreement item's check state through setCheckedRecursive before it notifies the
 * callback, so the callback sees the updated item.
 */
package app.ui

class ToggleCallback(
    private val item: AgreementItemBase,
    private val callback: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        setCheckedRecursive(item, checked)
        callback(checked)
    }
}
