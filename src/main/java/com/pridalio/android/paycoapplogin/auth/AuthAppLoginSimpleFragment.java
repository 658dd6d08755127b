/*
 * Shows the simple-ID login screen: a list of locally stored simple accounts, each of which can
 * log in or be deleted. onCreateView reads the arguments, inflates the layout and wires the title
 * and add listeners. Each onResume then either hands over to the web view login when no simple
 * accounts are stored, or rebuilds the account rows. Tapping a row asks the server for a one-time
 * code using that account's stored token. Deleting asks for confirmation, calls the token-removal
 * API, then removes the account locally. Both deletion and an auth failure switch to web login
 * once the last account is gone. The host activity must be an AuthAppLoginActivity, because it is
 * cast to that type.
 */
package com.pridalio.android.paycoapplogin.auth;

import android.accounts.Account;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.pridalio.android.paycoapplogin.model.auth.AppLoginResponse;
import com.pridalio.android.paycoid.LangType;
import com.pridalio.android.paycoid.R;
import com.pridalio.android.paycoid.account.AccountHelper;
import com.pridalio.android.paycoid.api.MemberApi;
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

import java.io.IOException;
import java.util.HashSet;

import org.json.JSONObject;

/**
 * 간편아이디 로그인 Fragment 입니다.
 */

public class AuthAppLoginSimpleFragment extends AuthAppLoginBaseFragment {
    public static final String TAG = "AuthAppLoginBaseFragment";


    /**
     * Set in onCreateView and searched later with findViewById, including for row ids assigned in
     * displaySimpleIdsInfo.
     */
    public View rootView;
    /**
     * Kept from onCreateView so displaySimpleIdsInfo can inflate one row per account on each
     * resume.
     */
    public LayoutInflater inflater;

    public TitleMenuView titleMenuView;
    public PaycoIdAddView paycoIdAddView;
    public TextView maxIdCntTextMsg;

    /**
     * These defaults hold until initParams overwrites them, and the same values are passed on to
     * the web login bundles and both API calls.
     */
    public String serviceProviderCode = "";
    public String clientId = "";
    public String token = "";
    public LangType langType = LangType.KOREAN;
    public String mode = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // initParams must run before initView, because initView passes langType to the add view
        // and the localized labels.
        initParams();
        this.inflater = inflater;
        rootView = inflater.inflate(R.layout.com_pridalio_android_paycoid_simple_login,
                container, false);
        initView();
        return rootView;
    }

    private void initView() {
        titleMenuView = (TitleMenuView) rootView.findViewById(R.id.com_pridalio_android_paycoid_title_menu_view);
        paycoIdAddView = (PaycoIdAddView) rootView.findViewById(R.id.com_pridalio_android_paycoid_add_id_view);
        maxIdCntTextMsg = (TextView) rootView.findViewById(R.id.com_pridalio_android_paycoid_max_text);

        titleMenuView.setBackgroundColor("#ffffff");

        paycoIdAddView.setLangType(langType);

        Activity activity = getActivity();
        // Labels are set only while the activity is alive, but attachEvents still runs, so the
        // listeners are always attached.
        if (!ActivityUtils.activityNullOrFinishing(activity)) {
            titleMenuView.setCenterTitle(AuthLocaleUtils.getStringLocaleLang(activity, langType,
                    R.string.com_pridalio_android_paycoid_login));

            // 간편로그인
            TextView sampleLoginTxt = (TextView) rootView.findViewById(R.id.com_pridalio_android_paycoid_simple_login_txt);
            sampleLoginTxt.setText(AuthLocaleUtils.getStringLocaleLang(activity, langType,
                    R.string.com_pridalio_android_paycoid_simple_login_title));

            // 간편아이디 추가 불가능시 설명메시지
            TextView maxIdCntTextMsg = (TextView) rootView.findViewById(R.id.com_pridalio_android_paycoid_max_text);
            maxIdCntTextMsg.setText(AuthLocaleUtils.getStringLocaleLang(activity, langType,
                    R.string.com_pridalio_android_paycoid_simple_login_max_cnt));
        }

        attachEvents();
    }

    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // serviceProviderCode and token are replaced only by non-blank values, so they keep
            // their "" default otherwise. clientId is copied as given.
            if (StringUtils.isNotBlank(bundle.getString("serviceProviderCode"))) {
                serviceProviderCode = bundle.getString("serviceProviderCode");
            }
            clientId = bundle.getString("clientId");
            if (StringUtils.isNotBlank(bundle.getString("token"))) {
                token = bundle.getString("token");
            }
            // A missing or wrong langType falls back to KOREAN, because every localized string
            // lookup uses it.
            langType = (LangType) bundle.getSerializable("langType");
            if (langType == null) {
                langType = LangType.KOREAN;
            }
            mode = StringUtils.isBlank(bundle.getString("mode")) ? "" : bundle.getString("mode");
        }
    }

    private void attachEvents() {
        titleMenuView.setTitleClickListener(new TitleMenuView.TitleClickListener() {
            @Override
            public void onTitleClicked(TitleMenuView.TitleEventType eventType) {
                Activity activity = getActivity();
                // The left title button acts as back, and the right one closes the whole activity.
                if (TitleMenuView.TitleEventType.LEFT.equals(eventType)) {
                    if (!ActivityUtils.activityNullOrFinishing(activity)) {
                        activity.onBackPressed();
                    }
                } else if (TitleMenuView.TitleEventType.RIGHT.equals(eventType)) {
                    if (!ActivityUtils.activityNullOrFinishing(activity)) {
                        activity.finish();
                    }
                }
            }
        });

        paycoIdAddView.setAddClickListener(new PaycoIdAddView.AddClickListener() {
            @Override
            public void onClicked() {
                goOtherLogin();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is checked on every resume, so accounts removed elsewhere, or a list emptied by
        // deletion, lead straight to web login.
        if (!AccountHelper.isExistSimpleAccounts()) {
            goAuthLoginWebView();
        } else {
            displaySimpleIdsInfo();
        }
    }

    /**
     * The bundle keys match the ones initParams reads, so the web login screen receives the same
     * link values.
     */
    private void goAuthLoginWebView() {
        Bundle bundle = new Bundle();
        bundle.putString("serviceProviderCode", serviceProviderCode);
        bundle.putString("clientId", clientId);
        bundle.putString("token", token);
        bundle.putSerializable("langType", langType);
        bundle.putString("mode", mode);

        Activity activity = getActivity();
        if (!ActivityUtils.activityNullOrFinishing(activity)) {
            // WebView Login 화면으로 전환
            AuthAppLoginActivity authAppLoginActivity = (AuthAppLoginActivity) activity;
            authAppLoginActivity.replaceWebViewLogin(bundle);
        }
    }

    /**
     * Builds the same bundle as goAuthLoginWebView but opens the web login for another ID, used
     * when adding an account or after an auth failure.
     */
    private void goAuthLoginWebViewByOtherId() {
        Bundle bundle = new Bundle();
        bundle.putString("serviceProviderCode", serviceProviderCode);
        bundle.putString("clientId", clientId);
        bundle.putString("token", token);
        bundle.putSerializable("langType", langType);
        bundle.putString("mode", mode);

        Activity activity = getActivity();
        if (!ActivityUtils.activityNullOrFinishing(activity)) {
            AuthAppLoginActivity authAppLoginActivity = (AuthAppLoginActivity) activity;
            authAppLoginActivity.goWebViewLoginByOtherId(bundle);
        }
    }

    private void displaySimpleIdsInfo() {
        // The add button and the limit message are mutually exclusive, depending on whether
        // AccountHelper allows another simple account.
        if (AccountHelper.isPossibleAddSimpleAccount()) {
            paycoIdAddView.setVisibility(View.VISIBLE);
            maxIdCntTextMsg.setVisibility(View.GONE);
        } else {
            paycoIdAddView.setVisibility(View.GONE);
            maxIdCntTextMsg.setVisibility(View.VISIBLE);
        }

        LinearLayout idsLayout = (LinearLayout) rootView.findViewById(R.id.com_pridalio_android_paycoid_ids_wrap);
        // Clearing first stops repeated onResume calls from piling up duplicate rows.
        idsLayout.removeAllViews();

        // 간편아이디 목록
        Account[] accounts = AccountHelper.getSimpleAccounts();
        for (int i = 0; i < accounts.length; i++) {
            final Account account = accounts[i];
            final PaycoIdTextView paycoIdTextView = (PaycoIdTextView) inflater.inflate(R.layout.com_pridalio_android_paycoid_id_item, null);
            // Each row gets id i + 100, for example 102 for the third account.
            // doPostActionsByAuthFail later uses this id to find and hide the row.
            paycoIdTextView.setId(i + 100);
            paycoIdTextView.setIdText(account.name);
            paycoIdTextView.setIdClickListener(new PaycoIdTextView.IdClickListener() {
                @Override
                public void onClicked(PaycoIdTextView.IdEventType type) {
                    // The login call gets the account's stored token plus this fragment's link
                    // values. langType here is the field, captured when the row is clicked.
                    if (PaycoIdTextView.IdEventType.ID.equals(type)) {
                        // 간편아이디 로그인
                        doAppLoginPostActionsBySimple(
                                account, paycoIdTextView.getId(),
                                AccountHelper.getToken(account.name),
                                serviceProviderCode, clientId,
                                token, langType);
                    } else if (PaycoIdTextView.IdEventType.DELETE.equals(type)) {
                        // 간편아이디 삭제
                        deleteSimpleToken(account, paycoIdTextView);
                    }
                }
            });
            idsLayout.addView(paycoIdTextView);
        }
    }

    private void goOtherLogin() {
        // Adding another ID goes to web login only under the account limit; otherwise a
        // non-cancelable alert explains the limit.
        if (AccountHelper.isPossibleAddSimpleAccount()) {
            // 다른 아이디 로그인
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
     * 간편로그인 삭제
     *
     * @param account Account
     */
    private void deleteSimpleToken(final Account account, final View view) {
        // A null account, or a missing or finishing activity, means no dialog and no deletion.
        if (account == null) {
            return;
        }

        Activity activity = getActivity();
        if (ActivityUtils.activityNullOrFinishing(activity)) {
            return;
        }

        // Cancel has no listener, so it only closes the dialog. Deletion starts only from the
        // positive button.
        new PaycoIdAlertDialogBuilder(activity)
                .setMessage(AuthLocaleUtils.getStringLocaleLang(activity, langType,
                        R.string.com_pridalio_android_paycoid_simple_login_id_delete_msg))
                .setNegativeButton(AuthLocaleUtils.getStringLocaleLang(activity, langType,
                        R.string.com_pridalio_android_paycoid_cancel), null)
                .setPositiveButton(AuthLocaleUtils.getStringLocaleLang(activity, langType,
                        R.string.com_pridalio_android_paycoid_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        removeSimpleId(account, view);
                    }
                }).create().show();
    }

    private void removeSimpleId(final Account account, final View view) {
        // The token-list helper takes a set, so the single account is wrapped in a one-element
        // HashSet.
        HashSet<Account> accountSet = new HashSet<>();
        accountSet.add(account);
        JsonArray tokenList = JsonUtils.getDeleteTokenListByJson(accountSet, false);
        // If no token list can be built, the server call is skipped and the account is still
        // removed locally.
        if (tokenList == null) {
            Logger.e(TAG, "AuthAppLoginSimpleFragment.removeSimpleId() API call onFailure(): tokenList is null");
            postActionByRemoveSimpleId(account, view);
            return;
        }

        String accountToken = AccountHelper.getToken(account.name);
        // The provider code here comes from PaycoIdConfig, not from the link's spc parameter.
        MemberApi.removeTokenByTokenList(
                PaycoIdConfig.getServiceProviderCode(), tokenList,
                false, accountToken,
                new HttpExecutor.OnResponseListener<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResult<JSONObject> data) {
                        // Whether the server reports success or not, and even if parsing throws,
                        // local removal still runs, so the row always goes away.
                        try {
                            TokenRemoveResponse tokenRemoveResponse = new TokenRemoveResponse(data.getData());
                            if (!tokenRemoveResponse.isSuccess()) {
                                PaycoIdLoggerUtils.printError(TAG, data.getData(),
                                        "MemberApi.removeTokenByTokenList() API call not success:");
                            }
                            postActionByRemoveSimpleId(account, view);
                        } catch (Exception e) {
                            Logger.e(TAG, e.getMessage(), e);
                            postActionByRemoveSimpleId(account, view);
                        }
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        // An IOException while no data connection exists only shows the network
                        // message. The account is kept, so the user can retry later.
                        if (exception instanceof IOException && !isDataConnected()) {
                            showMsgNetworkAvailable(langType);
                            return;
                        }

                        Logger.e(TAG, "MemberApi.removeTokenByTokenList() API call onFailure():" + exception.getLocalizedMessage());
                        postActionByRemoveSimpleId(account, view);
                    }
                });
    }

    private void postActionByRemoveSimpleId(final Account account, final View view) {
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The count is read before removal, so simpleCnt - 1 is the number left. For
                // example, 1 becomes 0 and switches to web login, while 3 becomes 2 and shows the
                // add button again.
                int simpleCnt = AccountHelper.getSimpleAccounts().length;
                // 계정삭제
                removeSimpleToken(account);

                // 로컬에 저장되어있는 간편계정 존재유무에 따라
                // 추가가능한 간편계정 없으면, WebView로딩(간편계정 목록이 없으면, 웹이동)
                if (simpleCnt - 1 == 0) {
                    goAuthLoginWebView();
                } else {
                    // Only the tapped row is hidden instead of rebuilding the list. The next
                    // onResume rebuilds it from AccountHelper.
                    view.setVisibility(View.GONE);

                    // 간편아이디가 3개 미만이면, 추가설명 TextView제거 및 추가버튼생성
                    if (simpleCnt - 1 < 3) {
                        paycoIdAddView.setVisibility(View.VISIBLE);
                        maxIdCntTextMsg.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void removeSimpleToken(Account account) {
        AccountHelper.removeSimpleAccount(account.name, false);
    }

    /**
     * serviceProviderCode, clientId, token and langType are parameters that shadow the fields,
     * while mode still comes from the field.
     */
    private void doAppLoginPostActionsBySimple(
            final Account account, final int viewResId, String accountToken,
            String serviceProviderCode, String clientId, String token, final LangType langType) {
        final String simpleClientId = PaycoIdConfig.getSimpleClientId();
        MemberApi.setOnetimeCodeByToken(serviceProviderCode, simpleClientId,
                accountToken, clientId, token, new HttpExecutor.OnResponseListener<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResult<JSONObject> data) {
                        try {
                            // An auth-fail response from the gateway takes priority over parsing
                            // AppLoginResponse. It closes the progress dialog and shows a
                            // non-cancelable alert whose confirm button drops the account.
                            if (PaycoIdUtils.getApiGwResponse(data.getData()).isAuthFail()) {
                                //인증에러
                                ProgressDialogHelper.hideProcessingDialog();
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
                                                            R.string.com_pridalio_android_paycoid_confirm), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            doPostActionsByAuthFail(account, viewResId);
                                                        }
                                                    })
                                                    .create().show();
                                        }
                                    }
                                });
                            } else {
                                AppLoginResponse responseData = new AppLoginResponse(data.getData());
                                // The result of setting the one-time code decides the flag passed
                                // to doPostActions. A parsing exception counts as false.
                                if (responseData.isSuccess()) {
                                    doPostActions(true, langType, mode);
                                } else {
                                    PaycoIdLoggerUtils.printError(TAG, data.getData(),
                                            "MemberApi.setOnetimeCodeByToken() API call not success:");
                                    doPostActions(false, langType, mode);
                                }
                            }
                        } catch (Exception e) {
                            Logger.e(TAG, e.getMessage(), e);
                            doPostActions(false, langType, mode);
                        }
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        // The progress dialog is hidden before the network check, so it closes
                        // even when only the offline message follows.
                        ProgressDialogHelper.hideProcessingDialog();
                        if (exception instanceof IOException && !isDataConnected()) {
                            showMsgNetworkAvailable(langType);
                            return;
                        }

                        Logger.e(TAG, "MemberApi.setOnetimeCodeByToken() API call onFailure():" + exception.getLocalizedMessage());
                        doPostActions(false, langType, mode);
                    }
                });
    }

    /**
     * Removes the account whose token failed. If it was the last one, normal web login opens.
     * Otherwise its row, found by the i + 100 id, is hidden and web login for another ID opens.
     */
    private void doPostActionsByAuthFail(final Account account, final int viewResId) {
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int simpleCnt = AccountHelper.getSimpleAccounts().length;
                removeSimpleToken(account);
                // 로컬에 저장되어있는 간편계정 존재유무에 따라
                // 추가가능한 간편계정 없으면, WebView로딩(간편계정 목록이 없으면, 웹이동)
                if (simpleCnt - 1 == 0) {
                    goAuthLoginWebView();
                } else {
                    rootView.findViewById(viewResId).setVisibility(View.GONE);
                    goAuthLoginWebViewByOtherId();
                }
            }
        });
    }
}
