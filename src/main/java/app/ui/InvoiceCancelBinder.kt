/*
 * Fills the invoice auto-pay cancel screen's views from one InvoiceCancelInfo when invoked as a
 * function. It sets a notice built from the service name plus a postposition from StringUtils2,
 * then the guide text, bill title, reason title, both selectors' data, the submit button and a
 * guide list. Each optional part is shown only when its source data is present and is otherwise
 * set to GONE. Every access force-unwraps activity.binding, so invoke must run only while the
 * binding is set.
 */
package app.ui

import app.AppResources5
import android.view.View
import com.milevo.payapp.menu.invoice.main.view.InvoiceRegistCancelActivity

class InvoiceCancelBinder(private val activity: InvoiceRegistCancelActivity) : Function1<InvoiceCancelInfo, Unit> {

    override fun invoke(info: InvoiceCancelInfo) {
        // 서비스 이름에 따른 조사 붙이기
        activity.binding!!.cancelNoticeText.text = activity.getString(
            AppResources5.string.invoice_auto_pay_cancel_format, info.serviceName, StringUtils2.getPostposition(info.serviceName, StringUtils2.POSTPOSITION_TYPE.CANCEL_NOTICE))
        // 안내 문구
        info.guideText.takeUnless { it.isNullOrBlank() }?.let {
           activity.binding!!.guideTextView.visibility = View.VISIBLE
           activity.binding!!.guideTextView.text = it
        } ?: run {
           // A null or blank guideText hides the view but leaves its old text in place.
           activity.binding!!.guideTextView.visibility = View.GONE
        }



        // The bill name row is shown whenever closeKindTypes has items; a blank billName keeps
        // whatever text it had before.
        if (info.closeKindTypes.isNullOrEmpty().not()) {
           activity.binding!!.billNameText.visibility = View.VISIBLE
            info.billName.takeUnless { it.isNullOrBlank() }?.let {
               activity.binding!!.billNameText.text = activity.getString(
                    AppResources5.string.invoice_auto_pay_cancel_title_format, it)
            }
        } else {
           activity.binding!!.billNameText.visibility = View.GONE
        }




        // The title needs two or more reasons, so a list with exactly one reason hides it.
        if (info.closeReasonTypes != null && info.closeReasonTypes!!.size > 1) {
           activity.binding!!.closeReasonTitle.visibility = View.VISIBLE
        } else {
           activity.binding!!.closeReasonTitle.visibility = View.GONE
        }
        activity.binding!!.closeKindSelector.setDataProvider(info.closeKindTypes)
        activity.binding!!.closeReasonSelector.setDataProvider(info.closeReasonTypes)
        /* 선택 사유 없으면 확인 버튼 활성화 */
        if (activity.binding!!.closeReasonSelector.visibility == View.GONE) {
           // This only ever enables the button; when the reason selector is visible, the button
           // keeps its prior state.
           activity.binding!!.submitButton.setPositiveButtonEnable(true)
        }



        // A non-empty guideTextList takes precedence, and contactUs is used only when the list is
        // null or empty. Items are cleared before filling so earlier entries don't remain.
        info.guideTextList.takeUnless {it.isNullOrEmpty()}?.let {
           activity.binding!!.guideListView.visibility = View.VISIBLE
           activity.binding!!.guideListView.clearItems()
           activity.binding!!.guideListView.setItems(it)
        }?:run {
            //리스트 문구없으면 안내글에서 노출
            info.contactUs.takeUnless {it.isNullOrBlank()}?.let {
               activity.binding!!.guideListView.visibility = View.VISIBLE
               activity.binding!!.guideListView.clearItems()
               activity.binding!!.guideListView.setSingleText(it)
            }?:run {
               activity.binding!!.guideListView.visibility = View.GONE
            }
        }
    }
}
