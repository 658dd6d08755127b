package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.milevo.payapp.menu.invoice.main.view.v2.manage.registered.InvoiceRegisteredDocManageActivity

class InvoiceDocLauncher : ActivityInterceptor {

    override fun intercept(activity: Activity, activityName: String?, options: Bundle?): Boolean {
        val intent = Intent(activity, InvoiceRegisteredDocManageActivity::class.java)
        activity.startActivityForResult(intent, REQUEST_CODE_DOC_MANAGE)
        return true
    }

    companion object {
        private const val REQUEST_CODE_DOC_MANAGE = 7001
    }
}
