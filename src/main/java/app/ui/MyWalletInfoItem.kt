/*
 * Renders a wallet info section as a column of a header and then one of two layouts, chosen by
 * whether a payment option is present. With no option, a placeholder row wires up the icon
 * callback. Otherwise a row pairs the option's content with a right-arrow icon, and both forward
 * taps to the view-detail callback with the option.
 */
package app.ui

import app.AppResources5
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletInfoType

/**
 * A null option selects the placeholder path, and any non-null option selects the detail row, so
 * callers switch layouts just by passing or clearing it.
 */
@Composable
fun MyWalletInfoItem(
    modifier: Modifier,
    option: PaymentOption2?,
    onIconClick: (MyWalletInfoType) -> Unit,
    onViewDetailClick: (String, String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // The header takes only a title, with a null slot, a false flag and a no-op click, so it
        // has no interaction of its own.
        WalletUiComponents.SectionHeader(
            Modifier.Companion,
            StringDecoderH.decode(
                "",
                IntKeySource.value().let { k -> (((-31889).inv() and k) or (k.inv() and 0x7c90.inv())).toShort() }
            ),
            null,
            false,
            {},
            ""
        )

        // The placeholder callback is remembered with onIconClick as its key, so recomposition
        // rebuilds the wrapper only when that callback instance changes.
        if (option == null) {
            // No wallet info yet: show a full-width placeholder row
            WalletUiComponents.PlaceholderRow(
                Modifier.Companion.fillMaxWidth(),
                StringDecoderU.decode(
                    "",
                    IntKeyProvider.value().let { k -> ((7457.inv() and k) or (k.inv() and 0x1d21)).toShort() }
                ),
                remember(onIconClick) { MyWalletPhoneSelectLambda(onIconClick) }
            )
        } else {
            // Both clickables report presses to this one source, so the arrow's ripple, the only
            // indication attached, also draws when the content area is pressed.
            val interactionSource = remember { MutableInteractionSource() }
            Row(
                modifier = Modifier.Companion.fillMaxWidth(),
                verticalAlignment = Alignment.Companion.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Weight 1f gives the content all width left after the 24dp arrow. A null imageUrl
                // falls back to a decoded value.
                WalletUiComponents.WalletInfoContent(
                    Modifier.Companion.weight(1f)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = remember(onViewDetailClick, option) {
                                // Keyed on the callback and the option, so a new option yields a
                                // new click handler rather than one holding the old option.
                                CallbackInvokeLambda2(onViewDetailClick, option)
                            }
                        ),
                    option.imageUrl ?: StringDecoderN.decode(
                        "",
                        (IntKeySupplier.value() xor 0x69e5).toShort(),
                        IntKeySupplier.value().let { k -> ((k or 0x7685) and (k.inv() or 30341.inv())).toShort() }
                    ),
                    option.state,
                    option.name,
                    option.pinNo,
                    null,
                    false
                )
                Image(
                    modifier = Modifier.Companion
                        .clickable(
                            interactionSource = interactionSource,
                            indication = rememberRipple(false),
                            onClick = remember(onViewDetailClick, option) {
                                // Gets the same callback and option as the content's handler,
                                // under the same keys.
                                ResultForwarder2(onViewDetailClick, option)
                            }
                        )
                        .size(24.dp),
                    painter = painterResource(AppResources5.drawable.ic24_arrow_right_line_black),
                    contentDescription = "",
                    contentScale = ContentScale.Companion.Fit,
                    colorFilter = ColorFilter.Companion.tint(PaletteColors.paletteColor07)
                )
            }
        }
    }
}
