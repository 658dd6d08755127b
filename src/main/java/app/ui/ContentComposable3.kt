/*
 * A composable lambda that draws ContentComposableSingletons.content inside AppThemes.AppTheme,
 * following Compose's restart-group protocol. It starts a group, then draws or skips, then ends
 * the group. It then registers a new instance of itself, so the runtime can recompose it with the
 * updated flags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class ContentComposable3(@JvmField val flags: Int) : (Composer, Int) -> Unit {
    private fun renderContent(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = args[0] as Composer
                // The caller's flags are ORed with 1 before Compose normalises them, and the
                // result is kept for both the skip check and the restart lambda.
                val updatedFlags = updateChangedFlags(flags or 1)
                val startedComposer = composer.startRestartGroup(934861448)
                // The body runs when any change flag is set or the composer is not skipping;
                // otherwise skipToGroupEnd reuses the group's stored content.
                if (updatedFlags != 0 || !startedComposer.skipping) {
                    if (isTraceInProgress()) {
                        // Trace start and end are guarded by the same check, so a started trace
                        // event gets its matching end.
                        traceEventStart(934861448, updatedFlags, -1, StringDecoder.decode("", (ShortSeedProvider2.nextShortSeed() xor 0xffff831b.toInt()).toShort()))
                    }
                    AppThemes.AppTheme(false, ContentComposableSingletons.content, startedComposer, 48, 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    startedComposer.skipToGroupEnd()
                }
                // endRestartGroup returns a scope only when recomposition can target this group;
                // the scope then keeps a fresh lambda carrying updatedFlags to rerun later.
                val scope = startedComposer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(ContentComposable3(updatedFlags))
                }
                return Unit
            }
            else -> return null
        }
    }
    override fun invoke(composer: Composer, i: Int) {
        renderContent(225004, composer, i)
    }
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return renderContent(opcode, *args)
    }
}
