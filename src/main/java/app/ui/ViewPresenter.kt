/*
 * Declares a single method, handleResume, which takes the Activity it acts on.
 */
package app.ui

import android.app.Activity

interface ViewPresenter {
    fun handleResume(activity: Activity)
}
