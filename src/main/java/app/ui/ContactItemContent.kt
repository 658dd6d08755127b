/*
 * Holds a contact, a modifier and a checked-change callback, and when invoked inside composition
 * passes all three unchanged to ContactCheckItem.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.payco.entity.contact.Contact

class ContactItemContent(
    private val modifier: Modifier,
    private val contact: Contact,
    private val onCheckedChange: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke() {
        ContactCheckItem(modifier, contact, onCheckedChange)
    }
}
