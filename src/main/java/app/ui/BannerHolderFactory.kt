/*
 * Supplies a lambda that builds a new InquiryViewModel on each call.
 */
package app.ui

val bannerHolderFactory = {
    InquiryViewModel()
}
