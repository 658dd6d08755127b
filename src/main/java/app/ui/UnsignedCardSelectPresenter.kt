/*
 * When a card is chosen, loads its image into the activity's card image view and shows its
 * explanation text.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.unsigned.select.PaycoPointCardUnsignedUserSelectCardActivity

class UnsignedCardSelectPresenter(val activity: PaycoPointCardUnsignedUserSelectCardActivity) : OnCardSelectedListener {

    override fun onResult(cardItem: CardItem) {
        // The binding!! call throws if the activity's binding is null.
        ImageLoader.getInstance().loadImage(activity, activity.binding!!.cardImageView, cardItem.cardImageUrl)
        activity.binding!!.explainTextView.text = cardItem.explainText
    }
}
