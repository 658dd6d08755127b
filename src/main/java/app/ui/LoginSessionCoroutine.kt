package app.ui

import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginSessionCoroutine(
    private val repository: BridgeLoginSessionIssuer,
    private val token: String,
    private val autoLogin: Boolean,
    private val callback: StringEventCallback,
    private val forceRefresh: Boolean,
) {

    suspend fun run() {
        when (val result = repository.issueSessionFromToken(token, autoLogin)) {
            is TypedHolder -> {
                val data = result.value as IssueBridgeLoginSessionByToken
                withContext(Dispatchers.Main) {
                    BridgeLoginSessionTask(
                        data = data,
                        header = token,
                        callback = callback,
                        autoLogin = autoLogin,
                        force = forceRefresh
                    ).run()
                }
            }
            is SourceWrapper -> {
                val errorInfo = result.source
                withContext(Dispatchers.Main) {
                    TransferSendTask(
                        callback = callback,
                        result = errorInfo,
                        sessionKey = token,
                        autoLogin = autoLogin
                    ).run()
                }
            }
            is FailureResult -> {
                val message = result.exception.message?.takeIf {
                    it.isNotBlank()
                } ?: StringCipher.decode("", (KeySeed.value() xor 0x58dc).toShort())
                val errorInfo = ErrorInfo3(retryable = false, code = -1, message = message)

                withContext(Dispatchers.Main) {
                    TransferSendTask(
                        callback = callback,
                        result = errorInfo,
                        sessionKey = token,
                        autoLogin = autoLogin
                    ).run()
                }
            }
        }
    }

}
