/*
 * Draws a full-width 56dp red card holding the apply button, with a popover row above it that
 * fades in when the text data has a value. Both children are placed in a caller-supplied
 * ConstraintLayoutScope. Each call clears and rebuilds that scope's references. It compares the
 * scope's helper hash from before and after the rebuild, and calls onLayoutChanged when the two
 * differ.
 */
package app.ui

import app.AppResources5
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.MutableLiveData

class CardRowContent(
    private val scope: ConstraintLayoutScope,
    private val position: Int,
    private val onLayoutChanged: () -> Unit,
    private val onAction: () -> Unit,
    private val textData: MutableLiveData<String>,
) {
    /**
     * Reading the hash must happen before reset, because reset discards the previous pass's
     * helpers and the comparison at the end needs the old value.
     */
    @Composable
    operator fun invoke() {
        // Helpers are registered again on each pass; a changed hash triggers onLayoutChanged
        val code = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // Refs are created after reset, so each composition gets a fresh pair rather than
            // reusing stale references from the last pass.
            val (viewguide, button) = createRefs()
            // The card takes the parent's width at a fixed 56dp height and is positioned by
            // ConstrainParentEdges; onAction is passed to the button inside it.
            Card(
                shape = RoundedCornerShape(16.dp),
                elevation = 0.dp,
                backgroundColor = colorResource(id = AppResources5.color.payco_red),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .constrainAs(button, ConstrainParentEdges),
            ) {
                PointCardApplyButton(
                    onAction,
                )
            }
            // The row sizes to its content and is placed by ConstrainPopoverEdges; the 44dp bottom
            // padding lifts the popover above its anchor.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .constrainAs(viewguide, ConstrainPopoverEdges)
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 44.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The value is read once per composition, so visibility reflects whatever the
                // LiveData holds when this row is composed.
                val coupon = textData.value

                // Both null and "" count as no coupon and hide the popover; a non-empty string
                // fades it in over 1000ms, and clearing it fades it out over the same time.
                AnimatedVisibility(
                    visible = !(coupon.isNullOrEmpty()),
                    enter =
                    fadeIn(
                        animationSpec = tween(1000),
                    ),
                    exit =
                    fadeOut(
                        animationSpec = tween(1000),
                    ),
                ) {
                    PopoverCardContent(
                        textData,
                    )
                }
            }
        }
        // A differing hash means the constraint helpers changed during this pass, so the caller is
        // told to update the layout.
        if (scope.helpersHashCode != code) {
            onLayoutChanged()
        }
    }
}
