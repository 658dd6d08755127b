/*
 * Keeps the signed-in PAYCO ID session in one lazily created singleton and runs its logout flows.
 * init binds the context and AccountManager, reloads the session values from UserPreference,
 * records the first app-signature hash and registers a listener for account-list changes. The
 * session fields are static, so every caller reads and writes the same values, and setters mirror
 * most of them into UserPreference. Logout methods call a remote API, then clear local state and
 * notify the listener through the UI thread, treating only I/O failures as errors.
 */
package com.pridalio.android.paycoid.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.content.Context;
import android.os.Build;

import com.google.gson.JsonArray;
import com.pridalio.android.paycoid.OnLogoutListener;
import com.pridalio.android.paycoid.PaycoIdError;
import com.pridalio.android.paycoid.R;
import com.pridalio.android.paycoid.account.AccountHelper;
import com.pridalio.android.paycoid.api.AuthApi;
import com.pridalio.android.paycoid.api.MemberApi;
import com.pridalio.android.paycoid.http.HttpExecutor;
import com.pridalio.android.paycoid.http.api.result.ApiResult;
import com.pridalio.android.paycoid.log.InLogger;
import com.pridalio.android.paycoid.log.Logger;
import com.pridalio.android.paycoid.model.auth.UserLogout;
import com.pridalio.android.paycoid.model.user.TokenRemoveResponse;
import com.pridalio.android.paycoid.preference.UserPreference;
import com.pridalio.android.paycoid.util.AppSignatureHelper;
import com.pridalio.android.paycoid.util.JsonUtils;
import com.pridalio.android.paycoid.util.PaycoIdLoggerUtils;
import com.pridalio.android.paycoid.util.StringUtils;
import com.pridalio.android.paycoid.util.UiThreadHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONObject;

/**
 * paycoId 인스턴스 저장
 */
public class PaycoIdInstance {

    // thread-safe singleton
    public volatile static PaycoIdInstance paycoIdInstance;
    /**
     * Declared static even though the methods assign them through this, so every PaycoIdInstance
     * shares one copy. The empty-string defaults make isLogin false until init or setLoginData
     * fills them.
     */
    public static String accessToken = "";
    /**
     * expiresIn and refreshToken are never written to UserPreference, and init does not reload
     * them. After a restart they stay 0 and empty until setLoginData runs again.
     */
    public static long expiresIn;
    public static String amCreated = "";
    public static String refreshToken = "";
    public static String loginType = PaycoIdConstants.LOGIN_TYPE_SIMPLE;
    public static String id = "";
    public static String version = "";
    public static String extraInfo = "";


    public static Context applicationContext;
    public static AccountManager accountManager;

    public static final String TAG = PaycoIdInstance.class.getSimpleName();

    /**
     * Per-instance, unlike the session fields; stays empty until init runs.
     */
    public String mSmsHash = "";

    /**
     * Should run before the getters are relied on. It is synchronized so that concurrent calls do
     * not interleave the reload from UserPreference.
     */
    public synchronized void init(Context context) {
        applicationContext = context;
        // The manager is created only on the first call; later calls keep the existing one.
        if (accountManager == null) {
            accountManager = AccountManager.get(context);
        }
        this.accessToken = UserPreference.get().getAccessToken();
        this.amCreated = UserPreference.get().getAccountManagerCreated();
        this.loginType = UserPreference.get().getLoginType();
        this.id = UserPreference.get().getId();
        this.version = UserPreference.get().getVersion();
        // The account type is replaced here, before the listener is registered below, so both the
        // API 26 type filter and checkLoginIdExist use the resource value.
        PaycoIdConstants.ACCOUNT_TYPE = context.getString(R.string.com_pridalio_android_paycoid_account_manager_auth_type);
        extraInfo = UserPreference.get().getExtraInfo();

        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(context);
        ArrayList<String> appSignatures = appSignatureHelper.getAppSignatures();
        InLogger.d(TAG, "##SMS Hash:%s ",  appSignatures.toString());
        // Keeps only the first signature. The list must hold at least one entry, or get(0) throws
        // IndexOutOfBoundsException and init stops before the listener is registered.
        mSmsHash = appSignatureHelper.getAppSignatures().get(0);

        if (null != accountManager) {
            // The overload that filters by account type exists only from API 26. On older devices
            // the listener hears about every account type, and checkLoginIdExist does the type
            // check itself. A null handler delivers callbacks on the main thread, and passing true
            // makes the listener fire once right away with the current accounts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                accountManager.addOnAccountsUpdatedListener(this.accountsUpdateListener,
                        null, true, new String[]{PaycoIdConstants.ACCOUNT_TYPE});
            } else {
                accountManager.addOnAccountsUpdatedListener(this.accountsUpdateListener,
                        null, true);
            }
        }
    }

    public OnAccountsUpdateListener accountsUpdateListener = new OnAccountsUpdateListener() {    // 인증계정 list 에 변화가 있을 시
        @Override
        public void onAccountsUpdated(Account[] accounts) {
            checkLoginIdExist(accounts);
        }
    };

    /**
     * Double-checked locking. The volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the class lock stops two threads from each creating
     * one.
     */
    public static PaycoIdInstance getInstance() {
        if (paycoIdInstance == null) {
            synchronized (PaycoIdInstance.class) {
                if (paycoIdInstance == null) {
                    paycoIdInstance = new PaycoIdInstance();
                }
            }
        }

        return paycoIdInstance;
    }

    /**
     * Returns true as soon as one account's name exactly equals the current id (case-sensitive)
     * and its type equals ACCOUNT_TYPE. An empty array gives false. Example: id "user1" matches an
     * account ("user1", ACCOUNT_TYPE) but not ("User1", ACCOUNT_TYPE).
     */
    public boolean checkLoginIdExist(Account[] accounts) {
        for (Account account : accounts) {
            String accountId = account.name;
            String accountType = account.type;
            InLogger.d(TAG, "##Acccount:%s || id:%s", account.toString(), id);
            if (accountId.equals(id) && accountType.equals(PaycoIdConstants.ACCOUNT_TYPE)) {
                return true;
            }
        }

        return false;

    }


    public AccountManager getAccountManager() {
        return this.accountManager;
    }

    public Context getAppContext() {
        return applicationContext;
    }

    /**
     * Called with fresh login results. It stores the four values, stamps the SDK version and
     * forces the simple login type, in that order. Only the token, id, version and type reach
     * UserPreference.
     */
    public void setLoginData(String accessToken, long expiresIn, String refreshToken, String id) {
        setAccessToken(accessToken);
        setExpiresIn(expiresIn);
        setRefreshToken(refreshToken);
        setId(id);
        setVersion("1.6.11");
        setLoginType(PaycoIdConstants.LOGIN_TYPE_SIMPLE);
    }

    /**
     * Only sets the account-created value; setLoginData leaves that value untouched.
     */
    public void setLoginDataByPostActions(String amCreated) {
        setAmCreated(amCreated);
    }

    /**
     * accessToken 값을 반환
     *
     * @return accessToken 값
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Updates the shared static field and persists it, so init restores it on the next start.
     */
    private void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        UserPreference.get().setAccessToken(accessToken);
    }

    /**
     * 만료기간(expiresIn) 값을 반환
     *
     * @return 만료 기간(expiresIn) 값
     */
    public long getExpiresIn() {
        return expiresIn;
    }

    private void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    /**
     * 리프레시토큰(refreshToken) 값을 반환
     *
     * @return 리프레시토큰(refreshToken) 값
     */
    public String getRefreshToken() {
        return refreshToken;
    }

    private void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * 계정 데이터 생성셔부를 반환
     *
     * @return 계정 데이터 생성셔부
     */
    public String getAmCreated() {
        return this.amCreated;
    }

    /**
     * 계정 데이터 생성셔부를 설정
     */
    public void setAmCreated(String amCreated) {
        this.amCreated = amCreated;
        UserPreference.get().setAccountManagerCreated(amCreated);
    }

    /**
     * 로그인 유형을 반환
     *
     * @return 로그인 유형
     */
    public String getLoginType() {
        return loginType;
    }

    /**
     * 로그인 유형을 설정
     */
    public void setLoginType(String loginType) {
        this.loginType = loginType;
        UserPreference.get().setLoginType(loginType);
    }

    /**
     * 회원 식별 ID를 반환
     *
     * @return 회원 식별 ID
     */
    public String getId() {
        return id;
    }

    /**
     * 회원 식별 ID를 set
     */
    private void setId(String id) {
        this.id = id;
        UserPreference.get().setId(id);
    }

    /**
     * 마지막으로 사용한 PaycoId SDK 버전 정보를 반환
     *
     * @return PaycoId SDK 버전으로 있는 String
     */
    public String getVersion() {
        return version;
    }

    /**
     * 마지막으로 사용한 PaycoId SDK 버전 정보를 set
     */
    public void setVersion(String version) {
        this.version = version;
        UserPreference.get().setVersion(version);
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        UserPreference.get().setExtraInfo(extraInfo);
    }

    public String getSmsHash() {
        return mSmsHash;
    }
    /**
     * 로그인 여부를 반환
     *
     * @return 로그인 여부
     */
    public boolean isLogin() {
        // Needs both a non-blank access token and a non-blank id. A token left after the id is
        // cleared, or the reverse, counts as logged out.
        return StringUtils.isNotBlank(getAccessToken())
                && StringUtils.isNotBlank(getId());
    }


    /**
     * 계정에 대한  정보를 삭제
     */
    public void deleteLoginPreference() {
        // Resets every session field in memory, with loginType set to an empty string rather than
        // LOGIN_TYPE_SIMPLE. It then clears UserPreference, which init would otherwise reload
        // from.
        accessToken = "";
        expiresIn = 0;
        refreshToken = "";
        amCreated = "";
        loginType = "";
        id = "";
        version = "";
        extraInfo = "";
        UserPreference.get().clear();
    }

    public void doLogoutByApi(final OnLogoutListener onLogoutListener) {
        // Without client id, secret and token the logout API is not called. The session is cleared
        // locally and the listener still gets onLogout. The log prints the client id, but only
        // "blank" or "not blank" for the secret and token.
        if (StringUtils.isBlank(PaycoIdConfig.getClientId())
                || StringUtils.isBlank(PaycoIdConfig.getClientSecret())
                || StringUtils.isBlank(this.getAccessToken())) {
            Logger.e(TAG, "[doLogoutByApi()]AuthApi.logout() API params blank error:" +
                    "clientId=" + (StringUtils.isBlank(PaycoIdConfig.getClientId()) ? "blank"
                    : PaycoIdConfig.getClientId())
                    + "|clientSecret=" + (StringUtils.isBlank(PaycoIdConfig.getClientSecret()) ? "blank"
                    : "not blank")
                    + "|accessToken=" + (StringUtils.isBlank(this.getAccessToken()) ? "blank"
                    : "not blank"));
            deleteLoginPreference();
            callLogoutSuccessListenerOnUiThread(onLogoutListener);
            return;
        }

        // A successful call and a parse error both end in a cleared session and onLogout. A
        // response that is not a success, or whose login status is not "0", is only logged.
        AuthApi.logout(PaycoIdConfig.getClientId(),
                PaycoIdConfig.getClientSecret(),
                this.getAccessToken(),
                new HttpExecutor.OnResponseListener<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResult<JSONObject> response) {
                        try {
                            UserLogout userLogout = new UserLogout(response.getData());

                            if (!userLogout.isSuccess() || !userLogout.getUserLogoutReturnData().getLoginStatus().equals(PaycoIdConstants.RETURN_CODE_SUCCESS)) {
                                PaycoIdLoggerUtils.printError(TAG, response.getData(), "[doLogoutByApi()]AuthApi.logout() API call not success:" +
                                        "clientId=" + PaycoIdConfig.getClientId()
                                        + "|accessToken=" + (StringUtils.isBlank(getAccessToken()) ? "blank" : "not blank")
                                        + "|response=");
                            }
                            deleteLoginPreference();
                            callLogoutSuccessListenerOnUiThread(onLogoutListener);

                        } catch (Exception e) {
                            Logger.e(TAG, e.getMessage(), e);
                            deleteLoginPreference();
                            callLogoutSuccessListenerOnUiThread(onLogoutListener);
                        }
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        // 오류가 발생했더라도 로그아웃 성공 처리를 한다.
                        // 단, 네트워크가 접속되지 않아서 API를 호출 하지 못 한 경우만 예외처리한다.
                        if (exception instanceof IOException) {
                            // An IOException leaves the session and preferences in place and
                            // reports onFail, so the caller can retry once connected. Every other
                            // failure is logged and treated as a completed logout.
                            UiThreadHelper.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    onLogoutListener.onFail(new PaycoIdError(exception.getLocalizedMessage()));
                                }
                            });

                        } else {
                            Logger.e(TAG, "AuthApi.logout() API call onFailure(): " + exception.getLocalizedMessage());
                            deleteLoginPreference();
                            callLogoutSuccessListenerOnUiThread(onLogoutListener);
                        }
                    }
                }
        );
    }

    /**
     * Hands onLogout to UiThreadHelper.runOnUiThread instead of calling it directly on the HTTP
     * callback's thread.
     */
    private void callLogoutSuccessListenerOnUiThread(final OnLogoutListener onLogoutListener) {
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onLogoutListener.onLogout();
            }
        });
    }

    /**
     * Removes the server tokens for one account. It clears the local session only when that
     * account is the signed-in one, and takes no listener, so callers get no result.
     */
    public void removeTokensByAccountManager(Account logoutAccount) {
        HashSet<Account> accountSet = new HashSet<>();
        accountSet.add(logoutAccount);

        // Trims the account name before comparing. With id "abc", an account named " abc " counts
        // as the current login. When logged out, this is always false.
        final boolean isIncludeLoginId = this.isLogin() && this.getId().equals(logoutAccount.name.trim());

        JsonArray deleteTokenList = JsonUtils.getDeleteTokenListByJson(accountSet, isIncludeLoginId);
        // Passes AccountHelper.getToken for this account's name. Every outcome below clears the
        // session only when isIncludeLoginId is true: success, a failed response, a network
        // failure or a null token list.
        if (deleteTokenList != null) {
            MemberApi.removeTokenByTokenList(PaycoIdConfig.getServiceProviderCode(),
                    deleteTokenList, isIncludeLoginId,
                    AccountHelper.getToken(logoutAccount.name),
                    new HttpExecutor.OnResponseListener<JSONObject>() {
                        @Override
                        public void onSuccess(ApiResult<JSONObject> response) {
                            TokenRemoveResponse tokenRemoveResponse = new TokenRemoveResponse(response.getData());
                            if (!tokenRemoveResponse.isSuccess()) {
                                PaycoIdLoggerUtils.printError(TAG, response.getData(), "MemberApi.removeTokenByTokenList() API call not success:");
                            }
                            if (isIncludeLoginId) {
                                deleteLoginPreference();
                            }
                        }

                        @Override
                        public void onFailure(Exception exception) {
                            Logger.e(TAG, "AuthApi.logout() API call onFailure(): " + exception.getLocalizedMessage());
                            if (isIncludeLoginId) {
                                deleteLoginPreference();
                            }
                        }
                    });
        } else {
            Logger.e(TAG, "PaycoIdInstance.removeTokensByAccountManager() API call Fail : token list is null.");
            if (isIncludeLoginId) {
                deleteLoginPreference();
            }
        }
    }

    public void doLogoutByEasy(final OnLogoutListener onLogoutListener) {

        // 현재 로그인 아이디와 일치하는 Simple 계정 삭제 및 토큰 삭제
        final Account loginIdAccount = AccountHelper.getUserAccount(this.getId());
        // getUserAccount may return null, so each branch below checks for null before removing the
        // account.
        HashSet<Account> accountSet = new HashSet<>();
        accountSet.add(loginIdAccount);

        // Unlike removeTokensByAccountManager, this always marks the list as including the login
        // id, and it sends a null account token.
        JsonArray deleteTokenList = JsonUtils.getDeleteTokenListByJson(accountSet, true);

        // Without a token list the server call is skipped. The account and the local session are
        // still removed, and onLogout is reported.
        if (deleteTokenList == null) {
            Logger.e(TAG, "PaycoIdInstance.doLogoutByEasy() API call onFailure(): tokenList is null");
            if (null != loginIdAccount) {
                AccountHelper.removeSimpleAccount(
                        loginIdAccount.name,
                        false);
            }
            deleteLoginPreference();
            callLogoutSuccessListenerOnUiThread(onLogoutListener);
            return;
        }

        MemberApi.removeTokenByTokenList(PaycoIdConfig.getServiceProviderCode(),
                deleteTokenList,
                true, null, new HttpExecutor.OnResponseListener<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResult<JSONObject> response) {
                        try {
                            TokenRemoveResponse tokenRemoveResponse = new TokenRemoveResponse(response.getData());

                            if (!tokenRemoveResponse.isSuccess()) {
                                PaycoIdLoggerUtils.printError(TAG, response.getData(), "MemberApi.removeTokenByTokenList() API call not success:");
                            }
                            // Every branch follows the same order: remove the simple account,
                            // clear the session, then notify. A failed response is only logged.
                            if (null != loginIdAccount) {
                                AccountHelper.removeSimpleAccount(
                                        loginIdAccount.name,
                                        false);
                            }
                            deleteLoginPreference();
                            callLogoutSuccessListenerOnUiThread(onLogoutListener);

                        } catch (Exception e) {
                            // 오류가 발생했더라도 로그아웃 성공 처리를 한다.
                            Logger.e(TAG, e.getMessage(), e);

                            if (null != loginIdAccount) {
                                AccountHelper.removeSimpleAccount(
                                        loginIdAccount.name,
                                        false);
                            }
                            deleteLoginPreference();
                            callLogoutSuccessListenerOnUiThread(onLogoutListener);
                        }

                    }

                    @Override
                    public void onFailure(Exception exception) {
                        // 오류가 발생했더라도 로그아웃 성공 처리를 한다.
                        // 단, 네트워크가 접속되지 않아서 API를 호출 하지 못 한 경우만 예외처리한다.
                        if (exception instanceof IOException) {
                            // As in doLogoutByApi, only an IOException keeps the account and
                            // session and reports onFail. Other failures finish the logout.
                            UiThreadHelper.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    onLogoutListener.onFail(new PaycoIdError(exception.getLocalizedMessage()));
                                }
                            });

                        } else {
                            Logger.e(TAG, "MemberApi.removeTokenByTokenList() API call onFailure(): " + exception.getLocalizedMessage());

                            if (null != loginIdAccount) {
                                AccountHelper.removeSimpleAccount(
                                        loginIdAccount.name,
                                        false);
                            }
                            deleteLoginPreference();
                            callLogoutSuccessListenerOnUiThread(onLogoutListener);
                        }
                    }
                });
    }
}
