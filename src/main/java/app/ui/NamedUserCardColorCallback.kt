/*
 * Handles a card colour choice on the named-user point card screen. If the choice carries a terms
 * list, a terms bottom sheet opens, with cancel wired to ProgressResetAction and confirm to
 * CardColorSelectionAction. Otherwise the choice's params go straight to the activity's
 * handleViewEvent.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardcolor.PaycoPointCardNamedUserSelectCardColorActivity

class NamedUserCardColorCallback(
    val activity: PaycoPointCardNamedUserSelectCardColorActivity
) : Function1<CardColorSelection, Unit> {
    override fun invoke(p1: CardColorSelection) {
        callDispatch(661683, p1)
    }

    fun callDispatch(key: Int, vararg args: Any?): Any? {
        return when (key % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // The selection arrives as the first vararg from invoke.
                val nd: CardColorSelection = args[0] as CardColorSelection
                val list: List<TermsItem>? = nd.value.terms
                val someObject = if (list != null) {
                    val label = nd.label
                    val text: String = nd.value.text
                    val params: ReferralParameters = nd.value.params
                    // True if at least one term is already agreed; for two terms with only the
                    // second agreed, confirm is true, and for an empty list it is false.
                    val confirm: Boolean = list.any { it.isCurrentAgreed() }
                    val defaultHolder: TermsBottomSheet = ConfigHolder4.DEFAULT_HOLDER
                    val context: Context = this.activity
                    val buttonTitle2: String =
                        this.activity.getString(R.string.point_card_select_color_terms_button_text)
                    // The sheet uses the selection's text, a close button and a button title taken
                    // from resources.
                    defaultHolder.show(
                        context,
                        text,
                        showCloseButton = true,
                        terms = list,
                        buttonText = buttonTitle2,
                        onCancel = ProgressResetAction(this.activity),
                        onConfirm = CardColorSelectionAction(confirm, this.activity, label, params)
                    )
                    Unit
                } else
                    null
                // someObject is null only when the terms list was null, so handleViewEvent runs
                // only when no sheet was shown; an empty but non-null list still opens the sheet.
                if (someObject == null)
                    PaycoPointCardNamedUserSelectCardColorActivity.handleViewEvent(
                        this.activity,
                        nd.value.params
                    )
                Unit
            }

            else -> null
        }
    }


}
