/*
 * Factory object where each invocation creates a new ApiGetRequester.
 */
package app.ui

object ApiGetRequesterFactory : () -> ApiGetRequester {
    /**
     * ApiGetRequester 팩토리
     */
    override fun invoke(): ApiGetRequester = ApiGetRequester()
}
