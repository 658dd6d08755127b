/*
 * Jetpack Compose building blocks for a shopping-savings screen: a tappable mall card with a
 * favorite star, an empty-state message, a collapsible company-info block and a disclaimer footer,
 * plus previews that render them. SavingCard reads an ActionEvent and reports taps and favorite
 * toggles through its two callbacks, keeping only the star's displayed value as local state.
 * CompanyInfoSection owns its own expanded flag and shows the address only while expanded.
 * createCardState builds a sample ActionEvent from the SeedProvider objects, and the preview
 * functions feed it into SavingCard inside ThemeWrapper.
 */
package ui

import com.milevo.payapp.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.ActionEvent
import app.ui.AppTypography
import app.ui.CompanyInfo2
import app.ui.SeedProvider3
import app.ui.SeedProviderT
/**
 * Builds a sample ActionEvent for previews; mallId and maxSavingRate are fixed, and the text
 * fields come from the SeedProvider objects, so each call may yield different strings depending on
 * what those providers return.
 */
fun createCardState(isFavorite: Boolean): ActionEvent = ActionEvent().apply {
    mallId = 12
    mallName = SeedProvider3.consume()
    mallBiImageUrl = SeedProviderT.poll()
    maxSavingRate = 3f
    mallAdvertisingSlogan = SeedProviderC.fetch()
    linkUrl = SeedProviderA.pop()
    // favoriteYn takes SeedProviderT.poll() when isFavorite is true and SeedProviderC.fetch()
    // otherwise, so the two preview cards differ only in this field's source.
    favoriteYn = if (isFavorite) SeedProviderT.poll() else SeedProviderC.fetch()
}

/**
 * Renders one mall as a 100dp-high clickable row: a circular logo with a favorite toggle in its
 * corner, the name and slogan in the middle, and the saving rate at the end. mallName and
 * mallAdvertisingSlogan are read with !!, so a null in either throws during composition.
 */
@Composable
fun SavingCard(
    event: ActionEvent,
    modifier: Modifier = Modifier,
    onCardClick: (ActionEvent) -> Unit,
    onFavoriteChange: (Int, String) -> Unit,
) {
    // remember has no key, so favoriteState keeps the favoriteYn it read on first composition even
    // if a different event is later passed in; only the toggle handler below reassigns it.
    val favoriteState = remember { mutableStateOf(event.favoriteYn) }
    // Value of favoriteYn that marks the mall as a favorite
    val favoriteText = SeedProviderC.fetch()
    // Held in remember so the row's ripple keeps the same interaction source across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .height(100.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = true),
                role = Role.Button,
                onClick = { onCardClick(event) },
            ),
    ) {
        Box(
            modifier = Modifier
                .padding(start = 20.dp, end = 13.dp)
                .size(70.dp)
                .background(paletteColor26, CircleShape),
        ) {
            // The second argument is passed as null; the 3dp padding inside the 70dp circle leaves
            // room for the 1dp outline, which is drawn after clipping so it follows the circle.
            RemoteImage(
                event.mallBiImageUrl,
                null,
                modifier = Modifier
                    .padding(3.dp)
                    .size(64.dp)
                    .clip(CircleShape)
                    .border(BorderStroke(1.dp, outlineColor), CircleShape),
            )
            // A 27dp badge aligned to the bottom-end of the logo circle; its own toggleable takes
            // the tap, which then does not fire the row's onCardClick.
            Box(
                modifier = Modifier
                    .size(27.dp)
                    .background(colorResource(id = R.color.gray_f6f6f6), CircleShape)
                    .align(Alignment.BottomEnd)
                    .toggleable(
                        value = favoriteState.value == favoriteText,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(bounded = false),
                        role = Role.Checkbox,
                        onValueChange = {
                            onFavoriteChange(event.mallId, event.favoriteYn)
                            favoriteState.value = event.favoriteYn
                        },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The star drawable is tinted rather than swapped: highlightColor when favorite,
                // the gray resource otherwise.
                Image(
                    painter = painterResource(id = R.drawable.ic_red_star_19),
                    contentDescription = stringResource(id = R.string.shopping_saving_acc_desc_favorite_button),
                    colorFilter = ColorFilter.tint(
                        if (favoriteState.value == favoriteText) highlightColor
                        else colorResource(id = R.color.gray_dbd8d8),
                    ),
                )
            }
        }

        // weight(1f) lets the text column take all width left after the logo box and the rate, so
        // long names ellipsize instead of pushing the rate off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = event.mallName!!,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                style = AppTypography.cardTitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = event.mallAdvertisingSlogan!!,
                modifier = Modifier
                    .padding(top = 2.dp, end = 20.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = paletteColor05,
                style = AppTypography.cardSubtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }

        // Float.toString is used as is, so the sample rate 3f appears as "3.0"; the percent sign
        // comes from the image that follows.
        Text(
            text = event.maxSavingRate.toString(),
            modifier = Modifier.wrapContentSize(),
            color = highlightColor,
            fontSize = 33.sp,
            fontWeight = FontWeight.Bold,
        )
        Image(
            painter = painterResource(id = R.drawable.img_shopping_saving_rate_unit),
            contentDescription = stringResource(id = R.string.shopping_saving_acc_desc_percent_saving),
            modifier = Modifier.padding(end = 20.dp),
        )
    }
}

/**
 * Empty-list message on the background color; the default false selects the single-line variant.
 */
@Composable
fun FavoritesEmptyState(isFavoriteTab: Boolean = false) {
    val backgroundColor = paletteColor26
    Column(
        modifier = Modifier
            .padding(vertical = 120.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundColor),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The favorite tab shows two strings, a main message and a padded sub-message, while any
        // other tab shows the third string alone.
        if (isFavoriteTab) {
            Text(
                text = stringResource(id = R.string.shopping_saving_favorite_tab_empty_message_1),
                color = paletteColor15,
                style = AppTypography.emptyMessage,
            )
            Text(
                text = stringResource(id = R.string.shopping_saving_favorite_tab_empty_message_2),
                modifier = Modifier.padding(top = 8.dp),
                color = paletteColor05,
                style = AppTypography.emptySubMessage,
            )
        } else {
            Text(
                text = stringResource(id = R.string.shopping_saving_favorite_tab_empty_message_3),
                color = paletteColor15,
                style = AppTypography.emptyMessage,
            )
        }
    }
}

/**
 * Company header with a name and a toggle that expands or collapses the address below it.
 * getCompanyName() is read with !!, so a null name throws during composition.
 */
@Composable
fun CompanyInfoSection(info: CompanyInfo2) {
    val context = LocalContext.current
    // Starts collapsed; being remembered without a key, the flag survives recomposition but resets
    // when the section leaves composition.
    val isExpanded = remember { mutableStateOf(false) }

    // Both labels are resolved here because stringResource is composable and cannot be called
    // inside the non-composable semantics block below.
    val openSlogan = stringResource(id = R.string.acc_state_open)
    val closeSlogan = stringResource(id = R.string.acc_state_close)

    Column(
        modifier = Modifier
            .padding(horizontal = 28.dp, vertical = 7.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(paletteColor26),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = info.getCompanyName()!!,
            )
            // The stateDescription gives accessibility services the open or closed label alongside
            // the checkbox role, and onValueChange stores the new value directly, so each tap
            // flips isExpanded.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(vertical = 10.dp)
                    .semantics { stateDescription = if (isExpanded.value) openSlogan else closeSlogan }
                    .toggleable(
                        value = isExpanded.value,
                        role = Role.Checkbox,
                        onValueChange = { isExpanded.value = it },
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Label and arrow both switch on isExpanded, e.g. collapsed shows the open-info
                // text with the down triangle.
                Text(
                    text = stringResource(
                        id = if (isExpanded.value) R.string.shopping_saving_close_company_info
                        else R.string.shopping_saving_open_company_info,
                    ),
                    modifier = Modifier,
                    fontSize = 10.sp,
                    style = TextStyle(textDecoration = TextDecoration.Underline),
                )
                Image(
                    painter = painterResource(
                        id = if (isExpanded.value) R.drawable.pds_ic_28_triangle_up_black_th30
                        else R.drawable.pds_ic_28_triangle_down_black_th30,
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp),
                )
            }
        }
        // Animates the address in and out; when address is null the text falls back to
        // SeedProviderT.poll().
        AnimatedVisibility(visible = isExpanded.value) {
            Text(text = info.address ?: SeedProviderT.poll())
        }
    }
}

/**
 * Disclaimer text in a padded full-width box on the same background color as the other sections.
 */
@Composable
fun SavingFooter() {
    Box(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 20.dp)
            .fillMaxWidth()
            .background(paletteColor26),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = stringResource(id = R.string.shopping_saving_footer_disclaimer),
            color = paletteColor15,
            style = AppTypography.disclaimer,
        )
    }
}

/**
 * Preview of the footer alone.
 */
@Preview(showBackground = true)
@Composable
fun SavingTabPreview() {
    ThemeWrapper {
        SavingFooter()
    }
}

/**
 * Preview of CompanyInfoSection built from a default CompanyInfo2, so it renders only if that
 * default supplies a non-null company name.
 */
@Preview(showBackground = true)
@Composable
fun SavingStatePreview() {
    ThemeWrapper {
        CompanyInfoSection(CompanyInfo2())
    }
}

/**
 * Same content as SavingStatePreview, listed as a separate preview entry.
 */
@Preview(showBackground = true)
@Composable
fun CompanyInfoPreview() {
    ThemeWrapper {
        CompanyInfoSection(CompanyInfo2())
    }
}

/**
 * Card preview with createCardState(false), so favoriteYn comes from SeedProviderC.fetch().
 */
@Preview(showBackground = true)
@Composable
fun SavingCardPreview() {
    ThemeWrapper {
        SavingCard(
            event = createCardState(false),
            onCardClick = {},
            onFavoriteChange = { _, _ -> },
        )
    }
}

/**
 * Card preview with createCardState(true), so favoriteYn comes from SeedProviderT.poll().
 */
@Preview(showBackground = true)
@Composable
fun SavingDetailPreview() {
    ThemeWrapper {
        SavingCard(
            event = createCardState(true),
            onCardClick = {},
            onFavoriteChange = { _, _ -> },
        )
    }
}
