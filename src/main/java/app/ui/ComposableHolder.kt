/*
 * Keeps one Box content lambda, wrapped for Compose under a fixed key with tracking off, in a
 * mutable field that all callers share.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableHolder {
    @JvmField
    var composableContent: Function3<BoxScope, Composer, Int, Unit> =
        composableLambdaInstance(-18327571, false, BoxContentLambda.INSTANCE) as Function3<BoxScope, Composer, Int, Unit>
}
