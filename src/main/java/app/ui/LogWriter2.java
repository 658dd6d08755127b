package app.ui;

/**
 * Receives terms and verification-code events for a PointCardIssuer and turns each one into
 * presenter calls. Every case first calls presenter.refresh and then shows an alert or handles the
 * response's result, so the refresh always comes before any message is shown.
 */
public class LogWriter2 implements TermsListener {
    public final PointCardIssuer owner;

    public LogWriter2(PointCardIssuer owner) {
        this.owner = owner;
    }

    private Object dispatch(int opId, Object... a) {
        switch (opId % (0x586c8949 ^ DispatchSeed.value())) {
            case 2345:
                String alertMsg = (String) a[0];
                owner.presenter.refresh();
                owner.presenter.showAlert(alertMsg);
                break;
            case 10643:
                IssueVerificationCodeResponse response = (IssueVerificationCodeResponse) a[0];
                owner.presenter.refresh();
                // Only the result field of the response is passed on; a null response fails on
                // this read.
                owner.presenter.handleResult(response.result);
                break;
            case 1007:
                int mode = (Integer) a[0];
                String action = (String) a[1];

                owner.presenter.refresh();
                // Mode 2901 selects the code-specific alert; every other mode shows the plain
                // alert with the same text.
                if (mode == 2901)
                    owner.presenter.showCodeAlert(action);
                else
                    owner.presenter.showAlert(action);
                break;
            case 1069:
                String action3 = (String) a[0];
                owner.presenter.refresh();
                owner.presenter.showAlert(action3);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onActionWithCode(int action, String payload) {
        // Passes the code and the payload in the order the two-argument case reads them: an
        // Integer first, then a String.
        dispatch(583247, action, payload);
    }

    @Override
    public void onActionOne(String payload) {
        dispatch(449879, payload);
    }

    @Override
    public void onActionTwo(String payload) {
        dispatch(997005, payload);
    }

    @Override
    public void onTermsChanged(IssueVerificationCodeResponse response) {
        dispatch(350283, response);
    }

    @Override
    public Object dispatchCall(int opId, Object... args) { return dispatch(opId, args); }
}
