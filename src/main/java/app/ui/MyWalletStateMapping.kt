/*
 * Maps each MyWalletMainUiState ordinal to a when-branch number: COMPACT_IDLE gives 1,
 * COMPACT_SHOW_SHEET gives 2, and every other state stays 0.
 */
package app.ui

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletMainUiState

/** MyWalletMainUiState 값을 when 분기 번호로 매핑하는 테이블 */
object MyWalletStateMapping {

    @JvmField
    val stateSwitchMap: IntArray = IntArray(MyWalletMainUiState.values().size).apply {
        this[MyWalletMainUiState.COMPACT_IDLE.ordinal] = 1
        this[MyWalletMainUiState.COMPACT_SHOW_SHEET.ordinal] = 2
    }
}
