/*
 * Composable that passes its modifier, info rows, button titles and click callback straight
 * through to CautionSheet.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ComposeContentLambda13(modifier: Modifier, infoList : List<LabelValue2>, buttonTitles : List<String>, onButtonClick : () -> Unit) {
    CautionSheet(modifier = modifier, infoList, buttonTitles, onButtonClick)
}
