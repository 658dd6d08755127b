/*
 * Holds two composable lambdas for lazy list items, each built once when the companion
 * initializes. Each one wraps a content object under a fixed key and is created with tracking
 * turned off. The fields are vars, so callers may replace either slot.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

class LazyItemSlots {

	companion object {
		@JvmField
		val INSTANCE = LazyItemSlots()

		@JvmField
		var headerSlot:Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(194576609, false, LazyItemContent11) as Function3<LazyItemScope, Composer, Int, Unit>

		@JvmField
		var footerSlot:Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(-1449372160, false, LazyItemSpacerContent) as Function3<LazyItemScope, Composer, Int, Unit>
	}

}
