package app.ui

import android.content.Context
import android.view.View
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.CustomerCenterInfo

/** The contact of an office info view: opens the dialer with the office's phone number. */
class OfficeContactClickListener(
    private val context: Context,
    private val officeInfoData: CustomerCenterInfo,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityLauncher7.openTextScreen(context, officeInfoData.getPhoneNumber())
    }
}
