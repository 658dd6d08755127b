/*
 * Renders the padded caption heading the family invite contact list as a lazy list item. It picks
 * a search-result caption or an entire-list caption from the current search query held by
 * searchState.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class FamilyInviteSearchLabel(private val searchState: ContactClickListener2) {
    @Composable
    fun LazyItemScope.renderItem() {
        val text = stringResource(
            if (searchState.searchQuery().isNotEmpty()) {
                R.string.point_family_invite_contact_list_label_search_result
            } else {
                R.string.point_family_invite_contact_list_label_entire_list
            }
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = 4.dp, top = 24.dp, end = 4.dp, bottom = 4.dp),
            color = PaletteColors.paletteColor07,
            style = TextStyles.labelStyle
        )
    }
}
