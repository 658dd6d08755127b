/*
 * Composable body that keeps two remembered states, a selected index starting at 0 and a dialog
 * event starting at false, and passes both to StatusColumnContent inside AppTheme. Each state is
 * created only on the first composition of its replace group and then reused. When the restart
 * group ends, a new lambda carrying the updated flags is registered as the recompose scope, so
 * Compose can run this body again.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

/**
 * 다이얼로그 호스트 Composable Lambda
 */
class DialogHostLambda(val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        val restartComposer = composer.startRestartGroup(763629236)
        // The body is skipped only when no change bits remain and the composer also reports that
        // it may skip.
        if (updatedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    763629236, updatedFlags, -1,
                    StringDecoderR.decodeText("", (SeedSourceK.seed() xor 0x788d).toShort())
                )
            }
            restartComposer.startReplaceGroup(965085906)
            var selectedIndex = restartComposer.rememberedValue()
            // Composer.Empty marks a slot where nothing is remembered yet, so the state is created
            // and stored once, and later recompositions get the same instance.
            if (selectedIndex === Composer.Empty) {
                selectedIndex = mutableStateOf(0)
                restartComposer.updateRememberedValue(selectedIndex)
            }
            restartComposer.endReplaceGroup()
            restartComposer.startReplaceGroup(965085980)
            var showINIDialog = restartComposer.rememberedValue()
            // The event state is kept in its own replace group, so each remembered value keeps a
            // stable slot of its own.
            if (showINIDialog === Composer.Empty) {
                showINIDialog = mutableStateOf(ActionEvent3(false))
                restartComposer.updateRememberedValue(showINIDialog)
            }
            restartComposer.endReplaceGroup()

            AppTheme(
                useParentContext = false,
                rememberComposableLambda(
                    197548501, true,
                    StatusColumnContent(
                        selectedIndex as MutableState<Int>,
                        showINIDialog as MutableState<ActionEvent3<Boolean>>
                    ),
                    restartComposer, 54
                ),
                restartComposer, 48, 1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing read in this group can trigger recomposition,
        // and in that case no scope is updated.
        restartComposer.endRestartGroup()?.updateScope(DialogHostLambda(updatedFlags))
    }
}
