// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class PreviewSectionLambda(
    @JvmField val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Bit 0 is ORed into the stored flags before updateChangedFlags, as Compose restart
        // lambdas do; the changed argument passed to invoke is ignored.
        val stackChanged = changedFlags or 1
        val updatedChanged = updateChangedFlags(stackChanged)
        var restartableComposer = composer!!.startRestartGroup(483688166)

        // The body runs unless nothing changed and the composer allows skipping; otherwise
        // skipToGroupEnd keeps the slot table aligned with the skipped group.
        if (!(updatedChanged == 0 && restartableComposer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    483688166,
                    updatedChanged,
                    -1,
                    StringCipher.decode("", (SaltTable.value() xor 0x5683).toShort()),
                )
            }
            App(
                false,
                FakeData.small,
                restartableComposer,
                48,
                1,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            restartableComposer.skipToGroupEnd()
        }

        // The scope gets a new instance carrying updatedChanged, so a later recomposition
        // re-invokes this lambda; when endRestartGroup returns null, no restart scope is
        // registered.
        restartableComposer.endRestartGroup()?.updateScope(PreviewSectionLambda(updatedChanged))
    }

    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            6664 -> invoke(args[0] as Composer?, (args[1] as Number).toInt())
            else -> null
        }
}
