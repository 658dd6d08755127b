/*
 * Draws a 36dp clickable square that holds a 14dp arrow toggle image for a sub-terms row, as a
 * composable lambda called with a Composer and change flags. The expanded flag lives in a
 * MutableState inside a Ref, and the same holder goes to both the click action and the image. Its
 * current value chooses the accessibility label that describes the click.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.pds.views.toggle.PaycoToggleImageType
import kotlin.jvm.internal.Ref

class SubTermsToggleContent(
    private val expandedState: Ref.ObjectRef<MutableState<Boolean>>,
    private val context: Context,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed since the last composition: keep the previous content
        if (changed and 11 == 2 && composer.skipping) {
            // Skipping must close the current group, or the Composer's group structure falls out
            // of step.
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier
        // Clipping comes before clickable, so the click ripple stays inside the large shape's
        // outline.
        val hexModifier =
            modifier.width(36.dp).height(36.dp).clip(ShapeAppearanceKt.getShapes().large).clickable(
                enabled = true,
                onClickLabel = stringResource(
                    if (expandedState.element.value) {
                        R.string.pds_terms_show_sub_terms_expand_status_accessibility
                    } else {
                        R.string.pds_terms_show_sub_terms_collapse_status_accessibility
                    },
                    composer,
                    0,
                ),
                role = null,
                onClick = AccessibilityToggleAction(expandedState, context),
            )
        // This passes the MutableState holder rather than its Boolean, so the image reads the live
        // value itself.
        val isExpanded = expandedState.element

        Box(hexModifier, Alignment.TopStart, false, composer, 0) {
            PaycoToggleImage.Content(
                Modifier,
                14.dp,
                PaycoToggleImageType.ARROW,
                isExpanded,
                null,
                composer,
                438,
                16,
            )
        }
    }
}
