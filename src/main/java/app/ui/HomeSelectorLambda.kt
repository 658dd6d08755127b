/*
 * Supplies the home selector activity's content view from its binding, throwing
 * NullPointerException when binding is null.
 */
package app.ui

import com.milevo.payapp.menu.setting.homeselector.PaycoHomeSelectorActivity

class HomeSelectorLambda(
    val activity: PaycoHomeSelectorActivity
) : Function0<Any?> {
    override fun invoke(): Any? {
        return activity.binding!!.contentView
    }
}
