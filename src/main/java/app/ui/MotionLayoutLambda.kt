/*
 * Holds composable content and draws it unchanged on paint; the file-level opt-in permits using
 * the experimental MotionLayoutScope type.
 */
@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)

package app.ui

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.MotionLayoutScope

class MotionLayoutLambda(
    private val scope: MotionLayoutScope,
    private val dirtyFlags: Int,
    private val content: @Composable () -> Unit,
    private val changedFlags: Int,
) {

    @Composable
    fun paint() {
        this.content()
    }
}
