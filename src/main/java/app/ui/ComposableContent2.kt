/*
 * Restart lambda for a composable: run with a Composer, it renders StoreScaffold with the captured
 * title and click handler and the captured change flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComposableContent2(@JvmField val title: String, @JvmField val onClick: () -> Unit, @JvmField val flags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    private fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = args[0] as Composer
                // The Int passed to invoke is never read; the flags come from the constructor,
                // with the lowest bit set before updateChangedFlags.
                StoreScaffold(title, onClick, composer, updateChangedFlags(flags or 1))
                return Unit
            }
        }
        return null
    }

    override fun invoke(p1: Composer, p2: Int) = dispatch(710204, p1, p2).let { }

    fun dispatch2(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
