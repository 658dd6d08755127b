package com.milevo.payapp.menu.point.swap.main.export

import app.ui.DialogButtonListener2

/** Bottom button of the swap-order change complete screen: closes the screen. */
class OrderCompleteButtonListener(private val activity: PointSwapExportChangeOrderCompleteActivity) : DialogButtonListener2 {
    override fun onClickPositiveButton() {
        activity.finish()
    }

    override fun onClickNegativeButton() {
        activity.finish()
    }
}
