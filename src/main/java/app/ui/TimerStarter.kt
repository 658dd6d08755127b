package app.ui

import com.milevo.payapp.menu.main.v5.services.financev2.widget.popular.FinanceHomePopularTopThreeView

/**
 * 타이머 시작 실행 가능 객체
 * 자동 회전 타이머를 시작
 */
class TimerStarter(
    private val view: FinanceHomePopularTopThreeView
) : Runnable {

    override fun run() {
        view.autoRotateTimer?.start()
    }
}
