/*
 * Carries an optional birthday and keypad certificate data, plus a fixed code length.
 */
package app.ui

import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo

data class CertRequest(
    val birthday: String?,
    val certData: NumberKeypadInfo.CertData?
) {
    companion object {
        const val CODE_LENGTH = 8
    }
}
