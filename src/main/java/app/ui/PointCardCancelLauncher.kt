/*
 * Starts the point card cancel screen from a given activity.
 */
package app.ui

import android.app.Activity
import android.content.Intent

import com.milevo.payapp.menu.point.card.configuration.cancel.PointCardCancelActivity

class PointCardCancelLauncher {

    companion object {
        @JvmStatic
        fun startCancelActivity(activity: Activity) {
            val intent = Intent(activity, PointCardCancelActivity::class.java)
            // If the screen is already in the task, CLEAR_TOP closes the activities above it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
        }
    }
}
