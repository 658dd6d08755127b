/*
 * Turns load callbacks for a NoticePresenter into view updates or error display. Each callback
 * passes a code and its arguments to handleCallback, which branches on that code's remainder
 * modulo a constant XORed with MersenneRandom.nextInt. Remainder 1 stops the loading indicator and
 * reports load finished. Remainders 550, 8623 and 11438 hand a message to
 * NoticePresenter.showError, and 7064 goes on to handleWorkState.
 */
package app.ui;

public class LogDelegate implements LoadCallback2 {
    public final NoticePresenter delegate;

    public LogDelegate(NoticePresenter noticePresenter) {
        this.delegate = noticePresenter;
    }

    private Object handleCallback(int apiType, Object... params) {
        switch (apiType % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse62 apiResponseJson = (ApiResponse62) params[0];
                // With no view attached there is nothing to update, so this branch ends quietly.
                if (this.delegate.view == null) {
                    break;
                }
                this.delegate.view.showLoading(false);
                this.delegate.view.onLoadFinished();
                break;
            }
            case 550: {
                String str = (String) params[0];
                NoticePresenter.showError(this.delegate, str);
                break;
            }
            case 7064:
                handleWorkState((ApiResponse62) params[0]);
                break;
            case 8623: {
                String apiName = (String) params[0];
                Exception e = (Exception) params[1];
                // This branch shows the API name as the error text.
                NoticePresenter.showError(this.delegate, apiName);
                break;
            }
            case 11438: {
                int errorCode = (Integer) params[0];
                String errorMessage = (String) params[1];
                // Only the message reaches showError.
                NoticePresenter.showError(this.delegate, errorMessage);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSuccess(Object response) {
        handleCallback(552914, response);
    }

    @Override
    public void onServerError(int errorCode, String message) {
        handleCallback(229778, Integer.valueOf(errorCode), message);
    }

    @Override
    public void onFail(String message) {
        handleCallback(776870, message);
    }

    @Override
    public void onException(String apiName, Exception exception) {
        handleCallback(918373, apiName, exception);
    }

    @Override
    public Object dispatch(int apiType, Object... params) {
        return handleCallback(apiType, params);
    }

    /**
     * Calls back into handleCallback with its own code, and branch 7064 calls this method again.
     * Whether the calls keep alternating depends on the remainders each call produces.
     */
    public void handleWorkState(ApiResponse62 responseJson) {
        handleCallback(1164481, responseJson);
    }
}
