/*
 * Adapts a TermItem and its DocumentModel to ApiResult5. Each getter reads the source on every
 * access. Names cross over: code returns the detail URL, and title the term code.
 */
package app.ui

internal class ResultInfo(
    private val source: TermItem,
    private val info: DocumentModel,
    private val allowRetry: kotlin.Boolean,
    override val isChecked: kotlin.Boolean
) : ApiResult5 {

    override val isCancelled: kotlin.Boolean
        get() = source.isCheckOption()
    override val isSuccess: kotlin.Boolean
        get() = allowRetry || source.isRequiredAgree()
    override val code: String
        get() = source.termsDetailUrl
    override val detail: String
        get() = info.detail
    override val message: String
        get() = source.termsName
    override val title: String
        get() = source.termsCode
}
