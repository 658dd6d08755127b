/*
 * Holds one shared composable lambda for row content, built once from RowContentLambda.instance
 * and kept in a mutable property.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Holder for the row content
object RowContentHolder {
    val instance = this

    /**
     * The cast is unchecked: it assumes the raw Compose shape of scope, composer and change flags.
     */
    @Suppress("UNCHECKED_CAST")
    var content: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1094430997, false, RowContentLambda.instance) as Function3<RowScope, Composer, Int, Unit>

}
