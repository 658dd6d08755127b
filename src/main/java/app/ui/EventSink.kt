/*
 * Declares what a host must supply: dismissal, three integer queries, and dispatch by id. It also
 * covers event sending and logging, token updates, and launching a screen with an auth listener.
 */
package app.ui

import android.content.Context

interface EventSink {
    fun dismiss()

    fun getCount(): Int

    fun getStatus(): Int

    fun getTimeout(): Int

    fun dispatch(id: Int, vararg args: Any?): Any?

    fun sendEvent(category: String?, action: String?, label: String?, value: Int)

    fun report(category: String?, action: String?, label: String?)

    fun log(category: String?, action: String?, label: String?)

    fun setToken(token: String?)

    fun launchScreen(context: Context?, listener: AuthListener?, url: String?, title: String?)
}
