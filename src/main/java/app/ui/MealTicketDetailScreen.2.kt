/*
 * Renders a meal ticket detail card: a rounded, tinted column holding the ticket title in its own
 * color, a large description, the approval time and, when enabled, a row of day labels.
 * MealTicketDetail reads each field from ValidMealTicketDetail, shows an empty string for any
 * null, and passes the approved-day list to DayOfWeekRow. DayOfWeekRow builds a seven-entry label
 * list based on the default locale's language and highlights each label found in that list.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail
import java.util.Locale

@Composable
fun MealTicketDetail(
    modifier: Modifier = Modifier,
    detail: ValidMealTicketDetail
) {
    // The caller's modifier goes only on the outer Box, so a caller can size or place the card
    // without replacing its background, shape or padding.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .background(PaletteColors.paletteColor26, RoundedCornerShape(20.dp))
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = detail.getTitle() ?: "",
                color = Color(detail.getTitleColor()),
                style = AppTypography.title
            )
            Text(
                text = detail.mMealTicketDescription ?: "",
                color = PaletteColors.defaultTextColor,
                style = AppTypography.headline.copy(fontSize = 34.sp)
            )
            Text(
                text = detail.mApproveTime ?: "",
                color = PaletteColors.defaultTextColor,
                style = AppTypography.body.copy(fontSize = 13.sp)
            )
            // When this check is false, the card ends after the approval time.
            if (detail.isApproveDayOfWeekVisible())
                DayOfWeekRow(
                    list = detail.mApproveDayOfWeek
                )

        }
    }
}

@Composable
fun DayOfWeekRow(
    modifier: Modifier = Modifier,
    list: List<String>
) {
    // The default locale is read again on every recomposition, so a language change takes effect
    // the next time this runs.
    val language = Locale.getDefault().language
    // Day-of-week labels, picked by the device language
    val condition = if (language == "") {
        arrayListOf(
            StringDecoderJ.decodeWithKeyA(
                "",
                (KeySeedT.seed() xor -9812).toShort(),
                (KeySeedT.seed() xor -21453).toShort()
            ),
            StringDecoderM.decodeStringB("", (KeySeedX.seed() xor -1063).toShort()),
            "",
            "",
            StringDecoderB.decodeString(
                "",
                (KeySeedS.seed() xor 0x5fc7).toShort(),
                (KeySeedS.seed() xor 0x164).toShort()
            ),
            "",
            StringDecoderR.decodeTextAlt("", (KeySeedS.seed() xor 0x4082).toShort())
        )
    } else {
        arrayListOf(
            StringDecoderH.decodeStringWithKey("", (KeySeedV.seed() xor -10338).toShort()),
            "",
            StringDecoderR.decodeText("", (KeySeedH.seed() xor 0x3736).toShort()),
            "",
            "",
            StringDecoderJ.decodeWithKeyB(
                "",
                (KeySeedX.seed() xor -16448).toShort(),
                (KeySeedX.seed() xor -19383).toShort()
            ),
            StringDecoderN.decodeWithKey(
                "",
                (KeySeedV.seed() xor -12633).toShort(),
                (KeySeedV.seed() xor -31521).toShort()
            )
        )
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Labels always appear in the fixed order of this list, whatever the order of list. A
        // label is highlighted only if list holds an exactly equal string, including case;
        // otherwise it uses paletteColor05.
        for (day in condition) {
            Text(
                text = day,
                color = if (day in list) PaletteColors.highlightColor
                else PaletteColors.paletteColor05,
                style = AppTypography.body.copy(fontSize = 13.sp)
            )
        }
    }
}


/**
 * The theme gets empty content, so the preview shows no card.
 */
@Preview
@Composable
fun Preview() {
    ThemeWrapper.AppTheme(content = {
    })
}
