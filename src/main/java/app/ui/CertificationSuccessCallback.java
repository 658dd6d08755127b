/*
 * Shows the presenter's loading state when a success signal arrives, then starts a certification
 * request with the stored token and code. The four final fields are set in the constructor and
 * read only inside the dispatch body. That body builds a result handler and a request callback and
 * passes both to CertificationLauncher.launch.
 */
package app.ui;

import android.app.Activity;

public class CertificationSuccessCallback implements SuccessListener {
    public final AccountSearchPresenter owner;
    public final Activity activity;
    public final String token;
    public final String code;

    public CertificationSuccessCallback(AccountSearchPresenter owner, Activity activity, String token, String code) {
        this.owner = owner;
        this.activity = activity;
        this.token = token;
        this.code = code;
    }

    private Object dispathc(int a, Object... b) {
        // The call code is taken modulo a value mixed with MersenneRandom.nextInt(), and the
        // resulting case label picks the work. Any other remainder returns null and does nothing.
        switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8489: {
                AccountSearchPresenter owner = this.owner;
                Activity activity = this.activity;
                String token = this.token;
                String code = this.code;
                // Loading is shown before the launch, so the view is busy while the request runs.
                // The repository and the handler go only into the request callback.
                owner.view.showLoading();
                CertificationRepository repository = owner.repository;
                CertificationResultHandler handler = new CertificationResultHandler(owner, activity, code);
                CertificationLauncher.launch(activity, token, code, 0,
                        new CertificationRequestCallback(repository, handler, token, code));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onSuccess() {
        dispathc(1124449);
    }

    @Override
    public Object dispatch(int a, Object... b) {
        return dispathc(a, b);
    }
}
