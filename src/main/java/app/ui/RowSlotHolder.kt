/*
 * Exposes one shared, non-tracked composable lambda built from
 * ComposableTextLambda.dispatchContent, cast to take a RowScope receiver so it can fill a Row
 * slot.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// RowScope 슬롯용 컴포저블 람다 싱글톤
object RowSlotHolder {
    @Suppress("UNCHECKED_CAST")
    val rowContent: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1679625792, false, ComposableTextLambda.dispatchContent) as Function3<RowScope, Composer, Int, Unit>
}
