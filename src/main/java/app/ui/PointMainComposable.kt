/*
 * Draws a VipCard from the balance info, passing null and click handlers that do nothing.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** 잔액 정보로 VIP 카드를 그리는 컴포저블 */
class PointMainComposable(val balanceInfo: BalanceInfo) {

    @Composable
    fun RenderContent() {
        VipCard(Modifier, data = balanceInfo, null, onVipClick = { _, _ ->
        }, onSettingClick = { _, _ ->
        })
    }
}
