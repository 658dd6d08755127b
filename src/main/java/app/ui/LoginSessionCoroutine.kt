/*
 * Issues a login session from a token through the repository, then moves to Dispatchers.Main to
 * act on the three-way result. A success value is run through a bridge login session task, and a
 * source error or a thrown failure becomes a transfer send task. The token is passed on as the
 * account, and autoLogin goes both to the repository and to the task flags.
 */
package app.ui

import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginSessionCoroutine(
    private val repository: AsyncRunner,
    private val token: String,
    private val autoLogin: Boolean,
    private val callback: StringEventCallback,
    private val forceRefresh: Boolean,
) {

    /**
     * The repository call runs on the caller's context; only the follow-up task work switches to
     * the main dispatcher.
     */
    suspend fun run() {
        when (val result = repository.issueSessionFromToken(token, autoLogin)) {
            is TypedHolder -> {
                // The cast throws ClassCastException if the success value is any other type.
                val data = result.value as IssueBridgeLoginSessionByToken
                withContext(Dispatchers.Main) {
                    BridgeLoginSessionTask(
                        token = data,
                        account = token,
                        callback = callback,
                        forceLogin = autoLogin,
                        showDialog = forceRefresh
                    )(this)
                }
            }
            is SourceWrapper -> {
                val errorInfo = result.source
                withContext(Dispatchers.Main) {
                    TransferSendTask(
                        listener = callback,
                        result = errorInfo,
                        accountName = token,
                        sendImmediately = autoLogin
                    )
                }
            }
            is FailureResult -> {
                // A null or blank exception message falls back to a decoded default text.
                val message = result.exception.message?.takeIf {
                    it.isNotBlank()
                } ?: StringCipher.decode("", (KeySeed.value() xor 0x58dc).toShort())
                // Thrown failures are wrapped with code -1 and isSuccess false, so they take the
                // same transfer send path as source errors.
                val errorInfo = ErrorInfo3(isSuccess = false, code = -1, message = message)

                withContext(Dispatchers.Main) {
                    TransferSendTask(
                        listener = callback,
                        result = errorInfo,
                        accountName = token,
                        sendImmediately = autoLogin
                    )
                }
            }
        }
    }

}
