/*
 * Forwards a fixed set of values to a CertKeypadHost when run as a no-argument function. Every
 * value is captured at construction, and each call sends the same arguments again.
 */
package app.ui

import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo
import kotlin.Unit
import kotlin.jvm.functions.Function0

/**
 * Passes the captured certificate data and keypad strings to the host when invoked.
 */
class CertDataAction(
        @JvmField val owner: CertKeypadHost,
        @JvmField val certData: NumberKeypadInfo.CertData,
        @JvmField val title: String,
        @JvmField val secure: Boolean,
        @JvmField val subtitle: String,
        @JvmField val hint: String,
        @JvmField val label: String,
        @JvmField val message: String,
        @JvmField val code: String,
        @JvmField val extra: String) : Function0<Unit> {

    override fun invoke() {
        // Arguments follow the constructor's field order, so a new field must go in the same place
        // in both.
        owner.onCertDataReceived(certData, title, secure, subtitle, hint, label, message, code, extra)
    }
}
