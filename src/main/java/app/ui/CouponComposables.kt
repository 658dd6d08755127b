/*
 * Builds one composable lambda when the object is initialized and returns that same instance from
 * getLambda. When invoked, it either skips or emits a padded block holding a list area (weight
 * 0.5, full width, 24 dp vertical padding), then a card selector button with no selected indexes
 * and an empty confirm action.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object CouponComposables {
    fun getLambda(): Function2<Composer, Int, Unit> {
        return lambda
    }

    /**
     * Stored in a private val, so every caller of getLambda shares this single instance,
     * identified to the composer by the fixed key.
     */
    private val lambda = composableLambdaInstance(
        key = 2110740304,
        tracked = false,
        block = object : Function2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x3) != 2 || !composer.skipping) {
                    app.ui.PaddedContent {
                        ListContent(
                            modifier = Modifier.weight(0.5f)
                                .fillMaxWidth()
                                .padding(vertical = 24.dp),
                            listContent = null,
                            composer = composer,
                            changed = 56
                        )
                        app.ui.CardSelectorButton(
                            selectedCardIndexes = null,
                            enabled = 0.5f,
                            modifier = Modifier,
                            onConfirm = {
                                // empty block
                            },
                            composer = composer,
                            compositionLocalMap = 384
                        )
                    }
                } else {
                    // Reached only when the low two bits of changed equal 2 and the composer
                    // reports skipping, so the group's previous output is kept.
                    composer.skipToGroupEnd()
                }
            }
        }
    ) as Function2<Composer, Int, Unit>
}
