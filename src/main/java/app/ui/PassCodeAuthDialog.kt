/*
 * Extends PassCodeAuthHandler to hold an account id, user name and token and, on start, execute a
 * PassCodeRequest built from those fields plus the handler's request id, retry setting and three
 * callbacks. start and every accessor go through runBranch, which picks a case from the code
 * modulo a value from MersenneRandom.nextInt(); codes that match no case are handed to the
 * parent's dispatch.
 */
package app.ui

import androidx.fragment.app.FragmentActivity

import com.ixdatro.payco.auth.passcode.PassCodeAuthType
import com.ixdatro.payco.auth.passcode.entity.PassCodeRequest

    class PassCodeAuthDialog(context: FragmentActivity) :
    PassCodeAuthHandler(context) {
    @JvmField
    var accountId: String? = null

    @JvmField
    var userName: String? = null

    @JvmField
    var token: String? = null

    override fun start() {
        runBranch(570111)
    }

    private fun runBranch(p: Int, vararg args: Any?): Any? {
        // The reduced remainder, not the original code, is what super.dispatch receives for
        // unmatched cases.
        val branch = p % (0x586c8949 xor MersenneRandom.nextInt())
        when (branch) {
            1 -> {
                // prepare runs before the account check, so it still happens when start then
                // throws for a missing account id.
                prepare()
                // accountId must be set before start; if it is null an IllegalStateException is
                // thrown and no request is executed.
                val accountId = this.accountId
                    ?: throw IllegalStateException(PayloadCodec.decodeString("", (SeedGenerator.nextInt() xor 0x1f6b).toShort()))
                PassCodeRequest(
                    requestId,
                    PassCodeAuthType.DEFAULT,
                    retryEnabled,
                    onTokenReceived,
                    onFidoResult,
                    onPassCodeResult,
                    accountId,
                    userName,
                    token
                ).execute(activity, scope)
                return null
            }
            6 -> {
                return accountId
            }
            7 -> {
                return userName
            }
            8 -> {
                return token
            }
            9 -> {
                // The new token is stored as given, including null, and the case returns null.
                token = args[0] as String?
                return null
            }
            else -> return super.dispatch(branch, *args)
        }
    }

    fun setToken(p0: String?) {
        runBranch(181959, p0)
    }

    fun getAccountId(): String? {
        return runBranch(897626) as String?
    }

    fun getUserName(): String? {
        return runBranch(1164487) as String?
    }

    override fun dispatch(p: Int, vararg args: Any?): Any? {
        return runBranch(p, *args)
    }

    fun getToken(): String? {
        return runBranch(970408) as String?
    }
}
