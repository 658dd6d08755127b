/*
 * Hosts the authentication screens by reading an AuthActionType from the launching intent and
 * showing the matching fragment. SIMPLE_LOGIN gets the native simple fragment, and the other
 * handled types get a web-view fragment. Each go* method copies the action type and the extras
 * that flow needs into a fresh Bundle for FragmentHelper. Fragments can later call the public
 * methods to switch between the simple and web-view login. The simple fragment is kept under a
 * fixed tag so that activity results reach it.
 */
package com.pridalio.android.paycoid.auth;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.pridalio.android.paycoid.PaycoIdExtraInfo;
import com.pridalio.android.paycoid.R;
import com.pridalio.android.paycoid.base.BaseActivity;
import com.pridalio.android.paycoid.base.FragmentHelper;
import com.pridalio.android.paycoid.model.user.SimpleToken;

public class AuthActivity extends BaseActivity {

    public static final String TAG = "AuthActivity";

    /**
     * The same tag is used when adding or replacing the simple fragment and when looking it up in
     * onActivityResult; changing only one of these stops result forwarding.
     */
    public static final String AUTH_SIMPLE_FRAGMENT_TAG = "paycoid_auth_simple_fragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_pridalio_android_paycoid_base_frame);

        // Without an intent or an action type there is nothing to show, so the activity closes at
        // once.
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        AuthActionType actionType = (AuthActionType) intent.getSerializableExtra("authActionType");
        if (actionType == null) {
            finish();
            return;
        }

        // LOGOUT and the AUTH_ONETIME_* and APP_LOGIN_* types have no case here, so they fall to
        // default and finish the activity.
        switch (actionType) {
            case SIMPLE_LOGIN:
                goSimpleLogin(intent);
                break;

            case SIMPLE_ACCOUNT:
                goWebViewSimpleAccount(intent);
                break;

            case LOGIN:
                goWebViewLogin(intent);
                break;

            case JOIN:
                goWebViewJoin(intent);
                break;

            case FIND_ID:
                goWebViewFindId(intent);
                break;

            case FIND_PASSWORD:
                goWebViewFindPassword(intent);
                break;

            // VIEW_LOGOUT neither adds a fragment nor finishes, so the activity stays open on the
            // bare frame layout.
            case VIEW_LOGOUT:
                break;

            case SERVICE_AGREEMENT:
                goWebViewAgreement(intent);
                break;

            default:
                finish();
                break;
        }
    }

    private void goWebViewSimpleAccount(Intent intent) {
        AuthActionType actionType = (AuthActionType) intent.getSerializableExtra("authActionType");

        Bundle authDataBundle = new Bundle();
        authDataBundle.putSerializable("authActionType", actionType);

        FragmentHelper.initFragment(this, new AuthWebViewFragment(), authDataBundle);
    }

    /**
     * The login, join, find-ID and find-password builders are identical: each forwards the action
     * type and the PaycoIdExtraInfo, which is null when the intent lacks that extra.
     */
    private void goWebViewLogin(Intent intent) {
        Bundle authDataBundle = new Bundle();
        AuthActionType actionType = (AuthActionType) intent.getSerializableExtra("authActionType");
        PaycoIdExtraInfo extraInfo = (PaycoIdExtraInfo) intent.getSerializableExtra("authExtraInfo");

        authDataBundle.putSerializable("authActionType", actionType);
        authDataBundle.putSerializable("authExtraInfo", extraInfo);

        FragmentHelper.initFragment(this, new AuthWebViewFragment(), authDataBundle);
    }

    private void goWebViewJoin(Intent intent) {
        Bundle authDataBundle = new Bundle();
        AuthActionType actionType = (AuthActionType) intent.getSerializableExtra("authActionType");
        PaycoIdExtraInfo extraInfo = (PaycoIdExtraInfo) intent.getSerializableExtra("authExtraInfo");

        authDataBundle.putSerializable("authActionType", actionType);
        authDataBundle.putSerializable("authExtraInfo", extraInfo);

        FragmentHelper.initFragment(this, new AuthWebViewFragment(), authDataBundle);
    }

    private void goWebViewFindId(Intent intent) {
        Bundle authDataBundle = new Bundle();
        AuthActionType actionType = (AuthActionType) intent.getSerializableExtra("authActionType");
        PaycoIdExtraInfo extraInfo = (PaycoIdExtraInfo) intent.getSerializableExtra("authExtraInfo");

        authDataBundle.putSerializable("authActionType", actionType);
        authDataBundle.putSerializable("authExtraInfo", extraInfo);

        FragmentHelper.initFragment(this, new AuthWebViewFragment(), authDataBundle);
    }

    private void goWebViewFindPassword(Intent intent) {
        Bundle authDataBundle = new Bundle();
        AuthActionType actionType = (AuthActionType) intent.getSerializableExtra("authActionType");
        PaycoIdExtraInfo extraInfo = (PaycoIdExtraInfo) intent.getSerializableExtra("authExtraInfo");

        authDataBundle.putSerializable("authActionType", actionType);
        authDataBundle.putSerializable("authExtraInfo", extraInfo);

        FragmentHelper.initFragment(this, new AuthWebViewFragment(), authDataBundle);
    }

    /**
     * Unlike the web-view flows, this fragment is added with a tag so onActivityResult can find it
     * later.
     */
    private void goSimpleLogin(Intent intent) {
        Bundle authDataBundle = new Bundle();
        AuthActionType actionType = (AuthActionType) intent.getSerializableExtra("authActionType");
        PaycoIdExtraInfo extraInfo = (PaycoIdExtraInfo) intent.getSerializableExtra("authExtraInfo");

        authDataBundle.putSerializable("authActionType", actionType);
        authDataBundle.putSerializable("authExtraInfo", extraInfo);

        FragmentHelper.initFragmentTag(this, new AuthSimpleFragment(), authDataBundle, AUTH_SIMPLE_FRAGMENT_TAG);
    }

    /**
     * The agreement flow forwards a SimpleToken under the simpleToken key instead of extra info.
     */
    private void goWebViewAgreement(Intent intent) {
        Bundle authDataBundle = new Bundle();
        AuthActionType actionType = (AuthActionType) intent.getSerializableExtra("authActionType");
        SimpleToken simpleToken = (SimpleToken) intent.getSerializableExtra("simpleToken");

        authDataBundle.putSerializable("authActionType", actionType);
        authDataBundle.putSerializable("simpleToken", simpleToken);

        FragmentHelper.initFragment(this, new AuthWebViewFragment(), authDataBundle);
    }


    /**
     * Keeps the same tag on the new simple fragment so results are still forwarded to it.
     */
    public void replaceSimpleLogin(Bundle authDataBundle) {
        FragmentHelper.initFragmentReplaceTag(this, new AuthSimpleFragment(), authDataBundle, AUTH_SIMPLE_FRAGMENT_TAG);
    }

    /**
     * The web-view fragment gets no tag, so onActivityResult never forwards results to it.
     */
    public void replaceWebViewLogin(Bundle authDataBundle) {
        FragmentHelper.initFragmentReplace(this, new AuthWebViewFragment(), authDataBundle);
    }

    /**
     * Uses FragmentHelper's back-stack variant rather than a replace, with a bundle supplied by
     * the calling fragment.
     */
    public void goWebViewLoginByOther(Bundle authDataBundle) {
        FragmentHelper.initFragmentByBackStack(this, new AuthWebViewFragment(), authDataBundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results go only to the fragment under the simple-login tag; when none is present, as in
        // the web-view flows, only the activity's own handling runs.
        Fragment fragment = getFragmentManager().findFragmentByTag(AUTH_SIMPLE_FRAGMENT_TAG);
        if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
    }
}
