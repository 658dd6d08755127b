/*
 * Adapts load callbacks to a NoticePresenter. Success stops the attached view's loading state and
 * refreshes it. The fail, exception and server-error paths each pass their message to
 * NoticePresenter.showError.
 */
package app.ui;

public class ResultHandler2 implements LoadCallback2 {
    public final NoticePresenter view;

    public ResultHandler2(NoticePresenter view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object response) {
        this.handleResult((ApiResponse62) response);
    }

    @Override
    public void onFail(String message) {
        NoticePresenter.showError(view, message);
    }

    public void handleResult(ApiResponse62 result) {
        // The presenter's view may be detached, and a null view makes a result a no-op.
        if (view.view == null) return;

        view.view.setLoading(false);
        view.view.refresh();
    }

    @Override
    public void onException(String message, Exception e) {
        NoticePresenter.showError(view, message);
    }

    @Override
    public void onServerError(int code, String message) {
        NoticePresenter.showError(view, message);
    }

    // Dispatches by call code
    @Override
    public Object dispatch(int subcode, Object... args) {
        // Remainders 1 and 7064 both run handleResult, while 550, 8623 and 11438 route to onFail,
        // onException and onServerError. Other remainders return null.
        switch (subcode % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 1:
                this.handleResult((ApiResponse62) args[0]);
                return null;
            case 550:
                this.onFail((String) args[0]);
                return null;
            case 7064:
                this.handleResult((ApiResponse62) args[0]);
                return null;
            case 8623:
                this.onException((String) args[0], (Exception) args[1]);
                return null;
            case 11438:
                this.onServerError((Integer) args[0], (String) args[1]);
                return null;
            default:
                return null;
        }
    }
}
