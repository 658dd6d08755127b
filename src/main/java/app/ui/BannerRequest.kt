/*
 * Requests a banner for bannerKey and shows a FeatureBannerPopup when the request succeeds.
 * fetch() first forces the lazy view model, then sends a GET through requestWithType with a
 * parameter map and a result handler. That handler runs later and either adds the popup or logs
 * the failed URL and status.
 */
package app.ui

import android.util.Log
import androidx.fragment.app.FragmentManager
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2

/** Request & handle banners. */
class BannerRequest(
    val bannerKey: String,
    val fragmentManager: FragmentManager,
    val callerTag: String,
) {
    private val viewModel by lazy { Constants.instance }
    private val apiUrl = ""
    private val tag = ""

    fun fetch() {
        // Creates the lazily initialized instance before the request is sent.
        viewModel
        val dialogEventListener = object : BaseEventHandler() {
            override fun onResult(isSuccess: Boolean, status: String, apiUrl: String, response: String) {
                if (isSuccess) {
                    val featuredPopup = FeatureBannerPopup.newInstance()
                    try {
                        // Adds the popup only if no fragment with its class-name tag exists, so
                        // repeated successes don't stack copies.
                        if (fragmentManager.findFragmentByTag(FeatureBannerPopup::class.java.name) == null) {
                            // commitAllowingStateLoss lets the add run even after state is saved,
                            // and an IllegalStateException is logged rather than thrown.
                            fragmentManager.beginTransaction()
                                .add(featuredPopup, FeatureBannerPopup::class.java.name)
                                .commitAllowingStateLoss()
                        }
                    } catch (e: IllegalStateException) {
                        Log.w(tag, e.message ?: "", e)
                    }
                } else {
                    Log.w(tag, "request $apiUrl error : $status")
                }
            }
        }
        // toMap() below passes on a read-only copy of this insertion-ordered map.
        val params: MutableMap<String, String> = LinkedHashMap()
        params[""] = bannerKey
        params[""] = ""
        params[""] = ""
        params[""] = ""
        requestWithType(ApiUrlV2.BANNER, PaycoApplication.instance, ApiUrlMethodType.GET,
            params.toMap(), dialogEventListener)
    }

    companion object {
        const val EMPTY = ""
    }
}
