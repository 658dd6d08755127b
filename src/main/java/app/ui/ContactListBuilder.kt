/*
 * Builds the contact screen's lazy list: a header item always comes first, then either a label and
 * one row per contact, or a single placeholder item when there are no contacts.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope

class ContactListBuilder(val state: ContactClickListener2) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        p1.item {
            LazyItemContent3(state)
        }

        if (state.contacts.value.isNotEmpty()) {
            p1.item {
                FamilyInviteSearchLabel(state)
            }
            // The list is read once so that count, contentType and itemContent all index the same
            // snapshot of contacts.
            val list = state.contacts.value
            p1.items(
                count = list.size,
                key = null,
                contentType = { index -> NullResultLambda4(list[index]) },
                itemContent = { index -> ContactItemComposable(list, state, index) }
            )
        } else {
            p1.item(content = LazyItemComposables.composableContent)
        }
    }
}
