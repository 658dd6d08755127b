package app.ui

import androidx.compose.foundation.gestures.ScrollScope

/**
 * Scrolls the given ScrollScope by a fixed distance.
 */
class ScrollByCoroutine(val distance: Float) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        scope.scrollBy(distance)
    }
}
