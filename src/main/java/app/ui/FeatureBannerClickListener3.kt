/*
 * A click listener that, on click, opens the link described by the feature banner's image content
 * through DynamicMenuLauncher, going through a code-routed handler.
 */
package app.ui

import android.view.View

class FeatureBannerClickListener3(
    private val fragment: FeatureBannerPopupFragment
) : View.OnClickListener {

    // Routes a call code to its handler; the divisor is resolved at runtime.
    private fun openFeatureBanner(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor RuntimeSeed.value())) {
            7872 -> {
                val v = args[0] as android.view.View
                // Nothing is launched when the fragment has no activity or the banner has no image
                // content; featureBanner itself must be non-null, or !! throws.
                fragment.let { activity  ->
                        activity.activity?.let {  context ->
                        fragment.featureBanner!!.mImageContent?.let {  content ->
                            DynamicMenuLauncher.launch(context, content, DynamicMenuLauncher.Where.None, content.mLinkType, content.mLinkUrl, content.mLoginType, content.mTitle)
                        }
                    }
                }
            }
        }
        return null
    }

    override fun onClick(v: View) {
        openFeatureBanner(784192, v)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = openFeatureBanner(code, *args)
}
