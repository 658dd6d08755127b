/*
 * Adds one item to a lazy list whose content is a composable lambda built from LazyItemTextLambda
 * over the shared text state. The invoke and addItems entry points and dispatch all go through
 * buildItem. buildItem picks a case from the remainder of its number against a mask taken from
 * MersenneRandom.nextInt().
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function1

class LazyItemAdder(val state: MutableState<String>) : Function1<LazyListScope, Unit> {
    private fun buildItem(i: Int, vararg oz: Any?): Any? {
        var unit: Unit? = null
        // Cases 1 and 6663 add the same item, but only 6663 returns Unit; case 1 and any other
        // remainder return null.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val scope = oz[0] as LazyListScope
                var any = LazyItemTextLambda(state)
                scope.item(
                    content = composableLambdaInstance(-1969849628, true, any) as @Composable LazyItemScope.() -> Unit
                )
            }
            6663 -> {
                val scope = oz[0] as LazyListScope
                var any = LazyItemTextLambda(state)
                scope.item(
                    content = composableLambdaInstance(-1969849628, true, any) as @Composable LazyItemScope.() -> Unit
                )
                unit = Unit
            }
            else -> {}
        }
        return unit
    }

    fun addItems(scope: LazyListScope) {
        buildItem(12131, scope)
    }

    override fun invoke(p1: LazyListScope) {
        buildItem(1195403, p1)
    }

    fun dispatch(i: Int, vararg oz: Any?): Any? = buildItem(i, *oz)
}
