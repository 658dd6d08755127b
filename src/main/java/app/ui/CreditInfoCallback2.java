/*
 * Receives load results for a credit info screen and updates the presenter's view. Every callback
 * forwards to dispatch, whose cases either bind or hide the state detail or stop the loading
 * indicator and show an error text. Which case runs depends on the selector's remainder against a
 * value mixed from MersenneRandom.nextInt(); a missing view makes every case except 7064 do
 * nothing.
 */
package app.ui;

import com.milevo.payapp.model.creditinfo.state.CreditInfoStateDetail;

public class CreditInfoCallback2 implements LoadCallback2 {
    /**
     * The presenter that owns the view and the loaded creditInfo; both can be null and are checked
     * before use.
     */
    public final CreditInfoPresenter state;

    public CreditInfoCallback2(CreditInfoPresenter presenter) {
        this.state = presenter;
    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    // The passed detail is cast but not used; what is bound is read from
                    // state.creditInfo.stateDetail.
                    CreditInfoStateDetail detail = (CreditInfoStateDetail) objArr[0];
                    // Without a view or loaded credit info nothing changes, not even the loading
                    // indicator.
                    if (state.view != null && state.creditInfo != null) {
                        state.view.setLoading(false);
                        // A detail is shown only when present and valid; the break here leaves the
                        // switch, so the empty state below is skipped.
                        if (state.creditInfo.stateDetail != null && state.creditInfo.stateDetail.isValid()) {
                            state.view.setDetailVisible(true);
                            state.view.bindDetail(state.creditInfo.stateDetail);
                            break;
                        }
                        // A missing or invalid detail hides the detail area and shows the empty
                        // state.
                        state.view.setDetailVisible(false);
                        state.view.showEmptyState();
                    }
                    break;
                }
            case 550:
                {
                    String text = (String) objArr[0];
                    if (state.view == null) {
                        break;
                    }
                    state.view.setLoading(false);
                    state.view.showErrorMessage(text);
                    break;
                }
            case 7064:
                // Re-enters dispatch through handleStateDetail with a different selector instead
                // of handling the detail here.
                handleStateDetail((CreditInfoStateDetail) objArr[0]);
                break;
            case 8623:
                {
                    String text = (String) objArr[0];
                    // The exception is read but only the text reaches the view.
                    Exception exc = (Exception) objArr[1];
                    if (state.view == null) {
                        break;
                    }
                    state.view.setLoading(false);
                    state.view.showErrorMessage(text);
                    break;
                }
            case 11438:
                {
                    ((Integer) objArr[0]).intValue();
                    String text = (String) objArr[1];
                    if (state.view == null) {
                        break;
                    }
                    state.view.setLoading(false);
                    state.view.showErrorMessage(text);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onFail(String string) {
        dispatch(594920, string);
    }

    /**
     * The parameter name hides the state field but is only passed to dispatch.
     */
    public void handleStateDetail(CreditInfoStateDetail state) {
        dispatch(873361, state);
    }

    @Override
    public void onResult(Object result) {
        dispatch(589304, result);
    }

    @Override
    public void onException(String string, Exception e) {
        dispatch(93533, string, e);
    }

    @Override
    public void onServerError(int i, String string) {
        dispatch(387468, Integer.valueOf(i), string);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
