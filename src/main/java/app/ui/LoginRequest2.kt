/*
 * Decides whether a login flow must be started whenever isSelected is read. When the skip flag is
 * off and AuthFlowManager has no usable session key, it logs an error and launches the auth
 * activity with the stored param and bundle. Because the getter has this side effect, each read in
 * that state starts the login screen again.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.toast.logger.Log2

public class LoginRequest2(
    public val loginActivityParam: String? = null,
    public val bundle: Bundle? = null,
    public val isSkipAccessTokenCheck: Boolean = false,
) : Selectable {
    /**
     * Tag for the error log below, computed once per instance.
     */
    private val logTag = StringDecoder.decode(
        "",
        (KeyTable.getShortValue() xor 0x2d1).toShort(),
        (KeyTable.getShortValue() xor 0x190d).toShort(),
    )

    // Opens the login screen when no session key is present, unless the check is skipped
    override val isSelected: Boolean get() {
        if (isSkipAccessTokenCheck) {
            return false
        }
        // A null or whitespace-only session key counts as logged out.
        val session: String? = AuthFlowManager.getInstance().getSessionKey()
        if (session != null && session.isNotBlank()) {
            return false
        }
        Log2.e.print(logTag, buildString {
            val s = (RandomGenerator.getSeedInt() xor -1833).toShort()
            val s2 = (RandomGenerator.getSeedInt() xor -30879).toShort()
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                appendCodePoint(strategy.transform(strategy.measure(code) + ((i * s2) xor s.toInt())))
                i++
            }
        })
        // The auth activity is started from the application-wide context taken from
        // PaycoApplication.
        val applicationContext = PaycoApplication.instance as Context
        val activityParam = loginActivityParam
        val extras = bundle
        AuthFlowManager.getInstance().startAuthActivity(applicationContext, activityParam, extras)
        return true
    }

    companion object {
        @JvmField
        val KEY = buildString {
            val s = (SeedProviderT.getSeed() xor -14428).toShort()
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                appendCodePoint(strategy.transform(strategy.measure(code) + (s + s + s) + i))
                i++
            }
        }
    }
}
