/*
 * Wraps a stored changed-flags value as a (Composer, Int) callback that renders
 * CampusBannerCompose.previewActionStyleC.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableWrapper6(@JvmField val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
    dispatch(249264, p1, p2)
}

    private fun runBody(__hash: Int, vararg args: Any?): Any? = when (__hash % (0x586c8949 xor MersenneRandom.nextInt())) {
        6664 -> {
        val composer = args[0] as Composer
        (args[1] as Number).toInt()
        // The flags passed on come only from the stored changedFlags, with bit 0 set, after
        // Compose's updateChangedFlags adjusts them.
        CampusBannerCompose.previewActionStyleC(composer, updateChangedFlags(changedFlags or 0x01))
        Unit
    }
        else -> null
    }

    fun dispatch(__hash: Int, vararg args: Any?): Any? = runBody(__hash, *args)

}
