/*
 * Gives screen width, height and size by delegating to one size provider chosen by OS version.
 */
package app.ui

import android.content.Context
import android.os.Build
import android.util.Size

object ScreenSizeHelper {

    /**
     * Chosen once, when the object is first used: API 30 (R) and up gets `ScreenSizeResolver`,
     * older versions get `DisplaySizeProvider`.
     */
    val screenInfo: DisplaySizeProvider =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ScreenSizeResolver()
        } else {
            DisplaySizeProvider()
        }

    fun getScreenWidth(context: Context) = screenInfo.getScreenSize(context).getWidth()

    fun getScreenHeight(context: Context) = screenInfo.getScreenSize(context).getHeight()

    fun getScreenSize(context: Context): Size = screenInfo.getScreenSize(context)
}
