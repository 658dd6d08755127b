/*
 * Starts CommonTermsActivity through ActivityLauncher7; @JvmStatic lets Java call launch as a
 * static method.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.menu.terms.CommonTermsActivity

object ContextLauncher {

    @JvmStatic
    fun launch(activity: Activity) {
        ActivityLauncher7.startIntent(activity, Intent(activity, CommonTermsActivity::class.java))
    }
}
