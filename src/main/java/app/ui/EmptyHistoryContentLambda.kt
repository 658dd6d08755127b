/*
 * Shows the empty history screen as a composable. Both invoke and dispatch go through
 * renderContent. That method reduces the key by a modulus that it computes from MersenneRandom on
 * every call. Branch 6664 emits a full-size column that holds EmptyHistoryContent, and any other
 * remainder returns null.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class EmptyHistoryContentLambda(val flags: Int) {
    // Full-size column whose only child takes the remaining height.
    @Composable
    private fun renderContent(key: Int, vararg args: Any?): Any? {
        return when (key % (0x586C8949 xor MersenneRandom.nextInt())) {
            6664 -> Column(
                modifier = Modifier.fillMaxSize(), 
                verticalArrangement = Arrangement.Top, 
                horizontalAlignment = Alignment.Start
            ) { EmptyHistoryContent(modifier = Modifier.fillMaxWidth().weight(1f)) }
            else -> null
        }
    }

    /**
     * Passes a fixed selector and no arguments, so whether anything is emitted depends only on the
     * remainder that renderContent computes.
     */
    @Composable
    operator fun invoke(): Any? = renderContent(795114)

    @Composable
    fun dispatch(key: Int, vararg args: Any?): Any? = renderContent(key, *args)
}
