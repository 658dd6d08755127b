/*
 * Keeps four shared composable lambdas, each created when the object is first used by wrapping a
 * content object with composableLambdaInstance and casting it to a plain (Composer, Int) function.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds the shared composable lambda instances.
 */
@Suppress("UNCHECKED_CAST")
object ComposableLambdaHolder2 {

    /**
     * These fields are mutable and exposed via JvmField, so callers may replace them directly;
     * false marks each instance as not tracked.
     */
    @JvmField
    var loginComposable: (Composer, Int) -> Unit =
        composableLambdaInstance(1212291956, false, LoginComposableContent) as (Composer, Int) -> Unit

    @JvmField
    var paymentComposable: (Composer, Int) -> Unit =
        composableLambdaInstance(-1655048941, false, PaymentComposableContent) as (Composer, Int) -> Unit

    @JvmField
    var logoutComposable: (Composer, Int) -> Unit =
        composableLambdaInstance(926804379, false, LogoutComposableContent) as (Composer, Int) -> Unit

    @JvmField
    var errorComposable: (Composer, Int) -> Unit =
        composableLambdaInstance(713986318, false, ErrorComposableContent) as (Composer, Int) -> Unit
}
