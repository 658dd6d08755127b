/*
 * Composable lambda that renders StoreDetailPageKt.CompanyInfoSection with a default CompanyInfo.
 * It returns through skipToGroupEnd when the masked versionSeed bits equal 0b0010 and the composer
 * is skipping. The call is wrapped in trace events only while tracing is active.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ComposeContentLambda7 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, versionSeed: Int) {
        if (versionSeed and 0b1011 == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
            return@invoke
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1725376253,
                versionSeed,
                -1,
                ""
            )
        }
        StoreDetailPageKt.CompanyInfoSection(CompanyInfo(), composer, 8)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
