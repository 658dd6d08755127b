/*
 * Callback that opens AuthPhoneCertiWebActivity for a URL, using the stored certification type and
 * the fragment's certiOptions. The activity is started for a result from the fragment. The
 * one-argument callback and the two pair callbacks each enter dispatch with their own code. The
 * two-argument cases take the URL from the second argument.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.auth.AuthPhoneCertiWebActivity;

public class PhoneCertiLauncher implements StringEventCallback {
    public final PasswordFragment fragment;
    public final AuthPhoneCertiWebActivity.CertiType certiType;

    public PhoneCertiLauncher(PasswordFragment fragment, AuthPhoneCertiWebActivity.CertiType certiType) {
        this.fragment = fragment;
        this.certiType = certiType;
    }

    private Object dispatch(int i, Object... o) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142:
                {
                    String url = (String) o[0];
                    Intent intent = AuthPhoneCertiWebActivity.createIntent(fragment.requireActivity(), url, certiType, fragment.certiOptions);
                    // The result returns to the fragment tagged with request code 201, so the
                    // fragment's result handling must check that same value.
                    fragment.startActivityForResult(intent, 201);
                    break;
                }
            case 11025:
                {
                    String first = (String) o[0];
                    // For both pair callbacks, the URL is o[1], whatever the first string holds.
                    String url = (String) o[1];
                    Intent intent = AuthPhoneCertiWebActivity.createIntent(fragment.requireActivity(), url, certiType, fragment.certiOptions);
                    fragment.startActivityForResult(intent, 201);
                    break;
                }
            case 11475:
                {
                    String first = (String) o[0];
                    String url = (String) o[1];
                    Intent intent = AuthPhoneCertiWebActivity.createIntent(fragment.requireActivity(), url, certiType, fragment.certiOptions);
                    fragment.startActivityForResult(intent, 201);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onItemSelected(String url) {
        dispatch(782462, url);
    }

    @Override
    public void onPairUpdated(String first, String url) {
        dispatch(969295, first, url);
    }

    @Override
    public Object invoke(int i, Object... o) {
        return dispatch(i, o);
    }

    @Override
    public void onPairChanged(String path, String params) {
        // Path is passed first and params second, so in a two-argument case the params string
        // becomes the URL.
        dispatch(508805, path, params);
    }
}
