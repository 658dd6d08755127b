/*
 * Keeps ten ready-made composable lambdas as static fields, each wrapping one content block in a
 * Compose runtime lambda instance. Every instance gets its own fixed integer key and tracked set
 * to false. Each result is cast to a plain two-argument function taking a nullable Composer and an
 * Int, so callers can invoke it like any function. The fields are mutable, so other code may swap
 * a lambda after the holder is first loaded.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The suppression covers the casts to Function2, which cannot be checked at run time because of
 * generic type erasure.
 */
@Suppress("UNCHECKED_CAST")
object ComposableLambdaHolder7 {

    /**
     * The ten keys are all different, so the runtime can tell each lambda group apart.
     */
    @JvmField
    var content1: Function2<Composer?, Int, Unit> =
        composableLambdaInstance(1871305373, false, ColumnContent4.instance) as Function2<Composer?, Int, Unit>

    /**
     * Unlike most fields here, the block is SurfaceDefaultContent itself rather than an instance
     * field read from it; content10 does the same with SurfaceContent3.
     */
    @JvmField
    var content2: Function2<Composer?, Int, Unit> =
        composableLambdaInstance(-1973857703, false, SurfaceDefaultContent) as Function2<Composer?, Int, Unit>

    @JvmField
    var content3: Function2<Composer?, Int, Unit> =
        composableLambdaInstance(135431754, false, ComposeContentLambda3.instance) as Function2<Composer?, Int, Unit>

    @JvmField
    var content4: Function2<Composer?, Int, Unit> =
        composableLambdaInstance(1956660230, false, SurfaceContentComposable.INSTANCE) as Function2<Composer?, Int, Unit>

    @JvmField
    var content5: Function2<Composer?, Int, Unit> =
        composableLambdaInstance(-1725376253, false, ComposeContentLambda7.instance) as Function2<Composer?, Int, Unit>

    @JvmField
    var content6: Function2<Composer?, Int, Unit> =
        composableLambdaInstance(-1049079609, false, SurfaceContentLambda.INSTANCE) as Function2<Composer?, Int, Unit>

    @JvmField
    var content7: Function2<Composer?, Int, Unit> =
        composableLambdaInstance(158386084, false, ContentLambda21.INSTANCE) as Function2<Composer?, Int, Unit>

    @JvmField
    var content8: Function2<Composer?, Int, Unit> =
        composableLambdaInstance(20121952, false, SurfaceContent.instance) as Function2<Composer?, Int, Unit>

    @JvmField
    var content9: Function2<Composer?, Int, Unit> =
        composableLambdaInstance(-677446983, false, ComposableContentLambda.INSTANCE) as Function2<Composer?, Int, Unit>

    @JvmField
    var content10: Function2<Composer?, Int, Unit> =
        composableLambdaInstance(-1187087499, false, SurfaceContent3) as Function2<Composer?, Int, Unit>
}
