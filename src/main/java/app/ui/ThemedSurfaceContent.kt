/*
 * Shows a Material Surface whose content StateBoundContent builds around one saveable
 * MutableState<String>, and offers readText and writeText to get and set that state. Each entry
 * point goes through a dispatcher that picks its branch from the opcode modulo a value mixed with
 * MersenneRandom.nextInt(), so the branch reached depends on that generator.
 */
package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable

object ThemedSurfaceContent {
    @Composable
    private fun renderSurface(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
            0x1a08 -> {
                showContent()
                return Unit
            }

            0x1 -> {
                showContent()
            }
        }
        return null
    }

    @Composable
    fun showContent() {
        // rememberSaveable keeps the text across recomposition and saved-state restoration, and
        // the unchecked cast expects EmptyStateFactory4 to produce a MutableState<String>.
        val state = rememberSaveable(init = EmptyStateFactory4) as MutableState<String>
        Surface(
            content = {
                StateBoundContent(state)()
            })
    }

    @Composable
    operator fun invoke(): Any? {
        return renderSurface(0x751f6)
    }

    @Composable
    fun invokeAction(opcode: Int, vararg args: Any?): Any? {
        return renderSurface(opcode, *args)
    }

    fun readText(state: MutableState<String>): String {
        return dispatchState(0x5ec8, state) as String
    }

    fun writeText(state: MutableState<String>, value: String) {
        dispatchState(0x8b303, state, value)
    }

    /**
     * Only remainder 0x4 returns a value; 0x5 stores args[1], and any other remainder gives null,
     * which readText cannot cast to String.
     */
    fun dispatchState(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
            0x4 -> {
                val state = args[0] as MutableState<String>
                return state.value
            }

            0x5 -> {
                val state = args[0] as MutableState<String>
                val value = args[1] as String
                state.value = value
                return null
            }
        }
        return null
    }
}
