/*
 * A click logs an analytics event and then opens an app-custom dynamic menu.
 */
package app.ui

import android.os.Bundle
import android.view.View
import com.milevo.payapp.model.cms.DynamicMenuType

class MenuClickListener4(private val fragment: BindingHolder2) : View.OnClickListener {
    override fun onClick(view: View) {
        Analytics.logEventWithParams("", Bundle())
        // requireContext throws if the fragment is not attached when the click arrives.
        DynamicMenuLauncher.launch(
            fragment.requireContext(), DynamicMenuLauncher.Where.None,
            DynamicMenuType.APP_CUSTOM, "", "", "", null
        )
    }
}
