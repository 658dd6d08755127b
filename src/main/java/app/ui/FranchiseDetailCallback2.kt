package app.ui

import com.milevo.payapp.menu.store.v2.onlineoffline.offline.franchise.FranchiseDetailActivity

/**
 * FranchiseDetailActivity 에서 쓰는 확인/취소 콜백.
 *
 * @see FranchiseDetailActivity 부모 Activity
 */
class FranchiseDetailCallback2(
    val activity: FranchiseDetailActivity,
) : CancelCallback2 {

    // 분기 키를 (0x586c8949 xor DispatchSeed.value()) 로 나눈 나머지로 동작을 고른다.
    private fun dispatchCallback(dispatchIndex: Int, vararg args: Any?): Any? {
        when (dispatchIndex % (0x586c8949 xor DispatchSeed.value())) {
            2892 -> {
                val handler = StoreActionHandler(activity, activity.storeInfo)
                handler.enabled = false
                handler.execute()
            }
            7833 -> {
                FranchiseDetailActivity.reloadFranchises(
                    activity,
                    true,
                    activity.cachedText,
                )
            }
            else -> return null
        }
        return null
    }

    /** 확인 — StoreActionHandler 를 비활성 상태로 실행한다. */
    override fun onConfirmed() {
        dispatchCallback(1106722)
    }

    /** 취소 — reloadFranchises(true, cachedText) 를 호출한다. */
    override fun onCanceled() {
        dispatchCallback(856933)
    }

    override fun dispatch(dispatchIndex: Int, vararg args: Any?): Any? {
        return dispatchCallback(dispatchIndex, *args)
    }
}
