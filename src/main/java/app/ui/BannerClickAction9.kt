/*
 * Binds a context and a banner to a nullable callback as a no-argument function; invoking it does
 * nothing when the callback is null.
 */
package app.ui

import android.content.Context
import com.ixdatro.payco.entity.banner.FeatureBanner

class BannerClickAction9(
    private val onClick: ((Context, FeatureBanner) -> Unit)?,
    private val context: Context,
    private val banner: FeatureBanner
) : () -> Unit {
    override fun invoke() {
        onClick?.invoke(context, banner)
    }
}
