/*
 * A composable body that draws the OTP request screen from the activity's view model, and skips
 * the work when Compose reports nothing changed.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.milevo.payapp.menu.otp.request.OtpRequestActivity

/**
 * OTP 요청 화면을 렌더링하는 컴포저블 본문입니다.
 */

class OtpRequestContent(
    private val activity: OtpRequestActivity
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When the change bits masked by 11 equal 2 and the composer allows skipping, the whole
        // group is skipped and nothing is rendered.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace start and end calls bracket the render only while tracing is active.
            if (isTraceInProgress()) {
                traceEventStart(-2049149222, changed, -1, "")
            }
            OtpRequestScreen.render(
                OtpRequestActivity.getViewModel(activity),
                composer,
                8,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
