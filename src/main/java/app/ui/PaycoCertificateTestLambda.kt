/*
 * Supplies the certificate test screen's composable content: DeviceInfoContent shows the
 * activity's logState, with a CertificateTestAction kept across recompositions until the activity
 * changes.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.milevo.payapp.menu.certification.test.PaycoCertificateTestActivity

/**
 * 인증서 테스트 UI 컨텐츠
 */
class PaycoCertificateTestLambda(val activity: PaycoCertificateTestActivity) {
    @Composable
    fun compose() {
        DeviceInfoContent(activity.logState, remember(activity) { CertificateTestAction(activity) })
    }
}
