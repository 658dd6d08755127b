/*
 * Turns the boolean set-user result into a success or failure call on the wrapped listener.
 */
package app.ui

import com.pridabex.banner.common.Listener

class UserSetListener(private val caller: ResultListener13) : Listener.SetUserListener {
    override fun onSetUser(isSetUser: Boolean) {
        if (isSetUser) {
            caller.onSuccess()
        } else {
            caller.onFailure()
        }
    }
}
