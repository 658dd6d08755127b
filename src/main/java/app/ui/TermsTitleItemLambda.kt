/*
 * Returns a lazy-list item that shows the invite member's terms title with bottom padding,
 * highlight color and title style. An empty string is shown when memberInfo() or its termsTitle is
 * null.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun termsTitleItem(viewModel: FamilyInviteViewModel): @Composable LazyItemScope.() -> Unit = {
    Text(
        text = viewModel.memberInfo()?.termsTitle ?: "",
        modifier = Modifier.padding(bottom = 16.dp),
        color = PaletteColors.highlightColor,
        style = TextStyles.title
    )
}
