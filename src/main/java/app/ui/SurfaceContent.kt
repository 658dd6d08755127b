/*
 * Exposes a Material Surface as a plain (Composer, Int) function: invoke forwards to dispatch,
 * which runs the stored composable body when the action code's remainder matches.
 */
package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object SurfaceContent : (Composer, Int) -> Unit {
    private val renderSurface: @Composable () -> Unit = {
        Surface(content = content7)
    }

    override fun invoke(composer: Composer, changed: Int) {
        dispatch(67314, composer, changed)
    }

    fun dispatch(action: Int, vararg args: Any?): Any? {
        // Any other remainder returns null and renders nothing.
        return when (action % (PcgRandom.seedInt() xor 0x586c8949)) {
            6664 -> {
                // A composable lambda runs as a function of the composer and its change flags
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                val body = renderSurface as (Composer, Int) -> Unit
                // Change flags may arrive as any Number and are narrowed to Int.
                body(args[0] as Composer, (args[1] as Number).toInt())
                Unit
            }
            else -> null
        }
    }
}
