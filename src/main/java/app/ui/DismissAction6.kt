/*
 * Zero-argument lambda that sends NoneObject3 to the bottom-sheet view model's dispatchEvent, but
 * only when its seed passes the DispatchSeed-based check.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class DismissAction6(
    val controller: BottomSheetViewModel
) : Lambda<Unit>(0), Function0<Unit> {

    private fun dismiss(seed: Int, vararg args: Any?): Any? {
        if (seed % (0x586c8949 xor DispatchSeed.value()) != 6662) return null
        controller.dispatchEvent(NoneObject3)
        return Unit
    }

    override fun invoke() { dismiss(952802) }

    fun dispatch(seed: Int, vararg args: Any?): Any? = dismiss(seed, *args)
}
