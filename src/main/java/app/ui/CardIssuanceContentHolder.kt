/*
 * Holds a replaceable composable lambda that wraps EmployeeInfoComposable.INSTANCE and is cast to
 * the (Composer, Int) function form.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object CardIssuanceContentHolder {
    @Suppress("UNCHECKED_CAST")
    var contentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1557333320, false, EmployeeInfoComposable.INSTANCE) as Function2<Composer, Int, Unit>
}
