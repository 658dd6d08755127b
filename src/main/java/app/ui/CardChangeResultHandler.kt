/*
 * A callback object bound to one activity; each call writes the given AuthCardInfo into that
 * activity's title, image and description views.
 */
package app.ui

import com.milevo.payapp.menu.point.card.upgrade.change.PaycoPointCardChangeAuthCardActivity

/**
 * 인증 카드 정보를 화면에 표시한다.
 */
class CardChangeResultHandler(
    private val activity: PaycoPointCardChangeAuthCardActivity
) : (AuthCardInfo) -> Unit {

    override fun invoke(info: AuthCardInfo) {
        activity.binding.titleText.text = StringUtils2.format(info.title)
        ImageLoader.getInstance().load(activity, activity.binding.cardImage, info.imageUrl)
        activity.binding.descriptionList.setItems(info.descriptions)
    }
}
