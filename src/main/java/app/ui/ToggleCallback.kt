package app.ui

class ToggleCallback(
    private val item: AgreementItemBase,
    private val callback: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        CheckboxGroup.setCheckedRecursive(item, checked)
        callback(checked)
    }
}
