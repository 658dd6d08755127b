/*
 * Maps a CategoryItem3 to a copy whose isChecked is true only when its categoryCode equals the
 * target's. Mapping a list with it leaves checked only the items that share the target's code.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class SameKeyMatcher(
    @JvmField val target: CategoryItem3,
) : Lambda<CategoryItem3>(1), Function1<CategoryItem3, CategoryItem3> {
    override fun invoke(item: CategoryItem3): CategoryItem3 {
        return dispatch(382693, item) as CategoryItem3
    }

    fun dispatch(eventId: Int, vararg args: Any?): Any? {
        return matchKey(eventId, *args)
    }

    private fun matchKey(eventId: Int, vararg args: Any?): Any? {
        return when (eventId % (0x586c8949 xor KeyProvider.value())) {
            6663 -> {
                val categoryItem = args[0] as CategoryItem3
                val isSelected = target.categoryCode == categoryItem.categoryCode
                // copy returns a new item; for example, target code A with item code B gives
                // isChecked false.
                categoryItem.copy(isChecked = isSelected)
            }

            else -> null
        }
    }
}
