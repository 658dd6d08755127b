/*
 * Inflates the notification settings layout and binds seven required child views into a
 * BindingHolder. The views are looked up in a fixed order, and each lookup runs only after the
 * previous view was found, so the first missing view ends the chain. At that point id still holds
 * the missing view's id, and its resource name becomes the message of the thrown
 * NullPointerException. Callers can use inflate directly or call the object as a function of
 * LayoutInflater.
 */
package app.ui

import com.milevo.payapp.R
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.menu.setting.main.v2.SettingMenuView
import com.milevo.payapp.widget.common.appbar.PaycoAppBar

object SettingsBindingInflater : (LayoutInflater) -> BindingHolder {
    fun inflate(inflater: LayoutInflater): BindingHolder {
        // The layout is inflated with no parent and attachToRoot false, so the caller decides
        // where the root view goes.
        val view = inflater.inflate(R.layout.activity_notification_setting, null, false)
        // id keeps the last looked-up view so a missing one can be reported by its resource name
        var id = R.id.emailMenu
        val emailMenu = ViewBindings.findChildViewById<SettingMenuView>(view, id)
        if (emailMenu != null) {
            id = R.id.eventMenu
            val eventMenu = ViewBindings.findChildViewById<SettingMenuView>(view, id)
            if (eventMenu != null) {
                id = R.id.line1
                val line1 = ViewBindings.findChildViewById<View>(view, id)
                if (line1 != null) {
                    id = R.id.payco_app_bar
                    val paycoAppBar = ViewBindings.findChildViewById<PaycoAppBar>(view, id)
                    if (paycoAppBar != null) {
                        id = R.id.paymentMenu
                        val paymentMenu = ViewBindings.findChildViewById<SettingMenuView>(view, id)
                        if (paymentMenu != null) {
                            id = R.id.paymentTitle
                            val paymentTitle = ViewBindings.findChildViewById<TextView>(view, id)
                            if (paymentTitle != null) {
                                id = R.id.serviceMenu
                                val serviceMenu = ViewBindings.findChildViewById<SettingMenuView>(view, id)
                                if (serviceMenu != null) {
                                    // The root view is cast to LinearLayout, and a root of any
                                    // other type throws ClassCastException.
                                    return BindingHolder(
                                        view as LinearLayout,
                                        emailMenu,
                                        eventMenu,
                                        line1,
                                        paycoAppBar,
                                        paymentMenu,
                                        paymentTitle,
                                        serviceMenu
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if eventMenu is missing, id is still R.id.eventMenu here, so its full
        // resource name becomes the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("" + resourceName)
    }

    override fun invoke(inflater: LayoutInflater): BindingHolder {
        return inflate(inflater)
    }
}
