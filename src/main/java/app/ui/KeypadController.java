/*
 * Presenter for a personal-info screen with a number keypad. The branch that takes a context and
 * user id shows loading and registers the member through InvoiceRegistrar, with
 * InputPersonInfoResponse parsed by a ResponseCallbackAdapter. The branch that also takes a
 * birthday and cert data shows loading and asks certService for a certificate, with a
 * PaymentStatusListener as callback. The activity-result branch only unpacks its arguments, and
 * remainders with no case go to the parent's dispatch.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public class KeypadController extends BaseActivityResultHandler implements KeypadListener {
    public InputPersonInfoCallback view;
    /**
     * Built in the constructor, so each controller has its own requester.
     */
    public InvoiceApiRequester certService;
    private Object handleEvent(int eventId, Object...args) {
        int caseId = eventId%(0x586c8949^MersenneRandom.nextInt());
        switch(caseId) {
            case 1: {
                Activity activity = (Activity)args[0];
                int requestCode = (Integer)args[1];
                int resultCode = (Integer)args[2];
                Intent intent = (Intent)args[3];
                // The activity result is read but not acted on; the branch returns null.
                break;
            }
            case 309: {
                Context context = (Context)args[0];
                String userId = (String)args[1];
                // Loading is shown before the request starts; this branch does not hide it.
                this.view.showLoading();
                InvoiceApiRequester invoiceApiRequester = this.certService;
                ReportActionHandler reportActionHandler = new ReportActionHandler(this);
                // The same ReportActionHandler fills two callback slots of the adapter, so both
                // slots report back to this controller.
                ResponseCallbackAdapter responseCallbackAdapter = new ResponseCallbackAdapter(invoiceApiRequester, InputPersonInfoResponse.class, reportActionHandler, reportActionHandler);
                new InvoiceRegistrar().registerMember(context, userId, responseCallbackAdapter);
                break;
            }
            case 993: {
                Context context = (Context)args[0];
                String userId = (String)args[1];
                String birthday = (String)args[2];
                NumberKeypadInfo.CertData certData = (NumberKeypadInfo.CertData)args[3];
                this.view.showLoading();
                // The callback gets this controller, so cert results come back to the same
                // presenter.
                this.certService.requestCertificate(context, userId, birthday, certData, new PaymentStatusListener(this));
                break;
            }
            default:
                return super.dispatch(caseId, args);
        }
        return null;
    }
    @Override
    public void onStart(Context context, String userId) {
        this.handleEvent(776629, context, userId);
    }
    @Override
    public void onResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        this.handleEvent(1006791, activity, requestCode, resultCode, intent);
    }
    @Override
    public void requestCert(Context context, String userId, String birthday, NumberKeypadInfo.CertData certData) {
        this.handleEvent(801573, context, userId, birthday, certData);
    }
    @Override
    public Object dispatch(int eventId, Object...args) {
        return handleEvent(eventId, args);
    }
    public KeypadController(InputPersonInfoCallback inputPersonInfoCallback) {
        super();
        this.view = inputPersonInfoCallback;
        this.certService = new InvoiceApiRequester();
    }
}
