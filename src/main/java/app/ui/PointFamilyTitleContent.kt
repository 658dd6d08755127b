/*
 * Draws the family point member detail menu title as one Compose Text inside a lazy list item,
 * using a string resource, palette color 07 and the menu title style.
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

/** 가족 포인트 멤버 상세 메뉴 타이틀 */
internal object PointFamilyTitleContent {
    @Composable
    fun Content(lazyItemScope: LazyItemScope) {
        Text(
            text = stringResource(R.string.point_family_master_member_detail_menu_title),
            modifier = Modifier.padding(
                start = 24.dp,
                top = 24.dp,
                end = 24.dp,
                bottom = 4.dp
            ),
            color = PaletteColors.paletteColor07,
            style = TextStyles.menuTitleStyle
        )
    }
}
