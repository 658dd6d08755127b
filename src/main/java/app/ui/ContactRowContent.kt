/*
 * Renders a Contact held in MutableState as a padded, full-width check item and writes each
 * checked change back into that same state.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.entity.contact.Contact

class ContactRowContent(val contactState: MutableState<Contact>) {
    @Composable
    fun Content() {
        // The remembered lambda keeps one callback instance across recompositions, and each call
        // assigns the new contact into contactState.
        ContactCheckItem(modifier = Modifier.padding(20.dp).fillMaxWidth(), contact = readContact(contactState), onCheckedChange = remember { { contact: Contact -> contactState.value = contact } })
    }

}
