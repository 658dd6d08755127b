/*
 * Turns the result callbacks of a credit inquiry history load into view updates on the owning
 * presenter. Each callback forwards its arguments to dispatch with a fixed code, and dispatch
 * picks a case from that code modulo a divisor built from a constant and MersenneRandom.nextInt().
 * The success path reads the history from the presenter's loader rather than from its argument,
 * then hides or shows the history section. The failure paths stop the progress indicator and show
 * the error code. Cases that touch the view return early when it is null.
 */
package app.ui;

import com.milevo.payapp.model.creditinfo.detail.inquiry.CreditInfoInquiryHistory;
import com.milevo.payapp.model.creditinfo.detail.inquiry.CreditInfoInquiryHistoryItem;

public class CreditInquiryCallback implements LoadCallback2 {

    public final CreditInfoHistoryPresenter presenter;

    public CreditInquiryCallback(CreditInfoHistoryPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onFail(String code) {
            dispatch(619180, code);
        }

    @Override
    public void onSuccess(Object result) {
            dispatch(928944, result);
        }

    public void onHistoryLoaded(CreditInfoInquiryHistory creditInfoInquiryHistory) {
            dispatch(752061, creditInfoInquiryHistory);
        }

    @Override
public Object dispatch(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Re-enters through onHistoryLoaded, which calls dispatch again with its own code, so
            // the result is handled by whichever case that code reaches.
            case 7064:
                onHistoryLoaded((CreditInfoInquiryHistory) args[0]);
                return null;
            case 1:
                // The cast value is replaced below by presenter.loader.inquiryHistory, so the
                // argument only has to be castable.
                CreditInfoInquiryHistory mCreditInfoInquiryHistory1 = (CreditInfoInquiryHistory)args[0];
                if (presenter.view == null) return null;
                if (presenter.loader == null) return null;

                presenter.view.showProgress(false);
                mCreditInfoInquiryHistory1 = presenter.loader.inquiryHistory;
                // The section is hidden when there is no history, no item, or an item whose
                // hasHistoryList() is false. It is shown only when all three checks pass.
                if (mCreditInfoInquiryHistory1 == null) {
                    presenter.view.setHistoryVisible(false);
                    return null;
                }

                CreditInfoInquiryHistoryItem creditInfoInquiryHistoryItem1 = mCreditInfoInquiryHistory1.mInquiryHistoryItem;
                if (creditInfoInquiryHistoryItem1 == null) {
                    presenter.view.setHistoryVisible(false);
                    return null;
                }

                if (!creditInfoInquiryHistoryItem1.hasHistoryList()) {
                    presenter.view.setHistoryVisible(false);
                    return null;
                }

                presenter.view.setHistoryVisible(true);
                presenter.view.showHistory(creditInfoInquiryHistoryItem1);
                return null;
            case 550:
                String code1 = (String)args[0];
                if (presenter.view == null) return null;

                presenter.view.showProgress(false);
                presenter.view.showError(code1);
                return null;
            // The exception arrives as args[1], but only the code string reaches the view.
            case 8623:
                String code2 = (String)args[0];
                Exception e2 = (Exception)args[1];
                if (presenter.view == null) return null;

                presenter.view.showProgress(false);
                presenter.view.showError(code2);
                return null;
            // The status in args[0] is unboxed but not shown; only the code string goes to
            // showError.
            case 11438:
                int status = (int)args[0];
                String code3 = (String)args[1];
                if (presenter.view == null) return null;

                presenter.view.showProgress(false);
                presenter.view.showError(code3);
                return null;
        }
        return null;
    }

    @Override
    public void onException(String code, Exception e) {
            dispatch(493823, code,e);
        }

    @Override
    public void onServerError(int status, String code) {
            dispatch(472378, status,code);
        }
}
