/*
 * Gson TypeToken subclass carrying the IssueBridgeLoginSessionByToken type for JSON conversion.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken

class IssueBridgeLoginSessionType : TypeToken<IssueBridgeLoginSessionByToken>() {}
