/*
 * Handles a child activity's result. It acts only for result code -1 while the ViewModel's current
 * state is PointHistoryContent, and then requests the coupon list for that state's historyKey and
 * filter code. That list is combined with the point use case's flow through MergeResultsLambda and
 * collected in viewModelScope, with OnEachCollector for values and ThrowableCollector for errors.
 * Each qualifying result launches a separate collection.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryActivity

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 하위 Activity 결과 콜백 — Function1<ActivityResult, Unit>.
 *
 * 결과가 RESULT_OK 이고 현재 화면 상태가 PointHistoryContent 이면
 * 그 상태의 값으로 목록을 다시 조회해 ViewModel 에 반영한다.
 */
class PointHistoryResultHandler(
    val activity: PointOfferwallHistoryActivity,
) : (ActivityResult) -> Unit {

    /* 분기 키를 (0x586c8949 xor DispatchSeed.value()) 로 나눈 나머지로 본문을 고른다. */
    private fun dispatchResult(dispatchIndex: Int, vararg args: Any?): Any? = when (dispatchIndex % (0x586c8949 xor DispatchSeed.value())) {
        6663 -> run {
            val activityResult = args[0] as ActivityResult
            val resultCode = activityResult.resultCode
            if (resultCode == -1) { // RESULT_OK
                val vm = PointOfferwallHistoryActivity.getViewModel(activity)
                if (vm.uiState.value is PointHistoryContent) {
                    val repository = vm.repository
                    val historyKey = (vm.uiState.value as PointHistoryContent).historyKey
                    val filter = (vm.uiState.value as PointHistoryContent).filter
                    // A null filter passes a null code instead of skipping the request.
                    repository.getCouponList(historyKey, filter?.code)
                        .combine(vm.pointUseCase.observe(), MergeResultsLambda(null))
                        .onEach(OnEachCollector(vm, null))
                        .catch(ThrowableCollector(vm, null))
                        .launchIn(vm.viewModelScope)
                }
            }
        }
        else -> null
    }

    override fun invoke(p1: ActivityResult) {
        // Whether this fixed index reaches the 6663 branch depends on DispatchSeed; any other
        // remainder yields null and the result is ignored.
        dispatchResult(79443, p1)
    }

    fun dispatch(dispatchIndex: Int, vararg args: Any?): Any? = dispatchResult(dispatchIndex, *args)
}
