// Stand-in for the login SDK's com.pridalio.android.paycoid.account.AccountHelper: the simple-login accounts
// kept in Android's AccountManager under PaycoIdConstants.ACCOUNT_TYPE, each holding its token (encrypted with
// PaycoIdCrypto) and its created flag as user data.
package com.pridalio.android.paycoid.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;

import com.pridalio.android.paycoid.auth.PaycoIdConstants;
import com.pridalio.android.paycoid.auth.PaycoIdInstance;
import com.pridalio.android.paycoid.crypto.PaycoIdCrypto;

public final class AccountHelper {

    private AccountHelper() {
    }

    private static AccountManager accountManager() {
        if (PaycoIdInstance.accountManager == null && PaycoIdInstance.applicationContext != null) {
            PaycoIdInstance.accountManager = AccountManager.get(PaycoIdInstance.applicationContext);
        }
        return PaycoIdInstance.accountManager;
    }

    public static Account[] getSimpleAccounts() {
        AccountManager accountManager = accountManager();
        if (accountManager == null) {
            return new Account[0];
        }
        return accountManager.getAccountsByType(PaycoIdConstants.ACCOUNT_TYPE);
    }

    public static boolean isExistSimpleAccounts() {
        return getSimpleAccounts().length > 0;
    }

    public static boolean isPossibleAddSimpleAccount() {
        return getSimpleAccounts().length < PaycoIdConstants.MAX_NUM_SIMPLE_ID;
    }

    public static Account getUserAccount(String id) {
        if (id == null) {
            return null;
        }
        for (Account account : getSimpleAccounts()) {
            if (id.equals(account.name)) {
                return account;
            }
        }
        return null;
    }

    public static String getToken(String id) {
        Account account = getUserAccount(id);
        if (account == null) {
            return null;
        }
        String encrypted = accountManager().getUserData(account, PaycoIdConstants.KEY_TOKEN);
        return encrypted == null ? null : PaycoIdCrypto.decrypt(encrypted);
    }

    public static String getAmCreated(String id) {
        Account account = getUserAccount(id);
        if (account == null) {
            return PaycoIdConstants.INVALID;
        }
        String created = accountManager().getUserData(account, PaycoIdConstants.KEY_CREATED);
        return created == null ? PaycoIdConstants.INVALID : created;
    }

    public static boolean addSimpleAccount(String id, String token) {
        AccountManager accountManager = accountManager();
        if (accountManager == null || id == null || token == null) {
            return false;
        }
        String now = String.valueOf(System.currentTimeMillis());
        Account account = getUserAccount(id);
        if (account == null) {
            if (!isPossibleAddSimpleAccount()) {
                return false;
            }
            account = new Account(id, PaycoIdConstants.ACCOUNT_TYPE);
            Bundle userData = new Bundle();
            userData.putString(PaycoIdConstants.KEY_CREATED, PaycoIdConstants.VALID);
            if (!accountManager.addAccountExplicitly(account, null, userData)) {
                return false;
            }
        }
        accountManager.setUserData(account, PaycoIdConstants.KEY_TOKEN, PaycoIdCrypto.encrypt(token));
        accountManager.setUserData(account, PaycoIdConstants.KEY_UPDATED, now);
        return true;
    }

    public static boolean removeSimpleAccount(String id, boolean async) {
        AccountManager accountManager = accountManager();
        Account account = getUserAccount(id);
        if (accountManager == null || account == null) {
            return false;
        }
        if (async) {
            accountManager.removeAccount(account, null, null, null);
            return true;
        }
        return accountManager.removeAccountExplicitly(account);
    }
}
