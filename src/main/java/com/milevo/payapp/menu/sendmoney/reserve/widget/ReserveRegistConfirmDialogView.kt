/*
 * Hosts a confirm-dialog layout inflated into this view and exposes its binding so callers can
 * fill and wire the children.
 */
package com.milevo.payapp.menu.sendmoney.reserve.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.ReserveRegistConfirmDialogBinding

class ReserveRegistConfirmDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
): FrameLayout(context, attrs, defStyleAttrs) {

    /**
     * The views are attached once here, so assigning a new binding later leaves the attached
     * children unchanged.
     */
    var binding: ReserveRegistConfirmDialogBinding = ReserveRegistConfirmDialogBinding.inflate(
        LayoutInflater.from(context), this, true
    )


    companion object{
        const val TAG = ""
    }


}
