/*
 * Composes the point card for entering the English name, taking its label from the activity's
 * string resources and its state from the activity's englishNameState.
 */
package app.ui

import androidx.compose.runtime.Composer
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity

class NamedUserCardInfoComposable(
    val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: reuse the previous result.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A new CardInfoReadyAction around the same activity is built on every composition that is
        // not skipped.
        PointCard(
            activity.getString(StringResId.string.point_card_issuance_english_name),
            activity.englishNameState,
            CardInfoReadyAction(activity),
            false,
            composer,
            64,
            8
        )
    }
}
