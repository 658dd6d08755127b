/*
 * Acts on a chosen card color. For a named user, it passes the color, card name and callback to
 * the view model taken from the color screen. Otherwise it shows that screen's close dialog with
 * the callback.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardcolor.PaycoPointCardNamedUserSelectCardColorActivity

class CardColorSelectionAction(
    private val isNamedUser: Boolean,
    private val activity: PaycoPointCardNamedUserSelectCardColorActivity,
    private val cardName: String,
    private val callback: CallbackParams
) : (String) -> Unit {

    override fun invoke(selectedColor: String) {
        if (isNamedUser) {
            val selectCardColorViewModel = PaycoPointCardNamedUserSelectCardColorActivity.getViewModel(activity)
            selectCardColorViewModel.selectCardColor(cardName, selectedColor, callback)
        }
        else {
            PaycoPointCardNamedUserSelectCardColorActivity.showCloseDialog(activity, callback)
        }
    }
}
