/*
 * Provides a singleton predicate over ModalBottomSheetValue that returns true for any sheet value,
 * as long as the event id reaches the handled branch.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetValue
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ModalSheetValueValidator2 : Lambda<Boolean>(1), Function1<ModalBottomSheetValue, Boolean> {
    override fun invoke(page: ModalBottomSheetValue): Boolean {
        // If the id misses the branch, dispatch returns null and this cast to Boolean throws.
        return dispatch(394823, page) as Boolean
    }

    fun dispatch(eventId: Int, vararg args: Any?): Any? {
        return when (eventId % (0x586c8949 xor KeyProvider.value())) {
            6663 -> {
                val sheetValue = args[0] as ModalBottomSheetValue
                true
            }

            else -> null
        }
    }
}
