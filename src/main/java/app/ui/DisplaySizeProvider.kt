/*
 * Reports the screen size in pixels from the default display's metrics, or from the system
 * resource metrics when no default display is returned; the class is open so callers can override
 * it.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager

open class DisplaySizeProvider {
    open fun getScreenSize(context: Context): Size {
        // The !! throws if the WindowManager service lookup returns null.
        val display = context.getSystemService(WindowManager::class.java)!!.defaultDisplay
        // Falls back to the system metrics when no default display is available
        val displayMetrics = if (display != null) {
            DisplayMetrics().also { display.getMetrics(it) }
        } else {
            Resources.getSystem().displayMetrics
        }
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        return Size(width, height)
    }

    /**
     * Returns null for every id and argument list unless a subclass overrides it.
     */
    open fun dispatch(id: Int, vararg args: Any?): Any? = null

    companion object {
        const val NONE = 0
    }
}
