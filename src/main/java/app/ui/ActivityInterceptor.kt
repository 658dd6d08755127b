/*
 * Contract for a hook that takes an activity, an optional action and an optional bundle, and
 * returns a Boolean; dispatch returns null unless overridden.
 */
package app.ui

import android.app.Activity
import android.os.Bundle

interface ActivityInterceptor {
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun intercept(activity: Activity, action: String?, data: Bundle?): Boolean

    fun dispatch(id: Int, vararg args: Any?): Any? = null
}
