/*
 * Fetches the coupon collection for the view model's collectionId with a GET request and suspends
 * until the response callback resumes the coroutine. On success it takes the first returned
 * collection, maps it, and publishes its type, title and banners through the view model's
 * LiveData. Progress is set at the start and cleared on success, API error and server error.
 * Missing data, a failed mapping or a non-viral type shows the error dialog. API and server errors
 * show the returned message in a confirm dialog with no follow-up action.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionViral
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

class LoadCouponCollectionCoroutine(
    private val viewModel: CouponCollectionViewModel
) {
    suspend fun run() {
        viewModel.progress.value = true

        // 데이터를 가져오기 위해 필요한 파라미터
        val collectionData = viewModel.collectionData.value
        val collectionId = viewModel.collectionId

        // 응답 콜백이 결과를 전달할 때까지 대기한다.
        val v = suspendCoroutine<ApiResult<TargetCouponResponse>> { continuation ->
            val typeToken = object : TypeToken<TargetCouponResponse>() {}.type

            // API 요청 매개변수 생성
            val paramsMap = mutableMapOf<String, String>()
            paramsMap[""] = ""
            paramsMap[StringDecoder.decode("", (MersenneRandom.seed() xor -8542).toShort())] = ""
            // The view model's collectionId is sent as a request parameter value under a decoded
            // key.
            paramsMap[KeyStringDecoder.decode("", (SeedProviderQ.seed() xor -8629).toShort())] = collectionId

            val f = RequestBuilder3()
            f.path = ApiUrlV2.Companion.couponCollectionUrl()
            f.setMethodType(ApiUrlMethodType.GET)
            f.params = paramsMap
            f.responseHandler = ApiResponseCallback(
                PairKeyStringDecoder.decode(
                    "",
                    (SeedProviderT.seed() xor -1181).toShort(),
                    (SeedProviderT.seed() xor -15204).toShort()
                ),
                typeToken,
                continuation
            )

            // The call is started inside the suspend block, so run stays suspended until the
            // callback resumes the continuation.
            ApiCall(f).execute()
        }
        when(v.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false

                val r = v
                val data = r.data
                // Progress is already cleared here, so this early return leaves only the error
                // dialog visible.
                if (data == null || !data.hasCollections()) {
                    // 타겟 쿠폰 컬렉션이 없을 때 처리
                    viewModel.showErrorDialog();
                    return
                }

                // 타겟 쿠폰 컬렉션 관련 데이터들을 매핑 한다.
                viewModel.collectionEntry = data.collections?.first()
                val collectionEntry = viewModel.collectionEntry
                if (collectionEntry == null) {
                    viewModel.showErrorDialog();
                    return
                }
                // The type is published before mapping, so it stays set even when mapping then
                // fails.
                viewModel.collectionType.value = CouponCollectionType.COUPON_COLLECTION.fromCouponCollectionName(collectionEntry.collectionType)
                val collection = CouponCollectionMapper.toCouponCollection(collectionEntry)
                if (collection == null) {
                    viewModel.showErrorDialog();
                    return
                }

                collection.mCollectionType =
                    CouponCollectionType.COUPON_COLLECTION.fromCouponCollectionName(collectionEntry.collectionType)
                // A name that resolves to no type leaves this null, which leads to the error
                // dialog.
                val collectionType = viewModel.collectionType.value
                if (collectionType == null) {
                    viewModel.showErrorDialog();
                    return
                } else {
                    when (collectionType) {
                        CouponCollectionType.COUPON_COLLECTION.VIRAL -> {
                            // A viral type whose mapped object is not CouponCollectionViral
                            // updates nothing and shows no dialog.
                            if (collection is CouponCollectionViral) {
                                viewModel.titleData.value = collection.getTitle()
                                viewModel.bannersData.value = collection.mBannerList
                            }
                        }
                        else -> {
                            // Types other than viral are rejected here even though the entry was
                            // already stored.
                            viewModel.showErrorDialog();
                        }
                    }
                }
            }

            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false

                val msg = v.message
                viewModel.showDialogMessage.value = ConfirmRequest(msg, ConfirmActionType.NONE)
            }

            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false

                val msg = v.message
                viewModel.showDialogMessage.value = ConfirmRequest(msg, ConfirmActionType.NONE)
            }

            CoroutineApiStatus.PARSE_ERROR -> {
                // Unlike the API and server error cases, progress is not reset before the error
                // dialog is shown.
                viewModel.showErrorDialog();
            }

            else -> {

            }
        }
    }
}
