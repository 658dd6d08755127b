/*
 * Asks a BringIntoViewRequester to scroll so that a vertical band of its composable is visible.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui

import app.DensityUtil
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect

class BringIntoViewCoroutine(private val requester: BringIntoViewRequester) {
    suspend fun run() {
        val top = DensityUtil.roundPx(0f)
        val bottom = DensityUtil.roundPx(176f)
        // Left and right are both 0, so only the vertical span from roundPx(0f) to roundPx(176f)
        // affects the request.
        val rect = Rect(0f, top.toFloat(), 0f, bottom.toFloat())
        requester.bringIntoView(rect)
    }
}
