/*
 * Shows a fixed set of logo drawables as small round cards, and wraps the screen in theme and back
 * handling. logoScreen sends both the system back gesture and LogoScreenContent's onBackClick to
 * the same callback, inside AppTheme. listOfLogoItems builds a new list of thirteen LogoItem
 * entries on each call, in a fixed order, and every entry has a null content description.
 * logoListPreview passes that list to AutoScrollRow with cardLogoItem as the content for each
 * item. The other previews render the whole screen with an empty back callback, or a single card.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.nhn.sdk_visa.R

@Preview
@Composable
fun logoPreview() {
    // The empty lambda means back presses do nothing in the preview.
    logoScreen {
    }
}

@Composable
fun logoScreen(
    onBackClick: () -> Unit
) {
    // While this composable is in composition, BackHandler takes the system back event, so
    // onBackClick replaces the default back navigation rather than running alongside it.
    BackHandler {
        onBackClick()
    }
    AppTheme {
        LogoScreenContent(onBackClick = onBackClick)
    }
}

fun listOfLogoItems(): List<LogoItem> {
    // The order of the add calls is the order the logos appear in. A null contentDescription makes
    // each image purely decorative to accessibility services.
    return ArrayList<LogoItem>().apply {
        add(
            LogoItem(
                iconResId = R.drawable.vts_provisioning_logo_cu,
                contentDescription = null
            )
        )
        add(
            LogoItem(
                iconResId = R.drawable.vts_provisioning_logo_seven_eleven,
                contentDescription = null
            )
        )
        add(
            LogoItem(
                iconResId = R.drawable.vts_provisioning_logo_emart_24,
                contentDescription = null
            )
        )
        add(
            LogoItem(
                iconResId = R.drawable.vts_provisioning_logo_mini_stop,
                contentDescription = null
            )
        )
        add(
            LogoItem(
                iconResId = R.drawable.vts_provisioning_logo_story_way,
                contentDescription = null
            )
        )
        add(
            LogoItem(
                iconResId = R.drawable.vts_provisioning_logo_starbucks,
                contentDescription = null
            )
        )
        add(
            LogoItem(
                iconResId = R.drawable.vts_provisioning_logo_blue_bottle_coffee,
                contentDescription = null
            )
        )
        add(
            LogoItem(
                iconResId = R.drawable.vts_provisioning_logo_mega_coffee,
                contentDescription = null
            )
        )
        add(
            LogoItem(
                iconResId = R.drawable.vts_provisioning_logo_gongcha,
                contentDescription = null
            )
        )
        add(
            LogoItem(
                iconResId = R.drawable.vts_provisioning_logo_paul_bassett,
                contentDescription = null
            )
        )
        add(
            LogoItem(
                iconResId = R.drawable.vts_provisioning_logo_paiks_coffee,
                contentDescription = null
            )
        )
        add(
            LogoItem(
                iconResId = R.drawable.vts_provisioning_logo_the_venti_coffee,
                contentDescription = null
            )
        )
        add(
            LogoItem(
                iconResId = R.drawable.vts_provisioning_logo_angelinus,
                contentDescription = null
            )
        )
    }
}

@Preview
@Composable
fun logoListPreview() {
    // The list is not remembered, so a new one is built on every recomposition of this preview.
    val logos = listOfLogoItems()
    AutoScrollRow(
        items = logos,
        modifier = Modifier.fillMaxWidth(),
        content = { item: LogoItem ->
            cardLogoItem(item = item)
        }
    )
}

@Preview
@Composable
fun singleLogoPreview() {
    cardLogoItem(
        item = LogoItem(
            iconResId = R.drawable.vts_provisioning_logo_cu,
            contentDescription = null
        )
    )
}

/**
 * The drawable comes from item.iconResId, and the description is passed through unchanged.
 */
@Composable
fun cardLogoItem(
    item: LogoItem,
) {
    val shape = MaterialTheme.shapes.small
    // clip(CircleShape) crops everything the card draws, including the edge of its theme small
    // shape, to a 60 dp circle. The Image has no size modifier of its own, so it is measured
    // within those 60 dp bounds.
    Card(
        modifier = Modifier
            .clip(CircleShape)
            .size(60.dp),
        shape = shape,
        content = {
            Image(
                painter = painterResource(id = item.iconResId),
                contentDescription = item.contentDescription,
            )
        },
    )
}
