/*
 * Renders a full-width, content-height IconLabel row that pairs the app bar bell drawable with a
 * text label, taking the icon's width, height and gap from the LayoutSize passed in.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size

/**
 * The label text is built again on every composition, with fresh values from StringSeed each time.
 */
class BellIconLambda(private val iconSpec: LayoutSize) {
        @Composable
        fun invoke() {
            val spec = Modifier.fillMaxWidth()
            // keys for the label text, which is stored encoded
            val first = StringSeed.get()
            val second = StringSeed.get()
            IconLabel.IconLabelRow(
                modifier = spec.wrapContentHeight(),
                text = XorUtils.decode("",
                    ((first or -9975) and (first.inv() or (-9975).inv())).toShort(),
                    ((second or -7385) and (second.inv() or (-7385).inv())).toShort()),
                style = TextStyles.bellStyle,
                icon = R.drawable.ic_pds_appbar_bell_black_24dp,
                iconTextGap = iconSpec.gap,
                iconSize = Size(iconSpec.width, iconSpec.height)
            )
        }
    }
