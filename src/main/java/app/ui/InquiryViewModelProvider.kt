/*
 * Supplies InquiryViewModel2 for InquiryWriteActivity as a no-argument function, so it fits
 * anywhere a factory lambda is expected; each call resolves the model through ViewModelHelper with
 * a fixed factory provider.
 */
package app.ui

import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

class InquiryViewModelProvider(@JvmField val activity: InquiryWriteActivity) : () -> InquiryViewModel2 {
    override fun invoke(): InquiryViewModel2 {
        return this.getViewModel()
    }

    fun getViewModel(): InquiryViewModel2 {
        return this.createViewModel()
    }

    private fun createViewModel(): InquiryViewModel2 {
        return ViewModelHelper.Companion.getViewModel(this.activity, InquiryViewModel2::class.java, InquiryViewModelFactoryProvider.INSTANCE)
    }
}
