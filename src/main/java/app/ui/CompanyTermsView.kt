/*
 * Lays out a rounded, tappable surface whose expanded flag and animated chevron angle are handed
 * to TermsToggleContent, plus a column of four numbered term rows followed by a closing note.
 * expandableSurface owns the toggle state. TermsColumn and TermsColumn2 each emit the same four
 * TermItemRow calls and bottom text from string resources. TermItemRow builds each row's number
 * label and switches to bold weight when isBlue is true.
 */
package app.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun expandableSurface(modifier: Modifier) {
    // Remembered so it survives recomposition; paired with indication = null below, taps on the
    // surface show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The state is local to this call, so it starts expanded again whenever the composable leaves
    // and re-enters composition.
    val expanded = remember { mutableStateOf(true) } // Default to expanded

    // Animates toward 0 degrees while expanded and 180 while collapsed, so each tap turns the
    // chevron half a turn instead of snapping.
    val chevronRotation = animateFloatAsState(
        targetValue = if (expanded.value) 0f else 180f,
    )

    // The whole surface is the tap target: each click flips expanded, which also changes the
    // rotation target above.
    Surface(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { expanded.value = !expanded.value }
        ),
        shape = RoundedCornerShape(20.dp),
        color = PaletteColors.paletteColor21,
    ) {
        // Pass both values to the inner content
        TermsToggleContent(chevronRotation, expanded)
    }
}
/**
 * Stacks the terms top-down at full width, with 24dp before the first row, 5dp between rows and
 * 14dp before the closing note.
 */
@Composable
fun TermsColumn(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TermItemRow(
            modifier = Modifier.padding(top= 24.dp).fillMaxWidth(),
            itemNumber = 1,
            termContent = stringResource(Res.string.auth_biz_company_term_item_1),
            isBlue = true
        )
        // Only item 2 passes isBlue = false, so it is the only row drawn in regular weight.
        TermItemRow(
            modifier = Modifier.padding(top = 5.dp).fillMaxWidth(),
            itemNumber = 2,
            termContent = stringResource(Res.string.auth_biz_company_term_item_2),
            isBlue = false
        )
        TermItemRow(
            modifier = Modifier.padding(top = 5.dp).fillMaxWidth(),
            itemNumber = 3,
            termContent = stringResource(Res.string.auth_biz_company_term_item_3),
            isBlue = true
        )
        TermItemRow(
            modifier = Modifier.padding(top = 5.dp).fillMaxWidth(),
            itemNumber = 4,
            termContent = stringResource(Res.string.auth_biz_company_term_item_4),
            isBlue = true
        )
        Text(
            text = stringResource(Res.string.auth_biz_company_term_bottom),
            modifier = Modifier.padding(top = 14.dp).fillMaxWidth(),
            color = PaletteColors.paletteColor04,
            style = TextStyles.style
        )
    }
}
/**
 * Wraps the column in 20dp padding so the preview shows it inset from the canvas edge.
 */
@Preview
@Composable
fun TermsPreview(){
    TermsColumn(
        modifier = Modifier.padding(20.dp)
    )
}
/**
 * Emits the same rows, spacing and styles as TermsColumn; a change to one is not picked up by the
 * other.
 */
@Composable
fun TermsColumn2(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TermItemRow(
            modifier = Modifier.padding(top= 24.dp).fillMaxWidth(),
            itemNumber = 1,
            termContent = stringResource(Res.string.auth_biz_company_term_item_1),
            isBlue = true
        )
        TermItemRow(
            modifier = Modifier.padding(top = 5.dp).fillMaxWidth(),
            itemNumber = 2,
            termContent = stringResource(Res.string.auth_biz_company_term_item_2),
            isBlue = false
        )
        TermItemRow(
            modifier = Modifier.padding(top = 5.dp).fillMaxWidth(),
            itemNumber = 3,
            termContent = stringResource(Res.string.auth_biz_company_term_item_3),
            isBlue = true
        )
        TermItemRow(
            modifier = Modifier.padding(top = 5.dp).fillMaxWidth(),
            itemNumber = 4,
            termContent = stringResource(Res.string.auth_biz_company_term_item_4),
            isBlue = true
        )
        Text(
            text = stringResource(Res.string.auth_biz_company_term_bottom),
            modifier = Modifier.padding(top = 14.dp).fillMaxWidth(),
            color = PaletteColors.paletteColor04,
            style = TextStyles.style
        )
    }
}
/**
 * isBlue only switches both texts to bold; the label stays paletteColor04 and the content
 * paletteColor05 either way.
 */
@Composable
fun TermItemRow(modifier: Modifier, itemNumber: Int, termContent: String,isBlue: Boolean ){
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The label is the item number followed by the string WCQ.Jl returns for an empty string
        // and two shorts built from Xd.lR(), which is read once here and once more inline below.
        val lR5 = Xd.lR()
        val indicatorText = itemNumber.toString() + WCQ.Jl(
            "",
            ((-29035).inv() and lR5 or (lR5.inv() and 0x716a.inv())).toShort(),
            (Xd.lR() xor 0xffff9077.toInt()).toShort()
        )
        // The 4dp horizontal padding separates the label from the row's start edge and from the
        // content text.
        Text(
            text = indicatorText,
            modifier = Modifier.padding(horizontal = 4.dp),
            color = PaletteColors.paletteColor04,
            style = if (isBlue) TextStyles.style.copy(fontWeight = FontWeight.Bold) else TextStyles.style
        )
        // With no width modifier, the content gets the row width left after the label and wraps
        // within it.
        Text(
            text = termContent,
            color = PaletteColors.paletteColor05,
            style = if (isBlue) TextStyles.style.copy(fontWeight = FontWeight.Bold) else TextStyles.style
        )
    }
}
