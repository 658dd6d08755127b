/*
 * Builds a new InquiryApiClient on every call and caches none.
 */
package app.ui

object DefaultInstanceFactory10 : () -> InquiryApiClient {
    override fun invoke(): InquiryApiClient = InquiryApiClient()
}
