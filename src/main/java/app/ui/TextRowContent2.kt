/*
 * Row content that shows one Text, whose string comes from StringDecoderR with a short key derived
 * from SeedProvider3's hash.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val TextRowContent2: @Composable RowScope.() -> Unit = {
    val seed = SeedProvider3.computeIntHash()
    Text(text = StringDecoderR.decodeText("", ((seed or 247) and (seed.inv() or 247.inv())).toShort()))
}
