/*
 * Maps each shared text style onto a Material Typography slot, so a theme can take one object for
 * all of its headline, subtitle, body and caption text.
 */
package app.ui

import androidx.compose.material.Typography

object AppTypography {

    /**
     * Slots not named here, such as h3 to h5, button and overline, keep Typography's own defaults.
     */
    val typography = Typography(
        h1 = TextStyles.headline1,
        h2 = TextStyles.headline2,
        h6 = TextStyles.headline6,
        subtitle1 = TextStyles.subtitle1,
        subtitle2 = TextStyles.subtitle2,
        body1 = TextStyles.body1,
        body2 = TextStyles.body2,
        caption = TextStyles.caption
    )
}
