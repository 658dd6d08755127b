/*
 * Places a single Text in a RowScope, with its string built at runtime from two seeded keys.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object TextRowContent {
    @Composable operator fun RowScope.invoke() = Text(  StringDecoder2.decodeWithKeyB(  "", (SeedGenerator.getCachedInt() xor -2087).toShort(), (SeedGenerator.getCachedInt() xor -24056).toShort()  )  )
}
