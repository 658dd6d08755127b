/*
 * Supplies a transitionSpec for AnimatedContent that turns off enter and exit animation. On each
 * transition it also writes a forward-direction flag into the caller's shared reference.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.with
import kotlin.jvm.internal.Ref

class AnimatedContentTransitionLambda(
    val `visibilityRef`: Ref.ObjectRef<ActionEvent3<Boolean>>,
    val `visible`: ActionEvent3<Boolean>
) : (AnimatedContentTransitionScope<CharIndex>) -> ContentTransform {
    override fun invoke(it: AnimatedContentTransitionScope<CharIndex>): ContentTransform {
        // The flag is true only for a forward move while visible.content is false. For example,
        // index 2 to 5 gives true, and 5 to 2 or 5 to 5 gives false.
        `visibilityRef`.`element` = ActionEvent3(
            (it.targetState.index > it.initialState.index) && !(`visible`.content)
        )
        return EnterTransition.None with ExitTransition.None
    }
}
