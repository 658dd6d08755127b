/*
 * Renders the cautions of a valid meal ticket detail as one full-width Text, joining its entries
 * with a separator derived from MaskProvider's value.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail

class CautionsContent(
    private val detail: ValidMealTicketDetail
) {

    @Composable
    fun composeCautions() {

        val contentModifier = Modifier.fillMaxWidth()

        // the separator is decoded with a key that is only known at runtime
        val separatorSeed = MaskProvider.value()
        // The separator key is the seed XORed with 0x51f1 and bit-inverted, then toShort keeps the
        // low 16 bits; for a seed of 0 the key is 0xAE0E.
        val cautionsText = detail.mCautions
            .joinWith(IntMath.decode("", (separatorSeed xor 0x51f1).inv().toShort()))

        Text(
            text = cautionsText,
            color = WesternCountry.textColor,
            style = WesternCity.textStyle,
            modifier = contentModifier
        )
    }
}
