/*
 * Shows a customer center's name and contact text, and attaches an OfficeContactClickListener to
 * the contact view. The office data only arrives through the constructor, so whether the view is
 * shown or hidden is fixed once, when the view is created.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.OfficeContactClickListener
import app.ui.OfficeInfoBinding
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.CustomerCenterInfo

class InvoiceOfficeInfoView @JvmOverloads constructor(
    context: Context,
    officeInfoData: CustomerCenterInfo? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    @JvmField
    val binding: OfficeInfoBinding = OfficeInfoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Visibility is decided by getPhoneNumber() and name, not by contact, so a null or blank
        // contact still leaves the view shown as long as a phone number and a name are present.
        if (officeInfoData != null && !officeInfoData.getPhoneNumber().isNullOrBlank() && !officeInfoData.name.isNullOrBlank()) {
            binding.nameView.text = officeInfoData.name
            binding.contactView.text = officeInfoData.contact
            binding.contactView.setOnClickListener(
                OfficeContactClickListener(
                    context = context,
                    officeInfoData = officeInfoData
                )
            )
        } else {
            visibility = GONE
        }
    }
}
