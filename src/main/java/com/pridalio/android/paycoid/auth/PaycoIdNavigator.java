/*
 * Starts the SDK's auth screens for a calling Activity. Each method builds an explicit intent to
 * AuthActivity, or to LogoutActivity for logout. It tags the intent with an AuthActionType under
 * PARAM_AUTH_ACTION_TYPE, adds its payload, and launches it with startActivityForResult. The
 * result comes back to the caller's onActivityResult under a request code from
 * AuthCallbackRequestCodeOffset.
 */
package com.pridalio.android.paycoid.auth;

import android.app.Activity;
import android.content.Intent;

import com.pridalio.android.paycoid.PaycoIdExtraInfo;
import com.pridalio.android.paycoid.model.user.SimpleToken;

public class PaycoIdNavigator {

    public static final String TAG = PaycoIdNavigator.class.getSimpleName();

    /**
     * SDK WebView UI 로그인창을 최초에 시작할 경우의 처리.
     */
    public static void goSimpleLogin(Activity activity, PaycoIdExtraInfo paycoIdExtraInfo) {
        Intent intent = new Intent(activity, AuthActivity.class);
        // REORDER_TO_FRONT brings an existing AuthActivity in the task to the front instead of
        // stacking a new one. The other AuthActivity launches below do not set this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(PaycoIdConstants.PARAM_AUTH_ACTION_TYPE, AuthActionType.SIMPLE_LOGIN);
        intent.putExtra(PaycoIdConstants.PARAM_AUTH_EXTRA_INFO, paycoIdExtraInfo);
        // Shares the LOGIN request code with the web-view login, find-id and find-password
        // screens. onActivityResult cannot tell these four apart by request code alone.
        activity.startActivityForResult(intent, AuthCallbackRequestCodeOffset.LOGIN.toRequestCode());
    }

    /**
     * SDK WebView 계정 로그인창을 최초에 시작할 경우의 처리.
     */
    public static void goWebViewLogin(Activity activity, PaycoIdExtraInfo paycoIdExtraInfo) {
        Intent intent = new Intent(activity, AuthActivity.class);
        intent.putExtra(PaycoIdConstants.PARAM_AUTH_ACTION_TYPE, AuthActionType.LOGIN);
        intent.putExtra(PaycoIdConstants.PARAM_AUTH_EXTRA_INFO, paycoIdExtraInfo);
        activity.startActivityForResult(intent, AuthCallbackRequestCodeOffset.LOGIN.toRequestCode());
    }

    /**
     * SDK 회원가입창을 최초에 시작할 경우의 처리.
     */
    public static void goWebViewJoin(Activity activity, PaycoIdExtraInfo paycoIdExtraInfo) {
        Intent intent = new Intent(activity, AuthActivity.class);
        intent.putExtra(PaycoIdConstants.PARAM_AUTH_ACTION_TYPE, AuthActionType.JOIN);
        intent.putExtra(PaycoIdConstants.PARAM_AUTH_EXTRA_INFO, paycoIdExtraInfo);
        // Join returns under its own JOIN request code, separate from the login-family screens.
        activity.startActivityForResult(intent, AuthCallbackRequestCodeOffset.JOIN.toRequestCode());
    }

    /**
     * SDK ID찾기+복구창을 최초에 시작할 경우의 처리.
     */
    public static void goWebViewFindId(Activity activity, PaycoIdExtraInfo paycoIdExtraInfo) {
        Intent intent = new Intent(activity, AuthActivity.class);
        intent.putExtra(PaycoIdConstants.PARAM_AUTH_ACTION_TYPE, AuthActionType.FIND_ID);
        intent.putExtra(PaycoIdConstants.PARAM_AUTH_EXTRA_INFO, paycoIdExtraInfo);
        activity.startActivityForResult(intent, AuthCallbackRequestCodeOffset.LOGIN.toRequestCode());
    }

    /**
     * SDK 비밀번호찾기+재설정창 혹은 본인확인창을 최초에 시작할 경우의 처리.
     */
    public static void goWebViewFindPassword(Activity activity, PaycoIdExtraInfo paycoIdExtraInfo) {
        Intent intent = new Intent(activity, AuthActivity.class);
        intent.putExtra(PaycoIdConstants.PARAM_AUTH_ACTION_TYPE, AuthActionType.FIND_PASSWORD);
        intent.putExtra(PaycoIdConstants.PARAM_AUTH_EXTRA_INFO, paycoIdExtraInfo);
        activity.startActivityForResult(intent, AuthCallbackRequestCodeOffset.LOGIN.toRequestCode());
    }

    /**
     * SDK 서비스약관 동의 WebView 창을 최초에 시작할 경우의 처리.
     */
    public static void goWebViewAgreement(Activity activity, SimpleToken simpleToken) {
        Intent intent = new Intent(activity, AuthActivity.class);
        intent.putExtra(PaycoIdConstants.PARAM_AUTH_ACTION_TYPE, AuthActionType.SERVICE_AGREEMENT);
        // Carries the SimpleToken under PARAM_SIMPLE_TOKEN_OBJECT instead of extra info, and
        // returns under the AGREEMENT request code.
        intent.putExtra(PaycoIdConstants.PARAM_SIMPLE_TOKEN_OBJECT, simpleToken);
        activity.startActivityForResult(intent, AuthCallbackRequestCodeOffset.AGREEMENT.toRequestCode());
    }

    /**
     * SDK 로그아웃 창을 최초에 시작할 경우의 처리.
     */
    public static void viewLogout(Activity activity) {
        // Targets LogoutActivity rather than AuthActivity. Like goSimpleLogin it reorders an
        // existing instance to the front, and it carries no payload beyond the action type.
        Intent intent = new Intent(activity, LogoutActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(PaycoIdConstants.PARAM_AUTH_ACTION_TYPE, AuthActionType.VIEW_LOGOUT);
        activity.startActivityForResult(intent, AuthCallbackRequestCodeOffset.VIEW_LOGOUT.toRequestCode());
    }
}
