package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * 충전 주의 문구 제목 아이템
 */
val ChargeCautionItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(AppResources.string.charge_mobile_caution_charge_title),
        modifier = Modifier.padding(start = 6.dp, bottom = 8.dp),
        color = PaletteColors.highlightColor,
        style = TextStyles.titleStyle)
}
