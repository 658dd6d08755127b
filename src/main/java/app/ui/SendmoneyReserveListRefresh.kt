/*
 * A no-argument callback that asks the held reserve-list activity to reload its reserves each time
 * it is invoked.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

/**
 * 예약 송금 목록 화면의 갱신을 호출합니다.
 */
class SendmoneyReserveListRefresh(
    private val activity: SendmoneyReserveListActivity
) : Function0<Unit> {

    override fun invoke() {
        SendmoneyReserveListActivity.refreshReserves(activity)
    }
}
