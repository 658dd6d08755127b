package app.ui

import com.milevo.payapp.menu.setting.homeselector.PaycoHomeSelectorActivity

/**
 * 백 버튼 처리 람다
 * 백 콜백을 비활성화하고 백 동작 발생
 */
class BackPressLambda(
    private val activity: PaycoHomeSelectorActivity
) : () -> Unit {

    override fun invoke() {
        activity.backPressedCallback.isEnabled = false
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
