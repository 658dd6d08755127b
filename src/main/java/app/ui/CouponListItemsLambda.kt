/*
 * Provides a one-argument function that fills a LazyListScope with one entry per string in items.
 * The content type comes from LazyItemContentTypeMapper1, and each row is drawn by
 * LazyItemSectionLambda inside a tracked composable lambda instance. populateItems, invoke and
 * dispatch all reach renderItems, which casts its first argument to LazyListScope.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CouponListItemsLambda(
    private val items: List<String>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    private fun renderItems(i: Int, vararg os: Any?): Any? {
        // An argument that is not a LazyListScope throws ClassCastException in either branch, and
        // an unmatched remainder returns null.
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val scope = os[0] as LazyListScope
                // With key = null, Compose keys items by position, so reordering items re-creates
                // rows; an empty list adds nothing.
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = LazyItemContentTypeMapper1(DefaultContentTypeLambda, items) as (Int) -> Any?,
                    itemContent = composableLambdaInstance(-632812321, true, LazyItemSectionLambda(items))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                // This branch does the same work as the 6663 branch and differs only in returning
                // null instead of Unit.
                null
            }
            6663 -> {
                val scope = os[0] as LazyListScope
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = LazyItemContentTypeMapper1(DefaultContentTypeLambda, items) as (Int) -> Any?,
                    itemContent = composableLambdaInstance(-632812321, true, LazyItemSectionLambda(items))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            else -> null
        }
    }

    /**
     * The result of renderItems is discarded here, so the branch's return value never reaches this
     * caller.
     */
    fun populateItems(scope: LazyListScope) {
        renderItems(994661, scope)
    }

    override fun invoke(p1: Any?): Any? {
        return renderItems(43053, p1)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return renderItems(i, *os)
    }
}
