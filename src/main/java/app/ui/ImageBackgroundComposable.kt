/*
 * Draws a card's back image, loaded from its URL, filling the available space over a white
 * background.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource

@Composable
fun ImageBackgroundComposable(item: CardInfo?) {
    val modifier = Modifier
        .fillMaxSize()
        .background(colorResource(id = DesignR.color.pds_payco_white))
    // A null item still composes the image, with an empty URL and a description built from an
    // empty name. Inside scaling keeps the aspect ratio and only shrinks images larger than the
    // bounds.
    AsyncImage(
        imageUrl = item?.cardBackImageUrl ?: "",
        contentDescription = (item?.name ?: "") + e(""),
        contentScale = ContentScale.Inside,
        modifier = modifier
    )
}
