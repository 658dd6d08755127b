/*
 * Each call wraps the held activity in a new WeakReference, while this provider itself keeps a
 * strong reference to it.
 */
package app.ui

import android.app.Activity
import java.lang.ref.WeakReference

class ActivityWeakRefProvider(private val inviteActivity: Activity) : () -> WeakReference<Activity> {
    override fun invoke(): WeakReference<Activity> {
        return WeakReference(inviteActivity)
    }
}
