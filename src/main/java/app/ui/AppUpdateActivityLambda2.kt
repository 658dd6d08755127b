/*
 * Supplies the content view from AppUpdateActivity's binding as a no-argument function value.
 */
package app.ui

import com.milevo.payapp.menu.setting.main.v2.version.AppUpdateActivity

class AppUpdateActivityLambda2(val activity: AppUpdateActivity) : () -> Any? {
    override fun invoke(): Any? = AppUpdateActivity.getBinding(activity).contentView
}
