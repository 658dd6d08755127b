/*
 * Describes terms with nullable content and URL, a non-null code and nullable secondary text.
 */
package app.ui

interface TermsInfoProvider : TextProvider {
    val termsContent: String?
    val termsUrl: String?
    val termsCode: String
    override val secondaryText: String?
}
