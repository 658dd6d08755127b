/*
 * Click listener that passes the merchant detail's link URL, with the detail activity as context,
 * to handleUrl on every click, whichever view was clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.map.detail.MealTicketMerchantDetailActivity
import com.milevo.payapp.model.mealticket.map.MealTicketMerchantDetail

/**
 * 餐券商家详情页面中的点击监听器，点击时交给 handleUrl 处理商家详情中的链接
 */
class MerchantDetailClickListener5(
    val activity: MealTicketMerchantDetailActivity,
    val merchantDetail: MealTicketMerchantDetail
) : View.OnClickListener {

    override fun onClick(view: View) {
        handleUrl(activity, null, merchantDetail.linkUrl())
    }
}
