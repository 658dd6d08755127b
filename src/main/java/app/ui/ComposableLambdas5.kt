/*
 * Holds three composable lambda instances, built once on first access to the object. Each wraps a
 * separate lambda object under its own fixed key and is typed as Function3 with a ColumnScope or
 * LazyItemScope receiver.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit
import kotlin.jvm.functions.Function3

object ComposableLambdas5 {
    /**
     * Passing false as the tracked flag means the runtime does not track this instance's block for
     * changes.
     */
    val columnContent = composableLambdaInstance(
        -1761360567,
        false,
        FillWidthComposableLambda
    ) as Function3<ColumnScope, Composer?, Int, Unit>

    val lazyItemContent = composableLambdaInstance(
        1415307404,
        false,
        ItemContentComposableLambda
    ) as Function3<LazyItemScope, Composer?, Int, Unit>

    val lazyItemSection = composableLambdaInstance(
        1441453198,
        false,
        SectionContentComposableLambda
    ) as Function3<LazyItemScope, Composer?, Int, Unit>
}
