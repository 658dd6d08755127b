/*
 * Ignores the passed card info, then forwards the activity's name to the view model, or shows a
 * name error when none is usable.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardcolor.PaycoPointCardAnonymousUserSelectCardColorActivity

class CardColorSelectLambda2(private val activity: PaycoPointCardAnonymousUserSelectCardColorActivity) : (CardInfo5) -> Unit {

    override fun invoke(item: CardInfo5) {
        val name = activity.name
        // Null, empty and whitespace-only names all take the error branch.
        if (!name.isNullOrBlank()) {
            activity.obtainViewModel().setName(activity.name)
        } else {
            activity.showNameError(null)
        }
    }
}
