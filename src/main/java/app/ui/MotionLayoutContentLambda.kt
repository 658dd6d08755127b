/*
 * Renders composable content for MotionLayout. The file-level opt-in is needed to use the
 * experimental MotionLayoutScope type.
 */
@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)

package app.ui

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.MotionLayoutScope

class MotionLayoutContentLambda(private val scope: MotionLayoutScope, private val index: Int, private val content: @Composable () -> Unit, private val flags: Int) {
    @Composable
    fun invoke() {
        content()
    }
}
