/*
 * Holds seven Compose lambdas, each built once, when the object is first used, by
 * composableLambdaInstance with its own integer key and a FdsComposablesLambda object as its body.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object FdsComposables {
    /**
     * Each field is a mutable JvmField, so Java callers read it directly. The false argument is
     * the tracked flag, left off here. The cast matches the (Composer, Int) function shape that
     * composable lambdas take.
     */
    @JvmField
    var lambda1: (Composer, Int) -> Unit = composableLambdaInstance(1191775953, false, FdsComposablesLambda1) as (Composer, Int) -> Unit

    @JvmField
    var lambda2: (Composer, Int) -> Unit = composableLambdaInstance(653921134, false, FdsComposablesLambda2) as (Composer, Int) -> Unit

    @JvmField
    var lambda3: (Composer, Int) -> Unit = composableLambdaInstance(746212665, false, FdsComposablesLambda3) as (Composer, Int) -> Unit

    @JvmField
    var lambda4: (Composer, Int) -> Unit = composableLambdaInstance(970269509, false, FdsComposablesLambda4) as (Composer, Int) -> Unit

    @JvmField
    var lambda5: (Composer, Int) -> Unit = composableLambdaInstance(-442223767, false, FdsComposablesLambda5) as (Composer, Int) -> Unit

    @JvmField
    var lambda6: (Composer, Int) -> Unit = composableLambdaInstance(624436521, false, FdsComposablesLambda6) as (Composer, Int) -> Unit

    @JvmField
    var lambda7: (Composer, Int) -> Unit = composableLambdaInstance(562393609, false, FdsComposablesLambda7) as (Composer, Int) -> Unit
}
