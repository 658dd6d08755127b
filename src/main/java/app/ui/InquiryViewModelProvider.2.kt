/*
 * Creates a new InquiryViewModel2 each time it is invoked.
 */
package app.ui

object InquiryViewModelProvider: Function0<InquiryViewModel2> {
    override fun invoke(): InquiryViewModel2 {
        return InquiryViewModel2()
    }
}
