/*
 * Takes a new description string, stores it on the activity's personalized item and redraws that
 * item.
 */
package app.ui

import com.milevo.payapp.menu.setting.homeselector.PaycoHomeSelectorActivity
import com.milevo.payapp.menu.setting.homeselector.widget.PaycoHomeSelectorPersonalizedItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PersonalizedItemTextLambda(
    val activity: PaycoHomeSelectorActivity,
) : Lambda<Unit>(1), Function1<String?, Unit> {
    override fun invoke(value: String?) {
        // Throws NullPointerException if binding is null, and the next line does the same if value
        // is null.
        val personalizedItem = activity.binding!!.personalizedItem
        personalizedItem.personalizedDescription = value!!
        PaycoHomeSelectorPersonalizedItem.refreshView(personalizedItem)
    }
}
