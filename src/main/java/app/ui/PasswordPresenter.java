/*
 * Handles the two outcomes of a password API call for a password fragment. Both callbacks first
 * hide the progress dialog, then stop if the fragment is detached or has no view or activity, so
 * no UI is touched after it leaves the screen. The start callback logs the server message and
 * shows the failure state. The end callback parses the body and moves the fragment to the
 * complete, new-password or entry view.
 */
package app.ui;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class PasswordPresenter extends ApiEventHandlerSub {

    public final PasswordFragment view;

    public PasswordPresenter(PasswordFragment view) {
        this.view = view;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        if (view.isDetached()
            || view.getView() == null
            || view.getActivity() == null) {
            return;
        }

        String message = StringDecoder.decode("", (short) (SeedProvider.value() ^ 0xffff8663), (short) (SeedProvider.value() ^ 0xffffac66)) + response.message;
        ErrorLogger.printTrace(TextDecoder.decode("", (short) (NonceProvider.value() ^ 0xffffe694), (short) (NonceProvider.value() ^ 0xffffbee0)), message);
        PasswordFragment.showFailure(view);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        if (view.isDetached()
            || view.getView() == null
            || view.getActivity() == null) {
            return;
        }

        boolean isSuccess  = response.success;
        // Tag and message prefix are built once here because both the unsuccessful-body branch and
        // the failed-response branch log with them.
        String TAG = StringDecoder.unmask("", (short) (SeedProvider.value() ^ -9759), (short) (SeedProvider.value() ^ 0xffff8ef6));
        String MSG = LabelDecoder.decode("", (short) (SaltProvider.value() ^ 0xffffdc3b), (short) (SaltProvider.value() ^ 0xffff83b7));

        if (isSuccess) {
            try {
                Gson gson = new GsonBuilder().create();
                // Gson returns null for a null body and throws on malformed JSON; both cases end
                // on the ENTRY view below.
                ApiResponse44 responseObj = gson.fromJson(response.body, ApiResponse44.class);
                if (responseObj != null && responseObj.isSuccess()) {
                    if (responseObj.result != null) {
                        // The token is replaced only when a result object exists, but the COMPLETE
                        // switch happens either way.
                        view.token = responseObj.result.code;
                    }

                    PasswordFragment.switchView(view, PasswordFragment.ViewType.COMPLETE);
                    return;
                }

                ErrorLogger.printTrace(TAG, MSG + response.message);
                if (responseObj != null) {
                    if (responseObj.message != null) {
                        Toast.makeText(view.getActivity(), responseObj.message, Toast.LENGTH_SHORT).show();
                    }

                    // The comparison starts from the constant, so a null code just fails to match
                    // and falls through to ENTRY.
                    if (MessageDecoder.decode("", (short) (SeedProvider.value() ^ -11672)).equals(responseObj.code)) {
                        PasswordFragment.switchView(view, PasswordFragment.ViewType.NEW_PWD1);
                        return;
                    }
                }
            } catch (Exception e) {
                ErrorLogger.printTrace(TAG, CipherDecoder.decode("", (short) (NonceProvider.value() ^ 0xffffd8ce), (short) (NonceProvider.value() ^ 0xffff8314)) + e.getMessage());
            }
        } else {
            ErrorLogger.printTrace(TAG, MSG + response.message);
        }
        // Every path that did not return reaches this line: a failed response, an unsuccessful
        // body with any other code, a null parse result or an exception.
        PasswordFragment.switchView(view, PasswordFragment.ViewType.ENTRY);
    }
}
