/*
 * Renders a full-screen list of ten placeholder pages with a two-button bar laid over its bottom
 * edge. Each page title and both button labels are computed from seed values every time this
 * composable runs.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun PageListContent() {
    val pages = mutableListOf<String>()
    // Titles are the index 0 through 9 followed by a string transformed with a short key derived
    // from a fresh seed.
    for (i in 0..9) {
        val seed = SeedProviderT.nextValue()
        pages.add(i.toString() + PayloadParser.transformStringWithTable("", 
    ((seed or 0xffffa2db.toInt()) and (seed.inv() or (-23845).inv())).toShort()))
    }
    // The Box lets the button bar overlay the list at the bottom center.
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = { items(pages) { page -> PagePlaceholder(page) } }
        )
        // Decodes the right-hand label code point by code point with a seed-derived shift
        val rightSeed = SeedProviderT.nextValue()
        val rightKey = (((-24921).inv() and rightSeed) or (rightSeed.inv() and 0x6158.inv())).toShort()
        // Sized by the source's UTF-16 length, which bounds the code point count.
        val rightChars = IntArray("".length)
        val rightCursor = StringCursor("")
        var rightLength = 0
        while (rightCursor.hasNext()) {
            val codePoint = rightCursor.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            // Each output value is the codec's value for the code point plus twice the key plus
            // its index.
            rightChars[rightLength] = codec.fromValue(rightKey + rightKey + rightLength + codec.toValue(codePoint))
            rightLength++
        }
        // Only the filled prefix is used, because surrogate pairs leave unused slots.
        val rightLabel = String(rightChars, 0, rightLength)
        // Two separate hash calls supply the two short keys for the left label.
        val leftSeed = RegisterBank.computeIntHash()
        val leftSeed2 = RegisterBank.computeIntHash()
        // Both click handlers are empty, so the buttons only display text.
        DualActionButton(
            onLeftAction = {},
            onRightAction = {},
            leftText = ApkCertLoader.decodeStringWithKey("", 
        ((leftSeed or 0x69d2) and (leftSeed.inv() or (27090).inv())).toShort(), 
        ((leftSeed2 or 0x4fcc) and (leftSeed2.inv() or (20428).inv())).toShort()),
            rightText = rightLabel,
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)
        )
    }
}
