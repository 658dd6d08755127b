package com.pridalio.android.fidouaf.rp.auth;

/**
 * RpServiceClient 클래스에서 Relying Party로부터의 응답결과를 받으면 결과에 따라 달리 처리하도록 하기 위한 Listener Interface
 */
public interface OnRpServerResponseListener {
	/**
	 * Relying Party로부터 성공코드가 온 경우 호출되는 콜백메서드
	 * @param responseMsg RP Server로 부터 받은 응답결과 메시지 문자열
	 */
	void	onSuccess(String responseMsg);

	/**
	 * Relying Party로부터 실페코드가 온 경우 호출되는 콜백메서드
	 */
	void	onFail();
}
