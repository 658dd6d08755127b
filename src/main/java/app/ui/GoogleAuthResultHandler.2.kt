/*
 * Copies the token result's access token onto the activity, then starts that activity's auth flow.
 */
package app.ui

import com.milevo.payapp.menu.gauth.GoogleAuthActivity

class GoogleAuthResultHandler(private val activity: GoogleAuthActivity) : (TokenResult) -> Unit {
    override fun invoke(token: TokenResult) {
        activity.accessToken = token.accessToken
        activity.startAuthFlow()
    }
}
