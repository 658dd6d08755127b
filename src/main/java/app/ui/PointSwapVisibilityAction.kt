/*
 * Handles a loading-state value for PointSwapMainActivity. It logs the value, shows the loading
 * view, starts the exit animation and switches the swap view in a coroutine. It then removes this
 * activity's observers from loadingState.
 */
package app.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.milevo.payapp.menu.point.swap.main.PointSwapMainActivity
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.launch

/**
 * PointSwapMainActivity 로딩 상태 수신 처리
 */
class PointSwapVisibilityAction(
    private val activity: PointSwapMainActivity
) : Function1<Boolean, Unit> {

    override fun invoke(isLoading: Boolean) {
        val messageSeed = KeySeed.value()
        // The log message ends with the received flag, so the logged text records true or false.
        val message = StringDecoderR.decodeText("", (29333.inv() and messageSeed or (messageSeed.inv() and 0x7295)).toShort()) + isLoading
        val tagSeed = SecondaryKeySeed.value()
        Log2.d.print(StringDecoder2.decode("", (18351.inv() and tagSeed or (tagSeed.inv() and 0x47af)).toShort()), message)

        // 로딩 뷰 표시
        activity.binding.loadingView.visibility =  View.VISIBLE

        activity.getExitAnimator().start()

        // setSwapCurrentView runs on the activity's lifecycleScope, so it is cancelled if the
        // activity is destroyed.
        activity.lifecycleScope.launch {
            activity.setSwapCurrentView()
        }

        // Removes every loadingState observer that was registered with this activity as owner, so
        // later values no longer reach it.
        activity.getViewModel().loadingState.removeObservers(activity)

        return
    }

}
