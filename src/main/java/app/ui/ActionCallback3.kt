/*
 * Turns an offerwall configuration JSON reply into a boolean on the view model's isRefreshing
 * LiveData: the parsed isAvailable flag on success, and false when parsing throws or the request
 * fails.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.data.PridabexOfferwallConfiguration

/**
 * 오퍼월 설정 응답으로 사용 가능 여부를 LiveData에 설정
 */
class OfferwallAvailabilityCallback(
    private val viewModel: PointCollectionViewModel
) : ActionCallback3 {

    override fun onJsonReceived(jsonResultString: String) {
        try {
            val type = OfferwallConfigTypeToken().type
            val configuration = JsonParser2.fromJson12(jsonResultString, type) as PridabexOfferwallConfiguration
            viewModel.isRefreshing.setValue(configuration.isAvailable)
        } catch (e: Exception) {
            // A malformed body, or a parsed result of another type failing the cast, lands here
            // and reports false.
            viewModel.isRefreshing.setValue(false)
        }
    }

    override fun onFail() {
        viewModel.isRefreshing.setValue(false)
    }
}
