/*
 * Process-wide SDK settings held in static fields and reached through one shared instance from
 * getInstance(). init overwrites every field at once, so the getters return whatever the last init
 * stored, or the field defaults before any call. ServerUrl picks its environment from these
 * values, and the base UI classes read the navigation bar color.
 */
package com.pridalio.android.fidouaf.uaf.common.env;

import android.content.Context;

public class ToastFidoUafConfig {

	public static ToastFidoUafConfig toastFidoUafConfig = new ToastFidoUafConfig();

	public static ToastFidoUafEnvType toastFidoUafEnvType;

	public static Context applicationContext;

	public static boolean debug;

	/**
	 * Default before init runs. init replaces it, and isCertificationPhaseMode compares against
	 * it.
	 */
	public static String serviceCode = "PAYCO";

	public static String clientId = "";

	/**
	 * An empty value makes the base UI classes leave the navigation bar untouched.
	 */
	public static String navigationBarColor = "";

	public static boolean checkAppState;

	public static ToastFidoUafConfig getInstance() {
		return toastFidoUafConfig;
	}

	/**
	 * TOAST FIDO SDK 최초 초기화
	 *
	 * @param applicationContext   : FIDO 관련 정보를 저장/복호화 해야하기 때문에 Application Context 필요
	 * @param toastFidoUafEnvType  : FIDO SDK 구동 환경 (REAL/DEMO/ALPHA)
	 * @param debug                : debug 모드 유무
	 * @param checkAppState        : device 의 screen lock 상태 체크 유무
	 */
	@SuppressWarnings("LocalCanBeFinal")
	public synchronized void init(Context applicationContext, ToastFidoUafEnvType toastFidoUafEnvType, boolean debug, String serviceCode, String clientId, String navigationBarColor, boolean checkAppState) {
		// Passing a null serviceCode makes isCertificationPhaseMode throw NullPointerException
		// later.
		ToastFidoUafConfig.applicationContext = applicationContext;
		ToastFidoUafConfig.toastFidoUafEnvType = toastFidoUafEnvType;
		ToastFidoUafConfig.debug = debug;
        ToastFidoUafConfig.serviceCode = serviceCode;
		ToastFidoUafConfig.clientId = clientId;
		ToastFidoUafConfig.navigationBarColor = navigationBarColor;
		ToastFidoUafConfig.checkAppState = checkAppState;
	}

	public Context getAppContext() {
		return applicationContext;
	}

	public ToastFidoUafEnvType getToastFidoUafEnvType() {
		return toastFidoUafEnvType;
	}

	public boolean isDebug() {
		return debug;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public String getClientId() {
		return clientId;
	}

	public String getNavigationBarColor() {
		return navigationBarColor;
	}

	public boolean isCheckAppState() {
		return checkAppState;
	}

	/**
	 * True only when the service code is exactly CONFORMANCE, matched case-sensitively, which
	 * switches every environment to its certification URL.
	 */
	public boolean isCertificationPhaseMode() {
		return serviceCode.equals("CONFORMANCE");
	}
}
