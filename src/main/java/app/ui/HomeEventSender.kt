package app.ui

/**
 * 홈 이벤트 전송기
 *
 * 기능: 홈 뷰모델에 이벤트를 전송합니다
 */
class HomeEventSender(private val viewModel: HomeViewModel) {
    fun sendRefreshEvent() {
        viewModel.postResult(HomeEvents.REFRESH)
    }
}
