/*
 * Renders one ContactItem padded 20 dp on every side and stretched to full width, with a click
 * handler taken from EmptyUnitLambda8.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ContentLambda18 {
    @Composable
    fun Content() {
        // The flag is a SchemeInfo whose first argument is null and whose second is a string
        // decoded at runtime from hash-derived offset and key values.
        ContactItem(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            flag = SchemeInfo(null, StringDecoderF.decodeString(
                s = "", offset = (SeedProvider3.computeIntHash() xor 0x5175).toShort(), key = (SeedProvider3.computeIntHash() xor 0x5827).toShort())),
            onClick = EmptyUnitLambda8
        )
    }
}
