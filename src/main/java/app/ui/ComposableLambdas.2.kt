/*
 * Holds one shared composable lambda, created once by composableLambdaInstance around
 * TaxFreePointRowContent.instance and exposed as a static field.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas {

    @JvmField
    var composable: (Composer, Int) -> Unit =
        composableLambdaInstance(-1029293347, false, TaxFreePointRowContent.instance) as (Composer, Int) -> Unit
}
