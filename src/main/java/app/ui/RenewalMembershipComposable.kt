/*
 * Renders a full-width CautionList2.CautionText holding a decoded string when dispatch's code
 * reaches the 6664 branch, returning Unit; any other code draws nothing and returns null.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object RenewalMembershipComposable {
    @Composable
    private fun renderBody(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                CautionList2.CautionText(
                    Modifier.Companion
                        .fillMaxWidth(),
                    StringDecoder2.decodeWithKeyA("", (SeedSource.getSeedInt() xor 0xFFFFF1D3.toInt()).toShort(), (SeedSource.getSeedInt() xor 0xFFFF9BC6.toInt()).toShort()))
                // Unit marks that the text was drawn, unlike the null of other branches.
                return Unit
            }

            else -> return null
        }
    }

    @Composable
    fun dispatch(
        i: Int,
        vararg os: Any?
    ): Any? = renderBody(
        i,
        *os
    )
}
