package app.ui

import android.content.Intent
import com.milevo.payapp.menu.fido.setting.FingerprintSettingActivity
import com.milevo.payapp.menu.fido.setting.terms.FingerprintSettingTermsActivity
import kotlin.jvm.internal.Lambda

class FingerprintTermsLauncher2(
    @JvmField val activity: FingerprintSettingActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // The branch is picked at runtime from the call id and the dispatch key.
    private fun route(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                activity.activityLauncher.launch(
                    Intent(activity, FingerprintSettingTermsActivity::class.java)
                )
                ActivityNavigator.closeAndGoBack(activity)
                Unit
            }
            else -> null
        }
    }

    override fun invoke(state: Any?): Any? {
        return route(297783, state)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return route(id, *args)
    }
}
