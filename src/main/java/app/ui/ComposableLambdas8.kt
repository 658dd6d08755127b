/*
 * Holds two Compose lambda instances, built once when the object loads, each wrapping a renderer
 * instance under a fixed key; as @JvmField vars they are plain static fields that can be swapped.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas8 {
    @JvmField
    var primaryContent: Function2<Composer, Int, Unit> = composableLambdaInstance(-2044581861, false, MerchantCardRenderer.instance) as Function2<Composer, Int, Unit>
    @JvmField
    var secondaryContent: Function2<Composer, Int, Unit> = composableLambdaInstance(-1197154394, false, MerchantListContent3.instance) as Function2<Composer, Int, Unit>
}
