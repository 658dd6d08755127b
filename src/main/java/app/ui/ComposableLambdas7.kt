/*
 * Wraps three scaffold content lambdas once as composable lambda instances, shared through this
 * singleton.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableLambdas7 {
    /**
     * Each wrapper takes a fixed integer key and tracked set to false, and the cast narrows the
     * result to a function of ScaffoldScope, Composer and Int.
     */
    var lambdaOne: Function3<ScaffoldScope, Composer, Int, Unit> =
        composableLambdaInstance(-956486852, false, ScreenScaffoldingLambdaOne.instance)
            as Function3<ScaffoldScope, Composer, Int, Unit>
    var lambdaTwo: Function3<ScaffoldScope, Composer, Int, Unit> =
        composableLambdaInstance(752131864, false, ScreenScaffoldingLambdaTwo.instance)
            as Function3<ScaffoldScope, Composer, Int, Unit>
    var lambdaThree: Function3<ScaffoldScope, Composer, Int, Unit> =
        composableLambdaInstance(793871681, false, ScreenScaffoldingLambdaThree.instance)
            as Function3<ScaffoldScope, Composer, Int, Unit>
}
