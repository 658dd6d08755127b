/*
 * Holds a row-scoped composable lambda that shows a single Text, whose string comes from
 * StringDecoder.decode with two short values computed from SeedGenerator.getCachedInt.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableTextLambda {
    val dispatchContent: @Composable RowScope.() -> Unit = {
        // 표시할 문자열의 복호화 키
        val seed = SeedGenerator.getCachedInt()
        val obfsApplied = (seed or 0x2954) and (seed.inv() or 10580.inv())
        val obfsApplied1 = 0x61b2 xor SeedGenerator.getCachedInt()
        Text(StringDecoder.decode("", obfsApplied.toShort(), obfsApplied1.toShort()))
    }
}
