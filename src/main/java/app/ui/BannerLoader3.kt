/*
 * Handles the outcome of a banner request for a campus reward view holder. The start callback
 * hides the holder's container and reports the raw response body. The end callback parses the body
 * and, on a success code with non-null data, puts that single item into the holder's banner
 * collection and adds the reward view. Any other outcome hides the container, and a thrown
 * exception is reported with its message.
 */
package app.ui

import android.view.View
import com.milevo.payapp.error.NeloThrowableEnum

class BannerLoader3(private val bannerView: CampusRewardViewHolder) : BaseEventHandler<ApiResponse27>() {

    override fun onEventStart(response: ApiResponse27?) {
        getContainerLayout(bannerView).visibility = View.GONE
        reportSimple(
            "",
            NeloThrowableEnum.CAMPUS_TEMPLATE,
            StringBuilder().apply {
                append("")
                // The `!!` throws if the response is null.
                append(response!!.body)
            }.toString()
        )
    }

    override fun onEventEnd(response: ApiResponse27?) {
        try {
            // The unchecked cast does not verify the generic type, and any parse failure lands in
            // the catch below.
            val bannerResponse = JsonConverter.fromJson(response!!.body, ResponseTypeToken106().type) as ApiResponse3<ServerResponseData2>
            if (bannerResponse.isSuccessCode()) {
                if (bannerResponse.data != null) {
                    // The list always holds exactly one element, the response data.
                    val mBanners = mutableListOf<ServerResponseData2>().apply {
                        add(bannerResponse.data)
                    }

                    bannerView.bannerCollection.mBanners = mBanners
                    bannerView.addRewardView()
                } else {
                    getContainerLayout(bannerView).visibility = View.GONE
                }
            } else {
                getContainerLayout(bannerView).visibility = View.GONE
            }
        } catch (e: Exception) {
            getContainerLayout(bannerView).visibility = View.GONE
            reportSimple(
                "",
                NeloThrowableEnum.CAMPUS_TEMPLATE,
                StringBuilder().apply {
                    append("")
                    append(e.message)
                    append("")
                    append(e.stackTrace.toString())
                }.toString()
            )
        }
    }
}
