/*
 * Renders the terms title as one highlighted notice text inside a lazy list item. The terms item
 * is read from the bottom sheet view model during composition.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 제목 텍스트 렌더링
 */
class NoticeTextItem(private val owner: BottomSheetViewModel) {

    @Composable
    fun LazyItemScope.renderNotice() {
        val ticketInfo: TermsItem? = owner.getTermsItem()
        // A missing terms item or title gives an empty string, so the padded Text still renders.
        val title = ticketInfo?.termsTitle.orEmpty()
        val textModifier = Modifier.padding(bottom = 16.dp)
        Text(text = title, modifier = textModifier, color = PaletteColors.highlightColor, style = TextStyles.noticeStyle)
    }
}
