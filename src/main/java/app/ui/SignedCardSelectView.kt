/*
 * On a card result, loads the card's image into the activity's cardImage view and shows its
 * explanation text in cardText.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.signed.select.PaycoPointCardSignedUserSelectCardActivity

class SignedCardSelectView(private val activity: PaycoPointCardSignedUserSelectCardActivity) : ResultCallback48 {

    override fun onResult(cardInfo: CardInfo5) {
        ImageLoader2.getInstance().loadImage(activity, activity.binding!!.cardImage, cardInfo.cardImageUrl)
        activity.binding!!.cardText.text = cardInfo.explainText
    }
}
