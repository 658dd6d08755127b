/*
 * Handles a period pick by storing the PeriodType found at that index of PeriodType.types() and
 * always setting periodIndex to 1; an out-of-range index throws.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.ixdatro.payco.point.family.input.model.PeriodType

class PeriodTypeSelectLambda(
    private val periodIndex: MutableIntState,
    private val periodType: MutableState<PeriodType>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        periodIndex.intValue = 1
        periodType.value = PeriodType.types()[index]
    }
}
