package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistItemOptionalInfoView

/**
 * Callback invoked when optional-info toggle state changes.
 * Also updates the UI view visibility based on the toggle state.
 */
class OptionalInfoToggleCallback(
    private val onToggled: (Boolean) -> Unit,
    private val infoView: ReserveRegistItemOptionalInfoView
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        onToggled(checked)
        if (checked) {
            infoView.binding.optionalInfoLayout.show()
        } else {
            infoView.binding.optionalInfoLayout.hide()
        }
    }
}
