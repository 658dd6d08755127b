/*
 * Adds one lazy-list item per roller button to a LazyListScope, with a shared content-type lookup
 * and a tracked composable that renders each item and passes clicks to onItemClick. Both invoke
 * and populate go through handleAction, where the remainder of the action code modulo a
 * key-derived divisor picks the branch.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.ixdatro.payco.campus.main.models.CampusMainRollerBtn

import kotlin.jvm.internal.Lambda

class RollerItemsScopeBuilder(
    @JvmField val buttons: List<CampusMainRollerBtn>,
    @JvmField val onItemClick: (String, String) -> Unit
) : Lambda<Unit>(1), (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        handleAction(1013453, scope)
    }

    fun populate(scope: LazyListScope) {
        handleAction(1091701, scope)
    }

    /**
     * Lets outside callers run handleAction directly; args[0] must be a LazyListScope for either
     * item-adding branch.
     */
    fun dispatchAction(
        action: Int,
        vararg args: Any?
    ): Any? =
        handleAction(action, *args)

    // The action code is reduced by a runtime key to pick the branch.
    private fun handleAction(
        action: Int,
        vararg args: Any?
    ): Any? {
        var unit: Unit? = null
        // Remainders other than 1 and 6663 return null and leave the scope untouched.
        when (action % (0x586c8949 xor
                DispatchKey.value())) {
            1 -> {
                val scope = args[0] as LazyListScope
                val items = buttons
                val itemClick = onItemClick
                val contentType = RollerContentTypeDefault.instance
                // Item count equals buttons.size, and the null key makes the list key items by
                // position; an empty button list adds no items.
                scope.items(
                    items.size,
                    null,
                    RollerContentTypeLookup(contentType, items),
                    composableLambdaInstance(
                        -632812321, true,
                        CampusMainRollerItemContent(items, itemClick)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }

            // Does the same work as case 1, but returns Unit instead of null.
            6663 -> {
                val scope = args[0] as LazyListScope
                val items = buttons
                val itemClick = onItemClick
                val contentType = RollerContentTypeDefault.instance
                scope.items(
                    items.size,
                    null,
                    RollerContentTypeLookup(contentType, items),
                    composableLambdaInstance(
                        -632812321, true,
                        CampusMainRollerItemContent(items, itemClick)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                unit = Unit
            }

            else -> return null
        }
        // Null unless the 6663 branch ran.
        return unit
    }
}
