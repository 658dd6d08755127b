/*
 * Fills the card-change activity's title, condition, image and description list from an auth error
 * event.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.card.upgrade.change.WelfarePointCardChangeAuthCardActivity
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class CardInfoBinder(
        private val activity: WelfarePointCardChangeAuthCardActivity
) : Function1<AuthErrorEvent, Unit> {

    /**
     * The title passes through StringUtils2.format, the image is loaded from the event's URL, and
     * the descriptions are added to the dot list.
     */
    override fun invoke(event: AuthErrorEvent) {
        activity.titleView.text = StringUtils2.format(event.title)
        activity.conditionView.text = event.condition
        ImageLoader2.getInstance().loadImage(activity, activity.imageView, event.imageUrl)
        activity.dotTextListView.addItems(event.descriptions)
    }
}
