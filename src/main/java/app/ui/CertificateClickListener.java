/*
 * Starts card authentication for a report when the certificate view is tapped. onClick sends a
 * fixed code to dispatch, whose branch shows a progress dialog and sends the request with a
 * callback tied to the same fragment.
 */
package app.ui;

import android.view.View;

/**
 * 인증서 Click Listener
 *
 **/
public final class CertificateClickListener implements View.OnClickListener {

    public final OnlinePaymentReportFragment fragment;

    /**
     * Constructor
     *
    **/
    public CertificateClickListener(OnlinePaymentReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        dispatch(141302, view);
    }

    public Object dispatchCall(int code, Object... arguments) {
        return dispatch(code, arguments);
    }

    private Object dispatch(int code, Object... arguments) {
        Object result = null;
        switch (code % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 7872:
            
                
                View view = (View) arguments[0];
                ProgressDialogs.showProgress(fragment.getActivity(), "", false, 1291845632);
                // OnlinePaymentCallback3 receives the fragment, so the response is handled against
                // the report whose reportId is sent here.
                PaymentRequests2.requestCardAuthCreate(fragment.getActivity(), new RequestParams3(), fragment.reportId, new OnlinePaymentCallback3(fragment));
            
                break;
        
        }
        // result is never assigned, so dispatch returns null whichever branch runs.
        return result;
    }


}
