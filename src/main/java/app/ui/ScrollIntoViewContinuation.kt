/*
 * Asks a bring-into-view requester to reveal a zero-width rectangle whose top is
 * DensityUtil.roundPx(0F) and whose bottom is DensityUtil.roundPx(217f).
 */
package app.ui

import app.DensityUtil
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect

@OptIn(ExperimentalFoundationApi::class)
suspend fun scrollIntoView(requester: BringIntoViewRequester) {
    val offsetTop = DensityUtil.roundPx(0F)
    val offsetBottom = DensityUtil.roundPx(217f)
    val rect = Rect(0f, offsetTop.toFloat(), 0f, offsetBottom.toFloat())
    requester.bringIntoView(rect)
}
