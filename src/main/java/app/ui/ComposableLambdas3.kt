/*
 * Holds eight Compose lambda instances. Each is built once by composableLambdaInstance from an
 * integer key and a body object, then cast to Function2 of Composer and Int.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * All fields are set when the object is first accessed, and each call passes false as the tracked
 * flag.
 */
object ComposableLambdas3 {
    @JvmField
    var lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-382946137, false, DcM.lR) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2015651116, false, ZcM.lR) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1061756197, false, vcM.lR) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-305196486, false, ucM.lR) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1195519762, false, KgM.lR) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1431443811, false, dgM.lR) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1344893828, false, SgM.lR) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-707868280, false, WgM.lR) as Function2<Composer, Int, Unit>
}
