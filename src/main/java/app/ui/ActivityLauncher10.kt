/*
 * Starts an activity for a result; the context must be an Activity, or the cast fails.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent

class ActivityLauncher10 {

    fun launch(context: Context, intent: Intent, requestCode: Int) {
        (context as Activity).startActivityForResult(intent, requestCode)
    }
}
