/*
 * Cancel-button listener for the invoice detail screen. When the reduced code is 7872 it opens the
 * invoice's terminateUrl through UrlHandler, or starts InvoiceRegistCancelActivity for
 * activity.invoiceId when there is no usable URL. Both routes pass request code 5000, so the
 * activity can tell their results apart from other requests.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.InvoiceMainDetailSimpleActivity;
import com.milevo.payapp.menu.invoice.main.view.InvoiceRegistCancelActivity;

/**
 * 해지 버튼 클릭 리스너.
 */
public final class InvoiceDetailClickListener4 implements View.OnClickListener {

    public final InvoiceMainDetailSimpleActivity activity;

    public final InvoiceData model;

    /**
     * @param activity 대상 액티비티
     * @param model    데이터
     */
    public InvoiceDetailClickListener4(InvoiceMainDetailSimpleActivity activity, InvoiceData model) {
        this.activity = activity;
        this.model = model;
    }

    /**
     * 클릭 처리.
     */
    private Object onClick(int _code, Object... _args) {
        switch (_code % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 7872:
                View view = (View) _args[0];
                InvoiceMainDetailSimpleActivity activity = this.activity;
                InvoiceData model = this.model;

                // TextUtils.isEmpty is true for null and for "", so a missing model or an empty
                // terminateUrl both take the internal cancel screen.
                if (model != null && !TextUtils.isEmpty(model.terminateUrl)) {
                    // URL 핸들러로 분기
                    UrlHandler.handleUrlWithCode(activity, model.terminateUrl, 5000);
                } else {
                    // 내부 취소 화면으로 분기
                    InvoiceRegistCancelActivity.Companion.start(activity, activity.invoiceId, 5000);
                    // This branch reads activity.invoiceId rather than the model, so it still
                    // works when the model is null.
                    return null;
                }
                return null;

            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        onClick(1014662, view);
    }

    public Object dispatch(int _code, Object... _args) {
        return onClick(_code, _args);
    }
}
