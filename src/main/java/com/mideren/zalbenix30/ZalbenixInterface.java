package com.mideren.zalbenix30;

import android.content.Context;
import android.content.Intent;

import com.mideren.zalbenix30.callback.ZalbeNixListener;

/**
 * 인터페이스 역할을 하는 추상 클래스
 */
public abstract class ZalbenixInterface extends ZalbenixManager {
	
	/**
	 * This is a byte, so putExtra stores a byte extra and receivers must read it with
	 * getByteExtra.
	 */
	public static final byte TA_SET_DEFAULT 	= 0x10;

	/**
	 * These extra keys must match what the receiver of TRAFFIC_ACTION reads.
	 */
	public static final String TA_PART 		= "TA_part";
	public static final String TA_PKG 		= "Package";
	public static final String TA_PARTNER	= "Partner";

	/**
	 * The action string must match the receiver's intent filter exactly.
	 */
	public static final String TRAFFIC_ACTION = "cbhcelib.action.TRAFFIC_SETTING";

	/**
	 * This is the string getVersion returns, not the applet version.
	 */
	public static final String MYVERSION = "0.4";
	
	public boolean mIsZalbenix = true;
	
	public long mLastChannelResult = 0;

	/**
	 * <div lang="ko">버젼</div>
	 * <div lang="en">Version</div>
	 * @return
	 * <div lang="ko">버전</div>
	 * <div lang="en">Version</div>
	 */
	public String getVersion() {
		return MYVERSION;
	}
	
	/**
	 * <div lang="ko">서비스 사용 초기화</div>
	 * <div lang="en">Initialize the service</div>
	 * <br><br>
	 * @param context
	 * <div lang="ko">Context</div>
	 * @param intent_extra
	 * <div lang="ko">호출시 Intent에 포함된 정보</div>
	 * <div lang="en">Information contained in the Intent call</div>
	 * @param kt_appId
	 * <div lang="ko">KT 에서 사용하는 App Id</div>
	 * <div lang="en">App ID used by KT</div>
	 * @param skt_scdmIp 
	 * <div lang="ko">SKT SCDM 서버 (SK 전용)</div>
	 * <div lang="en">SKT SCDM Server (SK Only)</div>
	 * @param skt_appId
	 * <div lang="ko">SKT API Gateway 용 App Id</div>
	 * <div lang="en">App Id for SKT API Gateway</div>
	 * @param skt_mvnoCode
	 * <div lang="ko">SKT API Gateway용 mvnoCode</div>
	 * <div lang="en">MvnoCode for SKT API Gateway</div>
	 * @param serverIp
	 * <div lang="ko">서버 주소</div>
	 * <div lang="en">Server address</div>
	 * @param merchantId
	 * <div lang="ko">가맹점 ID</div>
	 * <div lang="en">Merchant ID</div>
	 * @param aesKey 
	 * <div lang="ko">AES KEY</div>
	 * <div lang="en">AES KEY</div>
	 * @param appVersion
	 * <div lang="ko">App 버전</div>
	 * <div lang="en">App version</div>
	 * @param serverMode
	 * <div lang="ko">서버 모드</div>
	 * <div lang="en">Server mode</div>
	 * @param timeout
	 * <div lang="ko">서버 연결 타임아웃 시간</div>
	 * <div lang="en">Server Connection Timeout Time</div>
	 * @param isDebug
	 * <div lang="ko">디버그 여부</div>
	 * <div lang="en">Debug flag</div>
	 */
	public abstract void initialize(Context context, String intent_extra, String kt_appId, String skt_scdmIp, String skt_appId, String skt_mvnoCode, String serverIp, String merchantId, String aesKey, String appVersion, int serverMode, int timeout, boolean isDebug);
	
	/**
	 * <div lang="ko">이벤트 핸들러 등록</div>
	 * <div lang="en">Event handler registration</div>
	 * @param listener
	 * <div lang="ko">ZalbeNixListener를 구현한 콜백 메소드</div>
	 * <div lang="en">Callback method implementing ZalbeNixListener</div>
	 */
	public abstract void setOnZalbeNixListener(ZalbeNixListener listener);
	
	/**
	 * <div lang="ko">카드 사용 가능여부</div>
	 * <div lang="en">Card Availability Status</div>
	 * @return 
	 * <div lang="ko">결과</div>
	 * <div lang="en">Result</div>
	 */
	public abstract boolean isReady();
	
	/**
	 * <div lang="ko">카드 발행 상태를 조회한다. (발행여부 확인)</div>
	 * <div lang="en">Check card issuance status (check issuance)</div>
	 */
	public abstract void getIssuedStatus();
	
	/**
	 * <div lang="ko">카드 발급 상태를 조회한다.</div>
	 * <div lang="en">Check the card issue status.</div>
	 * @param keyType
	 * <div lang="ko">USIM Key 값</div>
	 * <div lang="en">USIM Key value</div>
	 * @param mdn
	 * <div lang="ko">MDN</div>
	 * <div lang="en">MDN</div>
	 * @param nick
	 * <div lang="ko">Nick name</div>
	 * <div lang="en">Nick name</div>
	 */
	public abstract void getIssuedStatus(String keyType, String mdn, String nick);
	
	/**
	 * <div lang="ko">카드에 연결한다.</div>
	 * <div lang="en">Connect to the card.</div>
	 */
	public abstract void connect();
	
	/**
	 * <div lang="ko">카드 발급을 요청한다</div>
	 * <div lang="en">Request card issuance</div>
	 */
	public abstract void issueApplet();
	
	/**
	 * <div lang="ko">perso 등록 요청</div>
	 * <div lang="en">Request perso registration</div>
	 */
	public abstract void registerPerso();
	
	/**
	 * <div lang="ko">카드 삭제 요청</div>
	 * <div lang="en">Request card removal</div>
	 */
	public abstract void delApplet();
	
	/**
	 * <div lang="ko">TA_PART 트래픽 Off하기</div>
	 * <div lang="en">Turn TA_PART traffic off</div>
	 */
	public abstract void setDisable();
	
	/**
	 * <div lang="ko">TA_PART 트래픽 On하기</div>
	 * <div lang="en">Turn on TA_PART traffic</div>
	 */
	public abstract void setEnable();
	
	/**
	 * <div lang="ko">애플릿 버전 조회</div>
	 * <div lang="en">Check applet version</div>
	 */
	public abstract void getAppletCapVersion();
	
	/**
	 * <div lang="ko">Telecom Instance</div>
	 * <div lang="en">Telecom Instance</div>
	 * @return Telecom Instance
	 */
	public abstract Object getTelecomInstance();
	
	/**
	 * <div lang="ko">TSM 에러 코드 가져오기</div>
	 * <div lang="en">Get TSM error code</div>
	 * @return error code
	 */
	public abstract String getTSMErrorCode();
	
	/**
	 * <div lang="ko">카드 발행 상태 조회 (타사 조회)</div>
	 * <div lang="en">Check card issuance status (third-party inquiry)</div>
	 */
	public abstract void getIssuedStatusOther();
	
	/**
	 * <div lang="ko">소멸자</div>
	 * <div lang="en">Destructor</div>
	 */
	@Override
	public abstract void finalize();

	/**
	 * <div lang="ko">HCE용 TA에 트래픽 설정 브로드캐스트를 보낸다.</div>
	 * <div lang="en">Send the traffic setting broadcast to the TA for HCE.</div>
	 */
	public void sendHceBroadCast() {
		// mContext comes from ZalbenixManager and must be non-null here, or this throws
		// NullPointerException.
		Intent intent = new Intent(TRAFFIC_ACTION);
		intent.putExtra(TA_PART, TA_SET_DEFAULT);
		// This passes the sender's own package name.
		intent.putExtra(TA_PKG, mContext.getPackageName());
		// This is always true from this method.
		intent.putExtra(TA_PARTNER, true);
		// No target package or permission is set, so every receiver registered for TRAFFIC_ACTION
		// gets this broadcast.
		mContext.sendBroadcast(intent);
	}
}
