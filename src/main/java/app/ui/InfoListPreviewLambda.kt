/*
 * Compose preview that builds two CardItem2 entries and renders them through AllMenuContent inside
 * AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun InfoListPreviewLambda() {
    // Each title is decoded during composition, with Short keys computed from SeedProvider3 or
    // KeyTable values.
    val items = arrayListOf(
        CardItem2(
            icon = "",
            title = ByteUtils2.decodeWithShift("", SeedProvider3.computeIntHash().let { v -> (v or 0x455f) and (v.inv() or 17759.inv()) }.toShort())
        ),
        CardItem2(
            icon = "",
            title = StringDecoder2.decodeWithKeyA("", (KeyTable.getIntValue() xor 0x78c).toShort(), (KeyTable.getIntValue() xor 0x1af4).toShort())
        ),
    )
    AppTheme {
        AllMenuContent(
            items
        )
    }
}
