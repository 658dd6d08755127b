package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.milevo.payapp.menu.campus.customviews.CampusMainV2BannerView
import java.lang.reflect.InvocationTargetException

/**
 * Binds a [BannerHolder2] to a [CampusMainV2BannerView] through the [PageListener]
 * interface.
 *
 * Updates the holder's page indicator text from the current position and the total size,
 * and sets its `contentDescription` from the localized page-format string.
 */
internal class CampusBannerBinder(
    private val bannerHolder: BannerHolder2,
    private val banner: CampusMainV2BannerView
) : PageListener {
    override fun updatePage(position: Int, size: Int) {
        bannerHolder.pageIndicator.text = StringBuilder()
            .append(position)
            .append("")
            .append(size)
            .toString()
        val context: Context = banner.context
        // The page-format string is resolved by a reflective call on the context.
        val method = Class.forName("").getMethod("", Int::class.javaPrimitiveType, Array<Any>::class.java)
        val description = try {
            method.isAccessible = true
            method.invoke(
                context,
                R.string.campus_main_accessibility_banner_page_format,
                arrayOf<Any>(size, position),
            )
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        bannerHolder.pageIndicator.contentDescription = description as String?
    }
}
