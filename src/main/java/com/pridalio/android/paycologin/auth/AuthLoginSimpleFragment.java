/*
 * Lists the saved simple-login accounts and lets the user log in with one, delete one, or switch
 * to web-view login. onCreateView reads the launch arguments into public fields and builds the
 * view. Every web-view hand-off passes those same values back to the host activity unchanged.
 * onResume redirects to web-view login when no simple account is stored, and otherwise rebuilds
 * one row per account. Tapping a row trades the stored token for a one-time code; deleting a row
 * asks for confirmation, revokes the token on the server, then removes the account locally on the
 * UI thread.
 */
package com.pridalio.android.paycologin.auth;

import android.accounts.Account;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.pridalio.android.paycoid.LangType;
import com.pridalio.android.paycoid.R;
import com.pridalio.android.paycoid.account.AccountHelper;
import com.pridalio.android.paycoid.api.MemberApi;
import com.pridalio.android.paycoid.auth.AuthCallbackResultCodeOffset;
import com.pridalio.android.paycoid.auth.PaycoIdConfig;
import com.pridalio.android.paycoid.http.HttpExecutor;
import com.pridalio.android.paycoid.http.api.result.ApiResult;
import com.pridalio.android.paycoid.log.Logger;
import com.pridalio.android.paycoid.model.user.TokenRemoveResponse;
import com.pridalio.android.paycoid.util.ActivityUtils;
import com.pridalio.android.paycoid.util.AuthLocaleUtils;
import com.pridalio.android.paycoid.util.JsonUtils;
import com.pridalio.android.paycoid.util.PaycoIdLoggerUtils;
import com.pridalio.android.paycoid.util.PaycoIdUtils;
import com.pridalio.android.paycoid.util.ProgressDialogHelper;
import com.pridalio.android.paycoid.util.StringUtils;
import com.pridalio.android.paycoid.util.UiThreadHelper;
import com.pridalio.android.paycoid.widget.PaycoIdAddView;
import com.pridalio.android.paycoid.widget.PaycoIdAlertDialogBuilder;
import com.pridalio.android.paycoid.widget.PaycoIdTextView;
import com.pridalio.android.paycoid.widget.TitleMenuView;
import com.pridalio.android.paycoapplogin.model.auth.AppLoginResponse;

import java.io.IOException;
import java.util.HashSet;

import org.json.JSONObject;

/**
 * Must be hosted by AuthLoginActivity, because the web-view hand-offs cast getActivity() to it.
 * Success, failure and result intents come from the base class.
 */
public class AuthLoginSimpleFragment extends AuthLoginBaseFragment {

    public static final String TAG = "AuthLoginSimpleFragment";

    /**
     * These six fields are filled once by initParams and copied into every bundle sent to the host
     * activity. When no arguments bundle exists they keep these initial values, so
     * serviceProviderCode stays empty rather than taking the default that initParams applies.
     */
    public String serviceProviderCode = "";
    public String clientId = "";
    public String clientPackageName = "";
    public String appName = "";
    public String paycoLoginSdkVersion = "";
    public LangType langType = LangType.KOREAN;

    /**
     * inflater is kept so displaySimpleIdsInfo can inflate rows later, from onResume, after
     * onCreateView has returned.
     */
    public View rootView;
    public LayoutInflater inflater;
    public TitleMenuView titleMenuView;
    public PaycoIdAddView paycoIdAddView;
    public TextView maxIdCntTextMsg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters: parameters must be read before initView, because initView passes langType
        // to the add view and uses it for the localized titles.
        super.onCreateView(inflater, container, savedInstanceState);

        // 파라미터 초기화
        initParams();
        this.inflater = inflater;

        rootView = inflater.inflate(R.layout.com_pridalio_android_paycoid_simple_login, container, false);

        // 화면 초기화
        initView();

        return rootView;
    }

    private void initView() {
        titleMenuView = (TitleMenuView) rootView.findViewById(R.id.com_pridalio_android_paycoid_title_menu_view);
        paycoIdAddView = (PaycoIdAddView) rootView.findViewById(R.id.com_pridalio_android_paycoid_add_id_view);
        maxIdCntTextMsg = (TextView) rootView.findViewById(R.id.com_pridalio_android_paycoid_max_text);

        // The title bar color is set in code, not in the layout.
        titleMenuView.setBackgroundColor("#ffffff");
        paycoIdAddView.setLangType(langType);

        Activity activity = getActivity();
        // Localized texts are set only while the activity is alive, because the string lookup
        // needs the activity.
        if (!ActivityUtils.activityNullOrFinishing(activity)) {
            titleMenuView.setCenterTitle(AuthLocaleUtils.getStringLocaleLang(activity, langType,
                    R.string.com_pridalio_android_paycoid_login));
            TextView simpleLoginTxt = (TextView) rootView.findViewById(R.id.com_pridalio_android_paycoid_simple_login_txt);
            simpleLoginTxt.setText(AuthLocaleUtils.getStringLocaleLang(activity, langType,
                    R.string.com_pridalio_android_paycoid_simple_login_title));
            TextView maxIdCntTextMsg = (TextView) rootView.findViewById(R.id.com_pridalio_android_paycoid_max_text);
            maxIdCntTextMsg.setText(AuthLocaleUtils.getStringLocaleLang(activity, langType,
                    R.string.com_pridalio_android_paycoid_simple_login_max_cnt));
        }

        attachEvents();
    }

    /**
     * A blank argument keeps the field's initial value, except for the service provider code and
     * the SDK version, which get their own default strings.
     */
    private void initParams() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            // 값이 없으면 FRIENDS 사용
            if (StringUtils.isNotBlank(bundle.getString("serviceProviderCode")))
                serviceProviderCode = bundle.getString("serviceProviderCode");
            else
                serviceProviderCode = "FRIENDS";


            if (StringUtils.isNotBlank(bundle.getString("clientId")))
                clientId = bundle.getString("clientId");

            if (StringUtils.isNotBlank(bundle.getString("clientPackageName")))
                clientPackageName = bundle.getString("clientPackageName");

            if (StringUtils.isNotBlank(bundle.getString("appName")))
                appName = bundle.getString("appName");

            if (StringUtils.isNotBlank(bundle.getString("paycoLoginSdkVersion")))
                paycoLoginSdkVersion = bundle.getString("paycoLoginSdkVersion");
            else
                paycoLoginSdkVersion = "1.0.2";

            // getSerializable returns null when the key is missing, so an absent language falls
            // back below.
            langType = (LangType) bundle.getSerializable("langType");
            if (langType == null) {
                // null 일경우 한국어 설정
                langType = LangType.KOREAN;
            }
        }
    }

    private void attachEvents() {
        // The left title button behaves like the back key, and the right button closes the whole
        // activity.
        titleMenuView.setTitleClickListener(new TitleMenuView.TitleClickListener() {
            @Override
            public void onTitleClicked(TitleMenuView.TitleEventType event) {
                Activity activity = getActivity();
                if (TitleMenuView.TitleEventType.LEFT.equals(event)) {
                    // 액티비티가 날아갔으면 액션 불가
                    if (!ActivityUtils.activityNullOrFinishing(activity)) {
                        activity.onBackPressed();
                    }
                } else if (TitleMenuView.TitleEventType.RIGHT.equals(event)) {
                    // 액티비티가 날아갔으면 액션 불가
                    if (!ActivityUtils.activityNullOrFinishing(activity)) {
                        activity.finish();
                    }
                }
            }
        });

        // The add button leads to the other-ID web login, subject to the account limit checked in
        // goOtherLogin.
        paycoIdAddView.setAddClickListener(new PaycoIdAddView.AddClickListener() {
            @Override
            public void onClicked() {
                goOtherLogin();
            }
        });
    }

    /**
     * Runs on every return to this screen, so the list also reflects accounts added or removed
     * while the web login was showing.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!AccountHelper.isExistSimpleAccounts()) {
            // 저장된 간편 계정이 없으면 웹뷰 로그인으로 이동
            goAuthLoginWebView();
        } else {
            displaySimpleIdsInfo();
        }
    }

    /**
     * Builds the same argument bundle as goAuthLoginWebViewByOtherId; the only difference is which
     * host method receives it.
     */
    private void goAuthLoginWebView() {
        Bundle bundle = new Bundle();

        bundle.putString("serviceProviderCode", serviceProviderCode);
        bundle.putString("clientId", clientId);
        bundle.putString("clientPackageName", clientPackageName);
        bundle.putString("appName", appName);
        bundle.putString("paycoLoginSdkVersion", paycoLoginSdkVersion);
        bundle.putSerializable("langType", langType);

        Activity activity = getActivity();
        if (!ActivityUtils.activityNullOrFinishing(activity)) {
            ((AuthLoginActivity) activity).replaceWebViewLogin(bundle);
        }
    }

    private void goAuthLoginWebViewByOtherId() {
        Bundle bundle = new Bundle();

        bundle.putString("serviceProviderCode", serviceProviderCode);
        bundle.putString("clientId", clientId);
        bundle.putString("clientPackageName", clientPackageName);
        bundle.putString("appName", appName);
        bundle.putString("paycoLoginSdkVersion", paycoLoginSdkVersion);
        bundle.putSerializable("langType", langType);

        Activity activity = getActivity();
        if (!ActivityUtils.activityNullOrFinishing(activity)) {
            ((AuthLoginActivity) activity).goWebViewLoginByOtherId(bundle);
        }
    }

    /**
     * The add button and the max-count message are mutually exclusive; the account-limit check
     * decides which one shows.
     */
    private void displaySimpleIdsInfo() {
        if (AccountHelper.isPossibleAddSimpleAccount()) {
            // 추가 가능하면 추가 버튼 visible
            paycoIdAddView.setVisibility(View.VISIBLE);
            maxIdCntTextMsg.setVisibility(View.GONE);
        } else {
            // 추가 불가능하면 안내 문구 표시
            paycoIdAddView.setVisibility(View.GONE);
            maxIdCntTextMsg.setVisibility(View.VISIBLE);
        }

        LinearLayout idsWrapLayout = (LinearLayout) rootView.findViewById(R.id.com_pridalio_android_paycoid_ids_wrap);
        // Rows are cleared first because this runs on each onResume; without it, rows would be
        // added twice.
        idsWrapLayout.removeAllViews();

        Account[] accounts = AccountHelper.getSimpleAccounts();
        for (int i = 0; i < accounts.length; i++) {
            final Account account = accounts[i];
            final PaycoIdTextView idTextView = (PaycoIdTextView) inflater.inflate(R.layout.com_pridalio_android_paycoid_id_item, null);
            // Row ids start at 100 plus the index, so the third account's row gets id 102. That id
            // is read back at click time and passed on, so doPostActionsByAuthFail can find and
            // hide the row.
            idTextView.setId(100 + i);
            idTextView.setIdText(account.name);
            idTextView.setIdClickListener(new PaycoIdTextView.IdClickListener() {
                @Override
                public void onClicked(PaycoIdTextView.IdEventType event) {
                    if (PaycoIdTextView.IdEventType.ID.equals(event)) {
                        // Any error path reports LOGIN_FAIL converted for the caller's SDK
                        // version. The result intent is built fresh on each click from the current
                        // parameter fields.
                        getOnetimeCodeBySimpleToken(account.name, AccountHelper.getToken(account.name), clientId,
                                makeIntentByActivityResult(serviceProviderCode, clientId, clientPackageName, appName, paycoLoginSdkVersion),
                                account, idTextView.getId(),
                                AuthCallbackResultCodeOffset.LOGIN_FAIL.toResultCode(paycoLoginSdkVersion), Activity.RESULT_OK);
                    } else if (PaycoIdTextView.IdEventType.DELETE.equals(event)) {
                        // Deletion goes through a confirmation dialog before anything is removed.
                        deleteSimpleToken(account, idTextView);
                    }
                }
            });

            idsWrapLayout.addView(idTextView);
        }
    }

    private void goOtherLogin() {
        // When the limit is reached, the user gets a non-cancelable alert whose confirm button has
        // no listener, so it only closes the dialog.
        if (AccountHelper.isPossibleAddSimpleAccount()) {
            goAuthLoginWebViewByOtherId();
        } else {
            Activity activity = getActivity();
            if (!ActivityUtils.activityNullOrFinishing(activity)) {
                new PaycoIdAlertDialogBuilder(activity)
                        .setMessage(AuthLocaleUtils.getStringLocaleLang(activity, langType,
                                R.string.com_pridalio_android_paycoid_simple_id_max_msg))
                        .setCancelable(false)
                        .setPositiveButton(AuthLocaleUtils.getStringLocaleLang(activity, langType,
                                R.string.com_pridalio_android_paycoid_confirm), null)
                        .show();
            }
        }
    }

    /**
     * A null account is ignored, and nothing is shown once the activity is finishing. Only the
     * positive button triggers removal; cancel just dismisses.
     */
    private void deleteSimpleToken(final Account account, final View deletedView) {
        if (account != null) {
            Activity activity = getActivity();
            if (!ActivityUtils.activityNullOrFinishing(activity)) {
                new PaycoIdAlertDialogBuilder(activity)
                        .setMessage(AuthLocaleUtils.getStringLocaleLang(activity, langType,
                                R.string.com_pridalio_android_paycoid_simple_login_id_delete_msg))
                        .setNegativeButton(AuthLocaleUtils.getStringLocaleLang(activity, langType,
                                R.string.com_pridalio_android_paycoid_cancel), null)
                        .setPositiveButton(AuthLocaleUtils.getStringLocaleLang(activity, langType,
                                R.string.com_pridalio_android_paycoid_delete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                removeSimpleId(account, deletedView);
                            }
                        })
                        .create()
                        .show();
            }
        }
    }

    private void removeSimpleId(final Account account, final View deletedView) {
        // 삭제할 계정 목록
        HashSet<Account> tokenAccounts = new HashSet<Account>();
        tokenAccounts.add(account);

        // 서버에서 개인 토큰 삭제
        JsonArray tokenList = JsonUtils.getDeleteTokenListByJson(tokenAccounts, false);
        if (tokenList == null) {
            Logger.e(TAG, "PaycoIdInstance.doLogoutByEasy() API call onFailure(): tokenList is null");
            postActionByRemoveSimpleId(account, deletedView);
            return;
        }

        MemberApi.removeTokenByTokenList(PaycoIdConfig.getServiceProviderCode(), tokenList, false,
                AccountHelper.getToken(account.name), new HttpExecutor.OnResponseListener<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResult<JSONObject> apiResult) {
                        try {
                            TokenRemoveResponse removeResponse = new TokenRemoveResponse(apiResult.getData());
                            // A server-side failure is only logged. The local account is removed
                            // either way, so the row disappears even if the token was not revoked.
                            if (!removeResponse.isSuccess()) {
                                PaycoIdLoggerUtils.printError(TAG, apiResult.getData(), "MemberApi.removeTokenByTokenList() API call not success:");
                            }

                            postActionByRemoveSimpleId(account, deletedView);
                        } catch (Exception e) {
                            Logger.e(TAG, e.getMessage(), e);
                            postActionByRemoveSimpleId(account, deletedView);
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // When the failure is an IOException and there is no data connection, only
                        // the network message is shown. Local removal is skipped, so the account
                        // and its row stay for a retry.
                        if ((e instanceof IOException) && !isDataConnected()) {
                            showMsgNetworkAvailable(langType);
                        } else {
                            Logger.e(TAG, "MemberApi.removeTokenByTokenList() API call onFailure():" + e.getLocalizedMessage());
                            postActionByRemoveSimpleId(account, deletedView);
                        }
                    }
                });
    }

    /**
     * Deletion is finished on the UI thread because it changes views and may switch fragments.
     */
    private void postActionByRemoveSimpleId(final Account account, final View deletedView) {
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 로컬 DB에서 삭제
                int oldAccountCnt = AccountHelper.getSimpleAccounts().length;
                removeSimpleToken(account);
                // The new count is taken as the old count minus one, not read again from
                // AccountHelper. For example, with 2 accounts stored: 2 − 1 = 1, so the row is
                // hidden and, since 1 < 3, the add button comes back.
                int currentAccountCnt = oldAccountCnt - 1;

                // 마지막 개인 계정이 없는 경우
                if (currentAccountCnt == 0) {
                    // Deleting the only account leaves nothing to pick, so the user is sent to the
                    // full web-view login.
                    goAuthLoginWebView();
                } else {
                    // 삭제 완료 후 UI 처리 (삭제된 ID 숨김)
                    deletedView.setVisibility(View.GONE);
                    if (currentAccountCnt < 3) {
                        paycoIdAddView.setVisibility(View.VISIBLE);
                        maxIdCntTextMsg.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Removes only the local copy; the server token is handled separately in removeSimpleId.
     */
    private void removeSimpleToken(Account account) {
        AccountHelper.removeSimpleAccount(account.name, false);
    }

    private void getOnetimeCodeBySimpleToken(final String email, final String token,
                                             String clientId, final Intent loginResultIntent, final Account loginAccount,
                                             final int viewResId, final int exceptionCallbackResultCode, final int defaultResultCode) {

        // 프로그래스 다이얼로그 보임
        ProgressDialogHelper.showProcessingDialog(getActivity(), langType);

        // The request is signed with the simple-login provider code and client id from
        // PaycoIdConfig. The calling app's clientId and SDK version are sent along with the stored
        // token.
        MemberApi.getOnetimeCodeByToken(PaycoIdConfig.getSimpleServiceProviderCode(),
                PaycoIdConfig.getSimpleClientId(), token,
                clientId,
                paycoLoginSdkVersion,
                new HttpExecutor.OnResponseListener<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResult<JSONObject> result) {
                        try {
                            // 인증 실패일 경우
                            if (PaycoIdUtils.getApiGwResponse(result.getData()).isAuthFail()) {
                                // 프로그래스 다이얼로그 감춤
                                ProgressDialogHelper.hideProcessingDialog();

                                // The alert is built inside runOnUiThread, and only if the
                                // activity is still alive; otherwise the auth-fail cleanup never
                                // runs.
                                UiThreadHelper.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Activity activity = getActivity();
                                        if (!ActivityUtils.activityNullOrFinishing(activity)) {
                                            new PaycoIdAlertDialogBuilder(activity)
                                                    .setMessage(AuthLocaleUtils.getStringLocaleLang(activity, langType,
                                                            R.string.com_pridalio_android_paycoid_simple_id_auth_fail_msg))
                                                    .setCancelable(false)
                                                    .setPositiveButton(AuthLocaleUtils.getStringLocaleLang(activity, langType,
                                                            R.string.com_pridalio_android_paycoid_confirm),
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    doPostActionsByAuthFail(loginAccount, viewResId);
                                                                }
                                                            })
                                                    .create()
                                                    .show();
                                        }
                                    }
                                });
                            } else {
                                AppLoginResponse onetimeCode = new AppLoginResponse(result.getData());

                                // Success needs both the success flag and a non-blank code. Any
                                // other response is logged and reported with the exception result
                                // code.
                                if (onetimeCode.isSuccess() && StringUtils.isNotBlank(onetimeCode.getOnetimeCode())) {
                                    doPostActionsBySuccess(onetimeCode.getOnetimeCode(), email, loginResultIntent);
                                } else {
                                    PaycoIdLoggerUtils.printError(TAG, result.getData(),
                                            "MemberApi.getOnetimeCodeByToken() API call not success:");

                                    doPostActions(exceptionCallbackResultCode);
                                }
                            }
                        } catch (Exception e) {
                            Logger.e(TAG, e.getMessage(), e);
                            doPostActions(exceptionCallbackResultCode);
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // 프로그래스 다이얼로그 감춤
                        ProgressDialogHelper.hideProcessingDialog();

                        // This uses the same network check as removeSimpleId: with no connection
                        // only a message is shown, and no result is sent back to the caller.
                        if ((e instanceof IOException) && !isDataConnected()) {
                            showMsgNetworkAvailable(langType);
                        } else {
                            Logger.e(TAG, "MemberApi.getOnetimeCodeByToken() API call onFailure():" + e.getLocalizedMessage());
                            doPostActions(exceptionCallbackResultCode);
                        }
                    }
                });
    }

    /**
     * Runs after the user confirms the auth-fail alert. The rejected token is removed locally, and
     * then login continues through the web view.
     */
    private void doPostActionsByAuthFail(final Account loginAccount, final int viewResId) {
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 로컬 DB에서 삭제
                int oldAccountCnt = AccountHelper.getSimpleAccounts().length;
                removeSimpleToken(loginAccount);
                // Same derived count as in postActionByRemoveSimpleId. For example, with 1 account
                // stored: 1 − 1 = 0, so the full web-view login opens instead of the other-ID
                // login.
                int currentAccountCnt = oldAccountCnt - 1;

                // 마지막 개인 계정이 없는 경우
                if (currentAccountCnt == 0) {
                    goAuthLoginWebView();
                } else {
                    // The row is found by the id assigned in displaySimpleIdsInfo. The add-button
                    // visibility is not recalculated here, because the screen is left right after.
                    rootView.findViewById(viewResId).setVisibility(View.GONE);

                    goAuthLoginWebViewByOtherId();
                }
            }
        });
    }
}
