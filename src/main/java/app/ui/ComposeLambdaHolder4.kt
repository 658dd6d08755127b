/*
 * Holds two composable lambda instances that are built once when the object initializes. Each is
 * keyed by a fixed integer and wraps a singleton content lambda.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposeLambdaHolder4 {

    var firstLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1332261320, false, ContentLambda12.instance
    ) as Function2<Composer, Int, Unit>

    var secondLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -630141701, false, ButtonRowContent.instance
    ) as Function2<Composer, Int, Unit>
}
