/*
 * Holds a merchant item's root view for a RecyclerView. Its static click handlers act on a
 * StoreInfo2 through the presenter's context: they open the merchant detail screen by merchant
 * code, hand paycoOrderUrl to UrlHandler, or open outLinkUrl.
 */
package app.ui

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.mealticket.map.detail.MealTicketMerchantDetailActivity

class MealTicketMerchantViewHolder(
    val item: CouponPresenter?,
    val merchant: MealTicketMerchantItem
) : RecyclerView.ViewHolder(merchant.rootView) {

    companion object {
        @JvmStatic
        fun bindMerchantClick(presenter: CouponPresenter, storeInfo: StoreInfo2, view: View?) {
            MealTicketMerchantDetailActivity.launch(
                presenter.context,
                MealTicketMerchantDetailActivity.createIntent(
                    context = presenter.context,
                    merchantCode = storeInfo.merchantCode
                )
            )
        }

        @JvmStatic
        fun bindShareClick(presenter: CouponPresenter, storeInfo: StoreInfo2, view: View?) {
            // presenter.context must be an Activity here, because any other Context makes the cast
            // throw ClassCastException.
            UrlHandler.handleUrl(presenter.context as Activity, null, storeInfo.paycoOrderUrl)
        }

        @JvmStatic
        fun bindCallClick(presenter: CouponPresenter, storeInfo: StoreInfo2, view: View?) {
            UrlOpener.openUrl2(context = presenter.context, url = storeInfo.outLinkUrl)
        }
    }

}
