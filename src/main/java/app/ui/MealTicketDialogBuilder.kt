/*
 * Fills a BannerStyle as a confirm/cancel bottom button bar for the meal ticket bundle screen. Its
 * title and description come from string resources, and it gets a new dialog listener bound to the
 * activity and its binding on each call.
 */
package app.ui

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import com.milevo.payapp.R
import com.milevo.payapp.menu.mealticket.bundle.MealTicketBundleActivity

class MealTicketDialogBuilder(
    private val activity: MealTicketBundleActivity,
    private val binding: ActivityMealTicketBundleBinding,
) : (BannerStyle) -> Unit {

    override fun invoke(banner: BannerStyle) {
        configure(banner)
    }

    fun configure(banner: BannerStyle) {
        banner.type = BottomActionButtonBar.TYPE.CONFIRM_CANCEL
        banner.title = activity.getString(R.string.mealticket_confirm)
        banner.description = activity.getString(R.string.mealticket_cancel)
        banner.payload = MealTicketBundleDialogListener(activity, binding)
    }
}
