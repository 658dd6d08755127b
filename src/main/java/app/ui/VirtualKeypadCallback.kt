/*
 * Callbacks from a virtual keypad flow: an elapsed delay, birthday verification, a certification
 * error or a selected result.
 */
package app.ui

import com.milevo.payapp.widget.virtualkeypad.model.BirthdayCertData

interface VirtualKeypadCallback {
    fun onDelayElapsed(delay: Long)

    fun onBirthdayVerified(data: BirthdayCertData)

    fun onCertError(code: String, message: String)

    fun onKeypadResult(result: SheetItem)
}
