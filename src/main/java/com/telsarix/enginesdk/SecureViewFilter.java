package com.telsarix.enginesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.telsarix.enginesdk.secureview.SecureViewFilterInfo;

import java.util.Set;

/**
 * 해당 디바이스에 대한 안전한 화면 필터 적용 여부를 확인할 수 있는 클래스입니다.<br>
 * 필터 상태가 변경되었을 경우에 대한 이벤트를 받을 수 있습니다.<br>
 */
public class SecureViewFilter {
	public static final String TAG = "SecureViewFilter";
	public static final String FILTER_SP_NAME = "SecureViewFilter";
	public static final String KEY_IS_FILTERED_DEVICE = "IF";

	public static volatile SharedPreferences preferences;
	
	/**
	 * Created lazily with double-checked locking; volatile makes the assigned reference visible to
	 * other threads.
	 */
	public static SharedPreferences instance(Context context) {
		if (preferences == null) {
			synchronized (SecureViewFilter.class) {
				if (preferences == null) {
					preferences = context.getSharedPreferences(FILTER_SP_NAME, Context.MODE_PRIVATE);
				}
			}
		}
		
		return preferences;
	}
	
	/**
	 * Without an operation manager nothing is restricted, so this returns true. Otherwise either
	 * of the two operations being allowed is enough.
	 */
	public static boolean isPermitted() {
		SDKOperationManager operationManager = SDKOperationManager.getInstance();
		
		if (operationManager == null) {
			return true;
		}
		
		return operationManager.isAllowedOrUninitialized(16)
				|| operationManager.isAllowedOrUninitialized(64);
	}
	
	/**
	 * MMSV에서 필터 적용된 디바이스인지 여부를 확인합니다
	 * @return boolean 
	 */
	public static boolean isFilteredFromMMSV() {
		// Returns false when the manager or its filter set is missing, and true as soon as any
		// entry filters out this device.
		MMSVManager mmsvManager = MMSVManager.getInstance();
		
		if (mmsvManager == null) {
			return false;
		}
		
		Set<SecureViewFilterInfo> filteredDevice = mmsvManager.getSecureViewFilter();
		
		if (filteredDevice == null) {
			return false;
		}
		
		boolean isFiltered = false;
		
		for (SecureViewFilterInfo filterInfo : filteredDevice) {
			if (filterInfo.filterOutThisDevice()) {
				isFiltered = true;
				break;
			}
		}
		
		return isFiltered;
	}
	
	/**
	 * 필터 상태 변경 시, 이벤트를 받습니다.
	 * @param context 
	 * @param listener 
	 */
	public static void listen(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
		// SharedPreferences holds change listeners weakly, so the caller must keep its own
		// reference for events to keep arriving.
		instance(context).registerOnSharedPreferenceChangeListener(listener);
	}
	
	/**
	 * {@link #listen(Context, SharedPreferences.OnSharedPreferenceChangeListener)}에서 등록한 리스너를 해제합니다
	 * @param context 
	 * @param listener 
	 */
	public static void unListen(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
		instance(context).unregisterOnSharedPreferenceChangeListener(listener);
	}
	
	/**
	 * 필터 적용 여부를 저장합니다.
	 * @hide
	 */
	public static void isFiltered(Context context, boolean isFiltered) {
		// apply() writes asynchronously. Listeners registered through listen() are told of the
		// change under KEY_IS_FILTERED_DEVICE.
		instance(context).edit().putBoolean(KEY_IS_FILTERED_DEVICE, isFiltered).apply();
	}
	
	/**
	 * 현재 저장된 필터 적용 여부를 알 수 있습니다.
	 * @param context 
	 * @return 필터가 적용되었다면 true, 아니면 false
	 */
	public static boolean isFiltered(Context context) {
		// Defaults to false when nothing has been stored yet.
		return instance(context).getBoolean(KEY_IS_FILTERED_DEVICE, false);
	}
}
