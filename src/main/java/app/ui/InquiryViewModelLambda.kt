/*
 * Supplies the inquiry detail screen's view model on demand. Each invocation asks ViewModelHelper
 * for an InquiryDetailViewModel tied to the given activity, passing JsonSerializerFactory along.
 */
package app.ui

import com.milevo.payapp.menu.support.inquiry.detail.InquiryDetailActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class InquiryViewModelLambda(
    private val activity: InquiryDetailActivity
) : Lambda<InquiryDetailViewModel>(0), Function0<InquiryDetailViewModel>  {
        override fun invoke(): InquiryDetailViewModel = ViewModelHelper.getViewModel(activity, InquiryDetailViewModel::class.java, JsonSerializerFactory)
    }
