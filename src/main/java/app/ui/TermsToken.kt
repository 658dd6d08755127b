/*
 * An AbstractCodeException subtype that carries a terms token string.
 */
package app.ui

class TermsToken (val termsToken : String) : AbstractCodeException() {
    companion object {
        const val DEFAULT_FLAG = 0
    }
}
