/*
 * Six UI states for the wallet main screen, with compact and large variants.
 */
package com.milevo.payapp.menu.payment.mywallet.main

enum class MyWalletMainUiState {
    IDLE,
    FULL_LOADING,
    COMPACT_IDLE,
    COMPACT_SHOW_SHEET,
    LARGE_IDLE,
    LARGE_EXPAND,
}
