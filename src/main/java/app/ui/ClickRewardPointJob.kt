/*
 * Requests the click reward for one banner and maps the returned status onto the view model's
 * observable fields. Progress is turned on before the suspending request and turned off in each of
 * the four listed statuses. The three error statuses show a dialog with a close action and clear
 * selectedBanner. On success, the banner becomes the selection, the reward data is published, and
 * the banner's row is marked as no longer earnable and redrawn.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import com.ixdatro.payco.ui.activity.ConfirmActionType

// Requests the click reward of a banner and reflects the result in the view model and the banner list.
suspend fun ClickRewardPointJob(
    couponHomeViewModel: CouponHomeViewModel,
    couponCollectionBannerBasic: CouponCollectionBannerBasic,
    couponCollectionBannerAdapter: CouponCollectionBannerAdapter4,
) {
    val couponCollectionBannerBasic2 = couponCollectionBannerBasic
    // Set before the suspending call so the loading state is visible for the whole request.
    couponHomeViewModel.progress.value = true
    val result =
        couponHomeViewModel.lazySecond.value.requestClickReward(couponCollectionBannerBasic.mClickRewardPointUrl)
    when (result.status) {
        CoroutineApiStatus.API_ERROR -> {
            couponHomeViewModel.progress.value = false
            couponHomeViewModel.showDialogMessage.value =
                ConfirmRequest(message = result.message, confirmActionType = ConfirmActionType.CLOSE)
            couponHomeViewModel.emptyLiveData.value = false
            couponHomeViewModel.selectedBanner = null as CouponCollectionBannerBasic?
        }

        // Unlike the API and server errors, this case shows a fixed string resource instead of
        // result.message.
        CoroutineApiStatus.PARSE_ERROR -> {
            couponHomeViewModel.progress.value = false
            couponHomeViewModel.showDialogMessage.value = ConfirmRequest(
                message = PaycoApplication.instance.getString(R.string.payco_error_server_nodata),
                confirmActionType = ConfirmActionType.CLOSE
            )
            couponHomeViewModel.emptyLiveData.value = false
            couponHomeViewModel.selectedBanner = null as CouponCollectionBannerBasic?
        }

        CoroutineApiStatus.SERVER_ERROR -> {
            couponHomeViewModel.progress.value = false
            couponHomeViewModel.showDialogMessage.value =
                ConfirmRequest(message = result.message, confirmActionType = ConfirmActionType.CLOSE)
            couponHomeViewModel.emptyLiveData.value = false
            couponHomeViewModel.selectedBanner = null as CouponCollectionBannerBasic?
        }

        CoroutineApiStatus.SUCCESS -> {
            // Assigned before clickRewardLiveData is set, so code reacting to the reward already
            // finds this banner selected.
            couponHomeViewModel.selectedBanner = couponCollectionBannerBasic2
            couponHomeViewModel.progress.value = false
            couponHomeViewModel.emptyLiveData.value = false
            // Throws if a SUCCESS result carries null data.
            couponHomeViewModel.clickRewardLiveData.value = result.data!!
            // Only the row found by the banner's event id is redrawn, after its earnable flag is
            // cleared below.
            val position = couponCollectionBannerAdapter.findPositionByCode(couponCollectionBannerBasic.getEventId())
            couponCollectionBannerBasic2.setClickRewardEarnable(false)
            couponCollectionBannerAdapter.notifyItemChanged(position)
        }

        else -> {}
    }
}
