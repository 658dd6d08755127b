package app.ui

/**
 * Enables the positive button of the bottom bar when the input is valid.
 */
class PositiveButtonUpdater(
    private val model: SignRequestFragment
) : Refreshable {
    override fun refresh() {
        model.binding!!.bottomActionButtonBar.setPositiveButtonEnable(
            model.binding!!.inputForm.isValid()
        )
    }
}
