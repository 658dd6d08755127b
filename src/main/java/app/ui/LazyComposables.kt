/*
 * Wraps four item composables in composable lambdas, each created once with a fixed group key and
 * tracking turned off; three take a LazyItemScope as their first argument, the fourth only the
 * composer and change flags.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambda singletons for the lazy list slots.
@Suppress("UNCHECKED_CAST")
public object LazyComposables {
    /**
     * These are mutable static fields, so reassigning one changes what every later reader gets;
     * the unchecked cast is not checked against the wrapped block's parameters.
     */
    @JvmField
    var itemSlot: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-1251473441, false, ChargeMobileCautionItem.instance) as Function3<LazyItemScope, Composer, Int, Unit>

    @JvmField
    var headerSlot: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-1778643078, false, ChargeCautionItem.instance) as Function3<LazyItemScope, Composer, Int, Unit>

    @JvmField
    var footerSlot: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-1222103247, false, ChargeCancelTitleItem.instance) as Function3<LazyItemScope, Composer, Int, Unit>

    @JvmField
    var contentSlot: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1037008387, false, ListPanelComposable.instance) as Function2<Composer, Int, Unit>
}
