/*
 * Renders the app theme with the content button style as a restartable composable, wrapped in
 * trace events when tracing is active. Each call hands its updated flags to a fresh instance, so
 * recomposition reruns the same content.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class ContentRenderer2(changedFlags: Int) : (Composer, Int) -> Unit {
	val changedFlags: Int

	init {
		this.changedFlags = changedFlags
	}

	override fun invoke(composer: Composer, i: Int) {
		// The lowest bit is set before the flags are updated, and this result is what the next
		// instance carries forward.
		val currentChangedFlags = updateChangedFlags(changedFlags or 1)
		val selectedComposer = composer.startRestartGroup(-621752339)
		// Emission is skipped only when the updated flags are zero and the composer allows
		// skipping; the second parameter is unused.
		if (currentChangedFlags == 0 && selectedComposer.skipping) {
			selectedComposer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(
					-621752339,
					currentChangedFlags,
					-1,
					DualKeyDecoder.decode(
						"",
						(KeySeed.getIntValue() xor -14270).toShort(),
						(KeySeed.getIntValue() xor -20982).toShort()
					)
				)
			}
			AppThemeKt.AppTheme(false, ButtonStyle.content, selectedComposer, 48, 1)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
		// 재구성 시 같은 렌더러를 갱신된 플래그로 다시 등록
		selectedComposer.endRestartGroup()?.updateScope(ContentRenderer2(currentChangedFlags))
	}

}
