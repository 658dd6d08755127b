/*
 * Opens the family point input bottom sheet. It tells the view model to show the INPUT type, then
 * launches a coroutine in the given scope that shows the sheet state. Cases 1 and 6662 run the
 * same two steps and differ only in returning null or Unit. openInputSheet and invoke reach them
 * through their own selectors.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import com.ixdatro.payco.point.family.input.PointFamilyInputBottomSheetType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PointFamilyInputSheetAction3(
    @JvmField val controller: PointFamilyInputViewModel2,
    @JvmField val scope: CoroutineScope,
    @JvmField val sheetState: ModalBottomSheetState
) : Lambda<Any?>(0), Function0<Any?> {

    fun openInputSheet() {
        dispatchSheet(642891)
    }

    override fun invoke(): Any? = dispatchSheet(334172)

    private fun dispatchSheet(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                controller.showBottomSheet(PointFamilyInputBottomSheetType.INPUT)
                // show() suspends, so it runs in a launched coroutine, and this case returns
                // before the sheet has finished appearing.
                scope.launch { sheetState.show() }
                null
            }
            6662 -> {
                controller.showBottomSheet(PointFamilyInputBottomSheetType.INPUT)
                scope.launch { sheetState.show() }
                Unit
            }
            else -> null
        } as Any?
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchSheet(selector, *args)
    }
}
