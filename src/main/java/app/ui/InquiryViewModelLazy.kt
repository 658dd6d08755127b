package app.ui

import com.milevo.payapp.menu.support.inquiry.home.InquiryHomeActivity

/**
 * Creates the inquiry view model for the given activity when invoked.
 */
class InquiryViewModelLazy(@JvmField val activity: InquiryHomeActivity) : Function0<InquiryViewModel> {

    override fun invoke(): InquiryViewModel {
        return ViewModelProviderHelper.getViewModel(activity, InquiryViewModel::class.java, InquiryViewModelFactoryProducer)
    }

}
