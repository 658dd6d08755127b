/*
 * Shows text in a Compose UI by hosting an Android view rather than a Compose text element. The
 * chosen TextStyle is first turned into a text-appearance resource id. TextViewFactory then builds
 * the view from that id and the layout settings, while HtmlTextBinder applies softWrap, text and
 * color to it. The factory is remembered against all styling inputs, but the update lambda is
 * remembered only against those three values.
 */
package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun StyledText(
    modifier: Modifier = Modifier,
    text: String,
    color: Long = PaletteColors.highlightColor,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    overflowEnabled: Boolean = true,
    textStyle: TextStyle,
    enabled: Boolean = false,
    seed: Int? = null,
    spacing: Int = 10,
    padding: Int = 20,
    lines: Int = 2,
    step: Int = 1
) {

    // Matches the style against the sixteen listed TextStyles constants in order. Any other style
    // falls back to the Body1 appearance, so a custom TextStyle never reaches the view as given.
    fun textAppearanceFor(style: TextStyle): Int {
        return when (style) {
            TextStyles.Headline1 -> AppResources3.style.PDS_TextAppearance_Headline1
            TextStyles.Headline1Bold -> AppResources3.style.PDS_TextAppearance_Headline1_Bold
            TextStyles.Headline2 -> AppResources3.style.PDS_TextAppearance_Headline2
            TextStyles.Headline2Bold -> AppResources3.style.PDS_TextAppearance_Headline2_Bold
            TextStyles.SubTitle1 -> AppResources3.style.PDS_TextAppearance_SubTitle1
            TextStyles.SubTitle1Bold -> AppResources3.style.PDS_TextAppearance_SubTitle1_Bold
            TextStyles.SubTitle2 -> AppResources3.style.PDS_TextAppearance_SubTitle2
            TextStyles.SubTitle2Bold -> AppResources3.style.PDS_TextAppearance_SubTitle2_Bold
            TextStyles.Body1 -> AppResources3.style.PDS_TextAppearance_Body1
            TextStyles.Body1Bold -> AppResources3.style.PDS_TextAppearance_Body1_Bold
            TextStyles.Body2 -> AppResources3.style.PDS_TextAppearance_Body2
            TextStyles.Body2Bold -> AppResources3.style.PDS_TextAppearance_Body2_Bold
            TextStyles.Caption1 -> AppResources3.style.PDS_TextAppearance_Caption1
            TextStyles.Caption1Bold -> AppResources3.style.PDS_TextAppearance_Caption1_Bold
            TextStyles.Caption2 -> AppResources3.style.PDS_TextAppearance_Caption2
            TextStyles.Caption2Bold -> AppResources3.style.PDS_TextAppearance_Caption2_Bold
            else -> AppResources3.style.PDS_TextAppearance_Body1
        }
    }

    // Recomputed on every recomposition, and used as a remember key below, so a new style yields a
    // new factory instance.
    val textAppearance = textAppearanceFor(textStyle)

    // AndroidView uses the factory to create the view and runs update after creation and again on
    // recomposition.
    AndroidView(
        factory = remember(
            textAppearance, seed, softWrap, text, color, maxLines,
            overflowEnabled, enabled, step, spacing, padding, lines
        ) {
            TextViewFactory(
                textAppearance = textAppearance,
                seed = seed,
                softWrap = softWrap,
                text = text,
                color = color,
                maxLines = maxLines,
                overflowEnabled = overflowEnabled,
                enabled = enabled,
                step = step,
                spacing = spacing,
                padding = padding,
                lines = lines
            )
        },
        modifier = modifier,
        update = remember(softWrap, text, color) {
            // A new binder is created only when softWrap, text or color changes. Otherwise the
            // same lambda instance is reused across recompositions.
            HtmlTextBinder(softWrap = softWrap, text = text, color = color)
        }
    )
}

/**
 * Previews only an empty Surface with a background; StyledText itself is not rendered here.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSurface() {
    Surface() {
    }
}
