/*
 * Adapts a content lambda into a block with an AnimatedVisibilityScope receiver.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

internal class AnimatedVisibilityContent(
    private val content: (Composer, Int) -> Unit
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    /**
     * The scope and the incoming changed flags are ignored, and content always gets 0.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // 전달받은 콘텐츠를 그대로 그린다.
        content(composer, 0)
    }
}
