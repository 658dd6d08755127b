/*
 * Composable that shows PeriodSelection for the cycle period type with a cycle detail of 1, then
 * an empty AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.ixdatro.payco.point.family.input.model.PeriodType

internal @Composable fun PeriodTypeContentLambda() {
    PeriodSelection(
        periodType = PeriodType.CYCLE,
        requestedPeriod = PeriodDetailByCycle(1)
    )
    AppTheme { }
}
