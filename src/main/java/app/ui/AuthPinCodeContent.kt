/*
 * Draws a PIN-code entry field as one full-width Box holding three layers: a text row with the
 * hint, the caller's input widget and an optional trailing slot; an underline with a focus-driven
 * slide animation; and, in TOOLTIP mode only, a tooltip at the top end. The constructor fixes the
 * display mode, the trailing slot, the current input value and the visibility state. renderContent
 * reads them on each composition and takes the real input widget as innerContent.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.milevo.payapp.menu.coupon.bizcompany.auth.compose.AuthBizCompanyPinCodeValue

class AuthPinCodeContent(
    private val displayMode: AuthBizCompanyPinCodeValue,
    private val content: (@Composable () -> Unit)?,
    private val inputValue: androidx.compose.ui.text.input.TextFieldValue,
    private val visibleState: State<Boolean>,
) {
    @Composable
    fun renderContent(innerContent: @Composable () -> Unit) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // matchParentSize sizes this row to the Box only after the other children are
            // measured, so it never grows the Box. The Box's height comes from the divider block
            // (39 dp padding + 1 dp line = 40 dp) and the tooltip.
            Row(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 6.dp)
                    .matchParentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text area all the width left after the trailing slot is
                // measured, which keeps that slot at the end.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Hint is shown only while nothing has been entered
                        if (inputValue.text.isEmpty()) {
                            Text(
                                text = stringResource(R.string.auth_biz_company_edit_hint_message),
                                color = PaletteColors.hintTextColor,
                                style = TextStyles.hintStyle,
                                textAlign = TextAlign.Start,
                            )
                        }
                        // Drawn after the hint in the same TopStart Box, so the input widget sits
                        // on top of the hint.
                        innerContent()
                    }
                }
                // When no trailing slot was passed, nothing is drawn here.
                content?.invoke()
            }
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 39.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = PaletteColors.paletteColor09,
                )
                // Visibility follows PinCodeField.isFocused(visibleState). It enters from one full
                // width to the left and exits one full width to the right, and clipToBounds keeps
                // the slide inside the field's width.
                AnimatedVisibility(
                    visible = PinCodeField.isFocused(visibleState),
                    modifier = Modifier
                        .clipToBounds()
                        .fillMaxWidth(),
                    enter = slideInHorizontally(initialOffsetX = { -it }),
                    exit = slideOutHorizontally(targetOffsetX = { it }),
                ) {}
            }
            // The tooltip's 40.8 dp top offset places it just below the divider, which ends at 40
            // dp.
            if (displayMode == AuthBizCompanyPinCodeValue.TOOLTIP) {
                PinCodeTooltip(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 40.8.dp),
                )
            }
        }
    }
}
