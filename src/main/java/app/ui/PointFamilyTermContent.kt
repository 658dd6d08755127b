/*
 * Draws one agreement term as a rounded card, or nothing when the term and all of its items have
 * blank text. The caller owns the checked state. Tapping the header row reports the negated state
 * through onToggle, and the icon and the confirm section change only when a new term is passed in.
 * While the term is unchecked, a confirm row under a divider offers a button that reports the
 * term's title and confirm title through onConfirmClick.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixdatro.payco.point.family.intro.PointFamilyTerm

@Composable
fun PointFamilyTermContent(
    modifier: Modifier,
    term: PointFamilyTerm, onToggle: (Boolean) -> Unit, onConfirmClick: (String, String) -> Unit
) {
    // A term with a blank title whose items all have a blank title and blank content emits
    // nothing, so the caller's modifier goes unused. A non-blank title alone draws the card, even
    // when there are no items.
    if (term.title.isNotBlank() || term.items.any { it.title.isNotBlank() || it.content.isNotBlank() }) {
        // background comes before padding in the chain, so the colour and the rounded corners also
        // cover the 16 dp inner padding.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    color = termBackgroundColor,
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(16.dp)
        ) {
            Column {
                // clickable is applied before the vertical padding, so the 8 dp above and below
                // the row also respond to taps.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onToggle(!term.isChecked) }
                    .padding(vertical = 8.dp)
                ) {
                    // A red check shows when the term is checked and a grey outline otherwise.
                    // contentDescription is null, so the icon carries no label of its own.
                    IconTool5(
                        iconResourceId = if (term.isChecked) {
                            PayIconResource.IC_24px_CHECK_RED
                        } else {
                            PayIconResource.IC_24px_CHECK_LINE_GRAY
                        },
                        modifier = Modifier.size(24.dp),
                        contentDescription = null
                    )
                    Spacer10(modifier = Modifier.width(8.dp))
                    // weight(1f) gives the title all the width left after the icon and the spacer.
                    Text3(
                        text = term.title,
                        modifier = Modifier.weight(1f),
                        color = termTitleColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Spacer10(modifier = Modifier.height(16.dp))
                // Items are passed on even when the list is empty, and SubItemsList decides how
                // they appear.
                SubItemsList(term.items)

                // The confirm section shows only while the term is unchecked and goes away once
                // the caller passes a checked term.
                if (!term.isChecked) {
                    PayDivider(modifier = Modifier.padding(vertical = 16.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text3(
                            text = term.confirmTitle,
                            modifier = Modifier.weight(1f),
                            color = termTitleColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // The title and confirm title are read, when clicked, from the term of the
                        // last composition.
                        PayButton(
                            onClick = { onConfirmClick(term.title, term.confirmTitle) },
                            modifier = Modifier.padding(end = 4.dp),
                            btnType = confirmButtonType, size = confirmButtonSize
                        ) {
                            Text3(
                                text = term.confirmButtonText,
                                color = confirmButtonTextColor,
                                fontSize = 13.sp
                            )
                        }
                    }
                }
            }
        }
    }
}
