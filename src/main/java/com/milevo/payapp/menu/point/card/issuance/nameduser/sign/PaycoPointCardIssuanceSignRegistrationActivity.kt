/*
 * Ends the point card issuance signature-registration screen by setting a result and finishing,
 * and logs an analytics event when it is created. The overridden callbacks and cancelRegistration
 * each forward a numeric id and their arguments to handle. handle reduces the id modulo a
 * seed-derived value, then runs the matching branch or passes the reduced id up to the superclass
 * dispatch.
 */
package com.milevo.payapp.menu.point.card.issuance.nameduser.sign
import app.ui.Analytics

import android.os.Bundle
import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardSignatureRegistrationActivity
import app.ui.ApkCertLoader
import app.ui.MersenneRandom
import app.ui.SeedGenerator

class PaycoPointCardIssuanceSignRegistrationActivity : PaymentCardSignatureRegistrationActivity() {
    companion object {
        const val REQUEST_CODE = 0
    }

    // Routes a call id to its handler; ids not handled here go to the superclass.
    private fun handle(id: Int, vararg args: Any?): Any? {
        // The divisor depends on MersenneRandom.seed(), so the branch an id reaches is fixed only
        // by that seed; unmatched ids go up as the reduced caseId, not the original id.
        val caseId = id % (0x586c8949 xor MersenneRandom.seed())
        when (caseId) {
            47 -> {
                setResult(0)
                finish()
            }
            48 -> {
                // args[0] must be a Boolean: true gives result code -1 (RESULT_OK), false gives 0
                // (RESULT_CANCELED).
                setResult(if (args[0] as Boolean) -1 else 0)
                finish()
            }
            160 -> {
                // The superclass onCreate runs before the analytics event is logged.
                super.onCreate(args[0] as Bundle?)
                val seed = SeedGenerator.getCachedInt()
                Analytics.logEventWithParams(
                    ApkCertLoader.decodeStringWithKey(
                        "",
                        (17374.inv() and seed or (seed.inv() and 0x43de)).toShort(),
                        (SeedGenerator.getCachedInt() xor 0x1e47).toShort()
                    ),
                    null
                )
            }
            else -> return super.dispatch(caseId, *args)
        }
        // Every branch handled here returns null; only the superclass path can return a value.
        return null
    }

    override fun finishWithResult(registered: Boolean) {
        handle(958318, registered)
    }

    fun cancelRegistration() {
        handle(157737)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        handle(1006950, savedInstanceState)
    }

    /**
     * Calls to dispatch on this instance go through handle first, so its branches take precedence
     * over the superclass's.
     */
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }
}
