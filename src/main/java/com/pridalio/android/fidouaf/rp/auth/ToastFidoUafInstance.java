/*
 * Keeps the application Context in a lazily created, process-wide singleton and reads and writes
 * per-user registration records (user name, key id, AAID, time) through RpDbHelper. init() must
 * run before the data methods, because each one builds an RpDbHelper from the stored context. The
 * key id is encrypted with CryptoUtils on write and decrypted on read, so callers only ever see
 * the plain value.
 */
package com.pridalio.android.fidouaf.rp.auth;

import android.content.Context;

import com.pridalio.android.fidouaf.rp.storage.RpDataInfo;
import com.pridalio.android.fidouaf.rp.storage.RpDbHelper;
import com.pridalio.android.fidouaf.uaf.common.log.Logger;
import com.pridalio.android.fidouaf.uaf.common.util.StringUtils;

public class ToastFidoUafInstance {
    public static final String TAG = ToastFidoUafInstance.class.getSimpleName();

    /**
     * volatile together with the double check in getInstance() ensures only one instance is
     * published to all threads.
     */
    public static volatile ToastFidoUafInstance toastFidoUafInstance;
    /**
     * Static and null until init() runs; init() is synchronized on the instance, not on the class.
     */
    public static Context applicationContext;

    public synchronized void init(Context context) {
        applicationContext = context;
    }

    public static ToastFidoUafInstance getInstance() {
        if (null == toastFidoUafInstance) {
            synchronized (ToastFidoUafInstance.class) {
                if (null == toastFidoUafInstance) {
                    toastFidoUafInstance = new ToastFidoUafInstance();
                }
            }
        }
        return toastFidoUafInstance;
    }

	public Context getAppContext() {
		return applicationContext;
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// Data store
	///////////////////////////////////////////////////////////////////////////////////////////////
	public void setAuthData(String userName, String keyId, String aaid) {
		// replaceData stores one record per user, so calling this again for the same user name
		// replaces the earlier key id and AAID.
		RpDbHelper dbHelper = new RpDbHelper(getAppContext());
		RpDataInfo rpDataInfo = new RpDataInfo();
		rpDataInfo.setUserName(userName);
		rpDataInfo.setKeyId(com.pridalio.android.fidouaf.uaf.common.util.CryptoUtils.encode(getAppContext(), keyId));
		rpDataInfo.setAaid(aaid);
		rpDataInfo.setCurTime(Long.toString(System.currentTimeMillis()));
		dbHelper.replaceData(rpDataInfo);
	}

	public RpDataInfo getAuthData(String userName) {
		RpDbHelper dbHelper = new RpDbHelper(getAppContext());
		// The result can be null when no record exists; the key id is decrypted only when it is
		// non-blank.
		RpDataInfo rpDataInfo = dbHelper.getData(userName);
		if(rpDataInfo!=null) {
			if(StringUtils.isNotBlank(rpDataInfo.getKeyId())) {
				String tempInstanceId = rpDataInfo.getKeyId();
				rpDataInfo.setKeyId(com.pridalio.android.fidouaf.uaf.common.util.CryptoUtils.decode(getAppContext(), tempInstanceId));
			}
		}
		return rpDataInfo;
	}

    public boolean isRegistered(RpDataInfo rpDataInfo) {
        // A record counts as registered only when the user name, key id and AAID are all
        // non-blank.
        return (rpDataInfo != null && StringUtils.isNotBlank(rpDataInfo.getUserName()) && StringUtils.isNotBlank(rpDataInfo.getKeyId()) && StringUtils.isNotBlank(rpDataInfo.getAaid()));
    }

	public void clearAuthData(String userName) {
		// Errors while deleting are only logged, so callers get no sign of whether a record was
		// removed.
		try {
			RpDbHelper dbHelper = new RpDbHelper(getAppContext());
			dbHelper.deleteDataByUserName(userName);
		} catch(Exception e) {
			Logger.e(TAG, e.getMessage(), e);
		}
	}
}
