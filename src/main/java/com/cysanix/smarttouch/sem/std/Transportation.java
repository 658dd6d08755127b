/*
 * Transportation is a singleton component that runs transit-card operations against the smart card
 * obtained from m_oGlobalRepository. It works in two ways. The get/set methods (balance,
 * transit-pass check, post-pay list, post-pay set, main post-pay) connect to the card, send SELECT
 * and other commands, and disconnect themselves before returning a value directly. The request*
 * methods validate their input, run checkState, and hand a worker to WorkerPoolExecutor; the
 * worker later reports back through onTerminateFromWorker and onDispatchFromWorker, which relay to
 * m_onSEManagerConnection on m_oHandler. If validation fails, no worker runs and the request
 * method posts the failure itself. checkState must run before any card access because it refreshes
 * the shared m_oSmartcard handle.
 */
package com.cysanix.smarttouch.sem.std;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.cysanix.smarttouch.sem.AbstractSEM;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STIllegarAidPermissionException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarCompPermissionException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarPackageNameException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarSmartCardException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStIdException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStateException;
import com.cysanix.smarttouch.sem.tools.dao.ConfigDFParamData;
import com.cysanix.smarttouch.sem.tools.dao.SEMAppInfo;
import com.cysanix.smarttouch.sem.tools.dao.SEMDispatchData;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.cysanix.smarttouch.sem.tools.dao.TagInfo;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.WorkerPoolExecutor;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestDeletePostPay;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestEnableAppletForTrans;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestEnableTransportation;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestIsTransIssued;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestIssueTransportation;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestLockAppletForTmoney;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestLockTransporatation;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestSetConfigDF;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestTransportationList;

import java.util.ArrayList;

import kr.co.skplanet.utils.BinaryUtil;
import kr.co.skplanet.utils.LOG;
import kr.co.skplanet.utils.Util;

/**
 *  교통권 관리 컴포넌트 클래스 입니다.
 */
public class Transportation extends AbstractSEM implements AbstractWorker.OnWorkerListener {

	/**
	 * Filled by the first getInstance call and returned by every later call, so the context passed
	 * on later calls is only logged.
	 */
	public static Transportation instance;
	
	/**
	 * Used as the component id for the constructor, for the m_oGlobalRepository.getAppInfo lookups
	 * and for every worker.
	 */
	public static final String COMPONENT_ID = "";
	
	/**
	 * Return channel between getMainPostPayTrans and selectAndReadMain: it is reset to null first,
	 * and set only when the matching tag turns up in the SELECT response.
	 */
	public String mainPostPayTrans;
	
	/**
	 * Selectors accepted by getBalance and requestTransportationEnable; both methods reject any
	 * other value.
	 */
	public static final int TYPE_OF_TMONEY = 1;
	public static final int TYPE_OF_CACHBEE = 2;
	
	/**
	 * AIDs sent in SELECT commands. getBalance and requestTransportationEnable pick tmoneyAid or
	 * zalbenixAid by type, while the post-pay methods use postPayAid.
	 */
	public static final byte[] tmoneyAid = {};
	public static final byte[] zalbenixAid = {};
	public static final byte[] postPayAid = {};
	
	/**
	 * The only hosting package name checkPackageName accepts, so requestLockTmoney succeeds only
	 * when this code runs inside that application.
	 */
	public final String zalbenixPackage = "com.mideren.skcashbee";
	
	/**
	 * Normally reached through getInstance; calling it directly creates a second component that
	 * does not replace the singleton.
	 */
	public Transportation(Context context, String componentId) {
		super(context, componentId);
		LOG.info(">> Transportation()");
		LOG.info("++ context : [%s]", context);
		LOG.info("++ compId : [%s]", componentId);
	}
	
	/**
	 * Lazy singleton: the first call fixes the context the component keeps, and later calls return
	 * the same object.
	 */
	public static Transportation getInstance(Context context) {
		LOG.info(">> getInstance()");
		LOG.info("++ context : [%s]", context);
		
		if (null == instance) {
			instance = new Transportation(context, COMPONENT_ID);
		}
		return instance;
	}	
	
	/**
	 * Only logs and defers to AbstractSEM.finalize.
	 */
	@Override
	public void finalize() {
		LOG.info(">> finalize()");
		super.finalize();
	}
	
	/**
	 * Completion callback from every worker started by the request methods. The if-chain only
	 * logs, and the finally block is what delivers the result.
	 */
	@Override
	public void onTerminateFromWorker(final APITypeCode api, final APIResultCode result, final Object resultData) {
		LOG.info(">> onTerminateFromWorker()");
		LOG.info("++ api : [%s]", api);
		LOG.info("++ result : [%s]", result);
		LOG.info("++ resultData : [%s]", resultData);
		
		try {
			// Each branch casts resultData to String. A non-String payload throws
			// ClassCastException, which the catch logs; the finally still forwards the original
			// resultData.
			if (APITypeCode.STD_TRP_REQUEST_TRANSPORTATION_ENABLE.equals(api)) {
				LOG.info("", (String)resultData);
			} else if (APITypeCode.STD_TRP_REQUEST_LOCK_TMONEY.equals(api)) {
				LOG.info("", (String)resultData);
			} else if (APITypeCode.STD_TRP_REQUEST_LOCK_ZALBENIX.equals(api)) {
				LOG.info("", (String)resultData);
			}
			// Transportation
			else if (APITypeCode.STD_TRP_REQUEST_IS_TRANS_ISSUED.equals(api)) {
				LOG.info("++ STD_TRP_REQUEST_IS_TRANS_ISSUED");
				LOG.info("", (String)resultData);
			}
			else if (APITypeCode.STD_TRP_REQUEST_ISSUE_TRANSPORTATION.equals(api)) {
				LOG.info("++ STD_TRP_REQUEST_ISSUE_TRANSPORTATION");
				LOG.info("", (String)resultData);
			}
			else if (APITypeCode.STD_TRP_REQUEST_LOCK_TRANSPORTATION.equals(api)) {
				LOG.info("++ STD_TRP_REQUEST_LOCK_TRANSPORTATION");
				LOG.info("", (String)resultData);
			}
			else if (APITypeCode.STD_TRP_REQUEST_ENABLE_TRANSPORTATION.equals(api)) {
				LOG.info("++ STD_TRP_REQUEST_ENABLE_TRANSPORTATION");
				LOG.info("", (String)resultData);
			}
			else if (APITypeCode.STD_TRP_REQUEST_DELETE_POST_PAY.equals(api)) {
				LOG.info("++ STD_TRP_REQUEST_DELETE_POST_PAY");
				LOG.info("", (String)resultData);
			}
			else if (APITypeCode.STD_TRP_REQUEST_SET_CONFIGDF.equals(api)) {
				LOG.info("++ STD_TRP_REQUEST_SET_CONFIGDF");
				LOG.info("", (String)resultData);
			}
			
		} catch (Exception e) {
			LOG.error(e);
		} finally {
			// Without a registered connection listener, the worker result is dropped silently. Api
			// codes not in the chain above, such as the transportation list, still reach this
			// point and get delivered.
			if (null != m_onSEManagerConnection) {
				// Posting through m_oHandler makes onResultAPI run on the handler's thread, not on
				// the worker's thread.
				m_oHandler.post(new Runnable() {
					public void run() {
						final SEMResultData r = SEMResultData.getInstance();
						r.setType(api);
						r.setResultCode(result);
						r.setData(resultData);
						
						m_onSEManagerConnection.onResultAPI(r);
					}
				});
			}
		}
	}
	
	/**
	 * Worker로 부터 진행중인 상황을 받아온다.
	 * @param api	: APITypeCode 요청 API 코드
	 * @param status : String 현재 진행 중 상황이 명시된 문자열 값
	 * @param message : String 현재 진행 중 상황 메세지가 명시된 문자열 값
	 */
	@Override
	public void onDispatchFromWorker(final APITypeCode api, final String status, final String message) {
		LOG.info(">> onDispatchFromWorker()");
		LOG.info("++ api : [%s]", api);
		LOG.info("++ status : [%s]", status);
		LOG.info("++ message : [%s]", message);
		
		// Progress reports are delivered only while a listener is registered, and they are posted
		// to the handler thread like final results.
		if (null != m_onSEManagerConnection) {
			m_oHandler.post(new Runnable() {
				public void run() {
					final SEMDispatchData r = SEMDispatchData.getInstance();
					r.setType(api);
					r.setStatus(status);
					r.setMessage(message);
					
					m_onSEManagerConnection.onDispatchAPI(r);
				}
			});
		}
	}
	
	
	// ================================================================================================
	// - public methods
	// ================================================================================================	
	
	/**
	 * 유심에 저장된 교통권 잔액을 반환합니다.
	 * @param type 교통권 타입, 1-티머니(TYPE_OF_TMONEY), 2-캐시비(TYPE_OF_CACHBEE)
	 * @return 잔액, 실패 시 -1
	 */
	public long getBalance(int type) {
		// Synchronous: the balance is read on the caller's thread, and any failure becomes -1
		// rather than an error code.
		LOG.info(">> getBalance()");
		LOG.info("++ type : [%s]", type);
		
		long retValue = -1;
		try {
			// Same stId guard as every public method: a null or zero-length m_strStId stops the
			// call before the card is touched.
			if (null == m_strStId || 1 > m_strStId.length()) {
				throw new STIllegarStIdException("***** invalid stId");
			}
			
			// 상태 체크
			checkState();
			
			// 작업이 모두 끝나고, 단숨 Smart Card를 사용 상태
			if (WorkerPoolExecutor.getInstance().isWorking()) {
				throw new Exception("***** smartcard is working");
			}
			
			// Both helpers return -1 on their own failures, so -1 can come from validation, from a
			// wrong type or from the card exchange.
			switch (type) {
			case TYPE_OF_TMONEY:
				retValue = getTmoneyBalance3();
				break;
			case TYPE_OF_CACHBEE:
				retValue = getZalbenixBalance3();
				break;
			default:
				throw new Exception("[ invalid parameter(type) ]");
			}
		} catch (Exception e) {
			LOG.error(e);
			
			retValue = -1;
		}
		
		return retValue;
		
	}

	/**
	 * 티머니/캐시비가 동시 한방 설정 여부를 반환 합니다.
	 * @return
	 */
	public boolean getTranitpassYn() {
		// Returns true only when exactly one of the two applets answers SELECT successfully. For
		// example, if the first SELECT succeeds and the second fails, the flags are true/false and
		// the result is true. If both succeed or both fail, the method returns false.
		LOG.info(">> getTranitpassYn()");
		
		boolean result = false;
		try {
			if (null == m_strStId || 1 > m_strStId.length()) {
				throw new STIllegarStIdException("***** invalid stId");
			}

			checkState();
			
			// 작업이 모두 끝나고, 단숨 Smart Card를 사용 상태
			if (WorkerPoolExecutor.getInstance().isWorking()) {
				throw new Exception("***** smartcard is working");
			}
			
			// Each helper connects and disconnects on its own, so the second check opens a fresh
			// connection.
			boolean isTMoneyEnable = isAvailableTMoney2();
			boolean isZalbenixEnable = isAvailableZalbenix2();
			
			// 둘중 하나만 설치된 상태에서만 동시 한방이 가능 
			if (isTMoneyEnable == isZalbenixEnable) {
				throw new Exception("[ isAvailableTMoney() == isAvailableZalbenix() ]");
			}
			
			result = true;
		} catch (Exception e) {
			LOG.error(e);
			result = false;
		}
		
		return result;
	}
	
	/**
	 * 교통권 애플릿의 활성화를 요청합니다.
	 * @param type 교통권 타입, 1-티머니(TYPE_OF_TMONEY), 2-캐시비(TYPE_OF_CACHBEE)
	 */
	public void requestTransportationEnable(int type) {
		
		// The type is checked before the stId, so a bad type reports ERROR_INVALID_PARAM even when
		// the stId is also invalid.
		APIResultCode result = APIResultCode.SUCCESS;
		try {
			switch (type) {
			case TYPE_OF_TMONEY:
			case TYPE_OF_CACHBEE:
				break;
			default:
				throw new IllegalArgumentException("***** invalid type");
			}
			
			if (null == m_strStId || 1 > m_strStId.length()) {
				throw new STIllegarStIdException("***** invalid stId");
			}
			
			// 상태 체크
			checkState();
			
			// 작업이 모두 끝나고, 단숨 Smart Card를 사용 상태
			if (WorkerPoolExecutor.getInstance().isWorking()) {
				throw new Exception("***** smartcard is working");
			}
			
			SEMAppInfo appInfo = m_oGlobalRepository.getAppInfo(COMPONENT_ID);
			
			// The worker receives the hex string of the AID chosen by type: TYPE_OF_TMONEY gives
			// tmoneyAid, and TYPE_OF_CACHBEE gives zalbenixAid.
			WorkerPoolExecutor.getInstance().execute(new WorkerToRequestEnableAppletForTrans(m_oContext, m_oSmartcard, m_strStId, generateIccid(), appInfo.getPkgName(), COMPONENT_ID, (TYPE_OF_TMONEY == type) ? BinaryUtil.toHexString(tmoneyAid) : BinaryUtil.toHexString(zalbenixAid), this));
		} catch (IllegalArgumentException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_PARAM;
		} catch (STIllegarStIdException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_STID;
		} catch (STIllegarStateException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
		} catch (STIllegarSmartCardException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_SMARTCARD;
		} catch (STIllegarCompPermissionException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
		} catch (STIllegarPackageNameException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_PACKAGE;
		} catch (Exception e) {
			LOG.error(e);
			result = APIResultCode.ERROR_UNKNOWN;
		} finally {
			// Worker를 생성하지 못한 경우 컴포넌트에서 에러를 발생시킨다. 정상 진행되면 Worker에서 결과를 처리한다.
			if (!APIResultCode.SUCCESS.equals(result)) {
				final APIResultCode rt = result;
				// The failure result for this API carries null data.
				final SEMResultData r = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_TRANSPORTATION_ENABLE, rt, null);
				
				m_oHandler.post(new Runnable() {
					public void run() {
						m_onSEManagerConnection.onResultAPI(r);
					}
				});
			}
		}
	}	
	
	/**
	 * 티머니 Lock 애플릿에 대한 Lock 을 요청하는 기능입니다.
	 * 허용된 패키지에서만 호출할 수 있습니다.
	 */
	public void requestLockTmoney() {
		// Access is restricted by host package: checkPackageName runs checkState first and then
		// compares package names.
		LOG.info(">> requestLockTmoney()");
		
		APIResultCode result = APIResultCode.SUCCESS;
		try {
			if (null == m_strStId || 1 > m_strStId.length()) {
				throw new STIllegarStIdException("***** invalid stId");
			}

			// 상태 및 패키지명 체크
			checkPackageName();
			
			// 작업이 모두 끝나고, 단숨 Smart Card를 사용 상태
			if (WorkerPoolExecutor.getInstance().isWorking()) {
				throw new Exception("***** smartcard is working");
			}
			
			// Always targets tmoneyAid; the caller cannot choose the applet.
			String aid = BinaryUtil.toHexString(tmoneyAid);
			
			SEMAppInfo appInfo = m_oGlobalRepository.getAppInfo(COMPONENT_ID);
			
			WorkerPoolExecutor.getInstance().execute(new WorkerToRequestLockAppletForTmoney(m_oContext, m_oSmartcard, m_strStId, generateIccid(), appInfo.getPkgName(), COMPONENT_ID, aid, this));
		} catch (STIllegarStIdException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_STID;
		} catch (STIllegarStateException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
		} catch (STIllegarSmartCardException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_SMARTCARD;
		} catch (STIllegarCompPermissionException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
		} catch (STIllegarPackageNameException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_PACKAGE;
		} catch (Exception e) {
			LOG.error(e);
			result = APIResultCode.ERROR_UNKNOWN;
		} finally {
			// Worker를 생성하지 못한 경우 컴포넌트에서 에러를 발생시킨다. 정상 진행되면 Worker에서 결과를 처리한다.
			if (!APIResultCode.SUCCESS.equals(result)) {
				final APIResultCode rt = result;
				final SEMResultData r = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_LOCK_TMONEY, rt, null);
				
				m_oHandler.post(new Runnable() {
					public void run() {
						m_onSEManagerConnection.onResultAPI(r);
					}
				});
			}
		}
	}	
	
	/**
	 * Reads the hosting application's own package name from m_oContext and requires it to equal
	 * zalbenixPackage; any other package ends in STIllegarPackageNameException.
	 */
	private void checkPackageName() throws Exception {
		checkState();
		
		PackageInfo pInfo = m_oContext.getPackageManager().getPackageInfo(m_oContext.getPackageName(), 0);
		if(!zalbenixPackage.equals(pInfo.packageName)){
			throw new STIllegarPackageNameException("***** invalid application use");
		}
	}	
	
	/**
	 * Runs the component checks of checkState, then asks m_oGlobalRepository to check the applet
	 * permission for the given aid.
	 */
	private void checkAppletPermission(String aid) throws Exception {
		LOG.info(">> beforeExecute()");
		
		checkState();
		
		m_oGlobalRepository.checkPermissionApplets(aid);
	}
	
	/**
	 * Checks run in a fixed order, and each failure throws before the next check. The order is:
	 * repository present, card handle refreshed, state equal to 50, card handle non-null,
	 * component permission. Because of that order, a null card in the wrong state reports the
	 * state error, not the smart-card error.
	 */
	private void checkState() throws Exception {
		LOG.info(">> beforeExecute()");
		
		// 사용자가 Component를 반환하고 재사용하는 경우 Connection을 체크한다.
		if (null == m_oGlobalRepository) {
			throw new STIllegarStateException("***** component state is not connected !!");
		}
		
		// Smart Card 카드 연결
		m_oSmartcard = m_oGlobalRepository.getISmartcard();
		
		// 50 : 연결된 상태
		if (50 != getState()) {
			throw new STIllegarStateException("***** component state is not connected !!");
		}
		
		if (null == m_oSmartcard) {
			throw new STIllegarSmartCardException("***** smartcard is not available !!");
		}
		
		// 컴포넌트 인증 처리
		m_oGlobalRepository.checkPermissionComponents(getCompID());
	}
	
	/**
	 * 유심에 발급되어 있는 tmoney 교통정보A를 이용하여 잔액을 가져온다.
	 */
	private long getTmoneyBalance3() {
		// Connect, SELECT tmoneyAid, then send the balance command. On a success response, the
		// first four response bytes are turned into the balance by Util.BytesToIntByBidEndian.
		LOG.info(">> getTmoneyBalance()");
		
		long retBalance = -1;
		
		try {
			if (null == m_oSmartcard) {
				throw new Exception("[ invalid SmartCard ]");
			}
			
			// SE 연결
			if (m_oSmartcard.connect() <= 0) {
				throw new Exception("[ Smartcard connection failed ]");
			}
			
			// 교통권 SELECT(유심요청사항)
			byte[] r = m_oSmartcard.cmdSELECT("", tmoneyAid);
			if (!m_oSmartcard.isResponseSuccess(r)) {
				throw new Exception("[ select failed ]");
			}
			
			// 잔액 요청
			r = m_oSmartcard.transmit(new byte[] {});
			// A failing status on this second command leaves retBalance at -1 without throwing.
			if (m_oSmartcard.isResponseSuccess(r)) {
				retBalance = Util.BytesToIntByBidEndian(r, 0, 4);
				LOG.info("++ balance : [%s]", retBalance);
			}
		} catch (Exception e) {
			LOG.error(e);
		} finally {
			// Disconnects on every path, including after a failed connect, so each call leaves the
			// card disconnected.
			if (null != m_oSmartcard) {
				m_oSmartcard.disconnect();
			}
		}
		
		return retBalance;
	}
	
	/**
	 * 유심에 발급되어 있는 zalbenix 교통정보A를 이용하여 잔액을 가져온다.
	 */
	private long getZalbenixBalance3() {
		// Same sequence as getTmoneyBalance3, but on zalbenixAid, and it also logs the whole
		// response in hex.
		LOG.info(">> getZalbenixBalance()");
		
		long retBalance = -1;
		
		try {
			if (null == m_oSmartcard) {
				throw new Exception("[ invalid SmartCard ]");
			}
			
			// SE 연결
			if (m_oSmartcard.connect() <= 0) {
				throw new Exception("[ Smartcard connection failed ]");
			}
			
			// 교통권 SELECT(유심요청사항)
			byte[] r = m_oSmartcard.cmdSELECT("", zalbenixAid);
			if (!m_oSmartcard.isResponseSuccess(r)) {
				throw new Exception("[ select failed ]");
			}
			
			// 잔액 요청
			r = m_oSmartcard.transmit(new byte[] {});
			if (m_oSmartcard.isResponseSuccess(r)) {
				retBalance = Util.BytesToIntByBidEndian(r, 0, 4);
				LOG.info("++ balance : [%s]", retBalance);
				LOG.info("++ response : [%s]", BinaryUtil.toHexString(r, 0, r.length));
			}
		} catch (Exception e) {
			LOG.error(e);
		} finally {
			if (null != m_oSmartcard) {
				m_oSmartcard.disconnect();
			}
		}
		
		return retBalance;
	}	
	
	/**
	 * 티머니 설치 유무를 SELECT를 통해 확인 한다.
	 * @return
	 */
	private boolean isAvailableTMoney2() {
		// Presence test only: true means the SELECT on tmoneyAid succeeded. A missing card, a
		// failed connect or a failed SELECT all give false.
		LOG.info(">> isAvailableTMoney()");
		
		try {
			if (null == m_oSmartcard) {
				throw new Exception("[ invalid SmartCard ]");
			}
			
			// SE 연결
			if (m_oSmartcard.connect() <= 0) {
				throw new Exception("[ Smartcard connection failed ]");
			}			
			
			// 교통권 SELECT(유심요청사항)
			byte[] r = m_oSmartcard.cmdSELECT(tmoneyAid);
			if (!m_oSmartcard.isResponseSuccess(r)) {
				throw new Exception("[ select failed ]");
			}
			
			return true;
		} catch (Exception e) {
			LOG.error(e);
			
			return false;
		} finally {
			// Runs after the return value is chosen, so the card is disconnected before
			// getTranitpassYn makes its next check.
			if (null != m_oSmartcard) {
				m_oSmartcard.disconnect();
			}
		}
	}
	
	/**
	 * 캐시비 설치 유무를 SELECT를 통해 확인 한다.
	 * @return
	 */
	private boolean isAvailableZalbenix2() {
		// Mirror of isAvailableTMoney2 for zalbenixAid, with the same false-on-any-failure rule.
		LOG.info(">> isAvailableZalbenix()");
		
		
		try {
			if (null == m_oSmartcard) {
				throw new Exception("[ invalid SmartCard ]");
			}
			
			// SE 연결
			if (m_oSmartcard.connect() <= 0) {
				throw new Exception("[ Smartcard connection failed ]");
			}
			
			// 교통권 SELECT(유심요청사항)
			byte[] r = m_oSmartcard.cmdSELECT(zalbenixAid);
			if (!m_oSmartcard.isResponseSuccess(r)) {
				throw new Exception("[ select failed ]");
			}
			
			return true;
		} catch (Exception e) {
			LOG.error(e);
			
			return false;
		} finally {
			if (null != m_oSmartcard) {
				m_oSmartcard.disconnect();
			}
		}
	}
	
	/*
	 * API 설명 : 교통권 개통 여부 확인
	 */
	public void requestIsTransIssued(String aid) {
		// The aid is checked before the stId, so a missing aid reports ERROR_INVALID_PARAM first.
		LOG.info(">> requestIsTransIssued()");
		LOG.info("", aid);		
		APIResultCode result = APIResultCode.SUCCESS;
		
		try {
			if (null == aid || 1 > aid.length()) {
				throw new IllegalArgumentException("***** aid is invalid !!");
			}
			
			if (null == m_strStId || 1 > m_strStId.length()) {
				throw new STIllegarStIdException("***** invalid stId");
			}
			
			// 상태 체크
			checkState();	
			
			SEMAppInfo appInfo = m_oGlobalRepository.getAppInfo(COMPONENT_ID);
			
			WorkerPoolExecutor.getInstance().execute(new WorkerToRequestIsTransIssued(m_oContext, m_strStId, generateIccid(), appInfo.getPkgName(), COMPONENT_ID, aid, this));
		} catch (IllegalArgumentException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_PARAM;
		} catch (STIllegarStIdException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_STID;
		} catch (STIllegarStateException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
		} catch (STIllegarSmartCardException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_SMARTCARD;
		} catch (STIllegarCompPermissionException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
		} catch (STIllegarAidPermissionException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_AID_PERMISSION_FAIL;
		} catch (Exception e) {
			LOG.error(e);
			result = APIResultCode.ERROR_UNKNOWN;
		} finally {
			// Worker를 생성하지 못한 경우 컴포넌트에서 에러를 발생시킨다. 정상 진행되면 Worker에서 결과를 처리한다.
			if (!APIResultCode.SUCCESS.equals(result)) {
				final APIResultCode rt = result;
				// Unlike the other request methods, this failure result carries false as its data
				// instead of null.
				final SEMResultData r = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_IS_TRANS_ISSUED, rt, false);
				
				m_oHandler.post(new Runnable() {
					public void run() {
						m_onSEManagerConnection.onResultAPI(r);
					}
				});
			}
		}		
	}
	
	/*
	 * API 설명 : 교통권 개통 요청
	 */
	public void requestIssueTransportation(String aid) {
		// Same validation order as requestIsTransIssued, but the worker also receives the card
		// handle refreshed by checkState.
		LOG.info(">> requestIssueMCard()");
		LOG.info("", aid);
		APIResultCode result = APIResultCode.SUCCESS;
		
		try {
			if (null == aid || 1 > aid.length()) {
				throw new IllegalArgumentException("***** aid is invalid !!");
			}
			
			if (null == m_strStId || 1 > m_strStId.length()) {
				throw new STIllegarStIdException("***** invalid stId");
			}
			
			// 상태 체크
			checkState();
			
			SEMAppInfo appInfo = m_oGlobalRepository.getAppInfo(COMPONENT_ID);
			
			WorkerPoolExecutor.getInstance().execute(new WorkerToRequestIssueTransportation(m_oContext, m_oSmartcard, m_strStId, generateIccid(), appInfo.getPkgName(), COMPONENT_ID, aid, "", this));
		} catch (IllegalArgumentException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_PARAM;
		} catch (STIllegarStIdException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_STID;
		} catch (STIllegarStateException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
		} catch (STIllegarSmartCardException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_SMARTCARD;
		} catch (STIllegarCompPermissionException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
		} catch (STIllegarAidPermissionException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_AID_PERMISSION_FAIL;
		} catch (Exception e) {
			LOG.error(e);
			result = APIResultCode.ERROR_UNKNOWN;
		} finally {
			// Worker를 생성하지 못한 경우 컴포넌트에서 에러를 발생시킨다. 정상 진행되면 Worker에서 결과를 처리한다.
			if (!APIResultCode.SUCCESS.equals(result)) {
				final APIResultCode rt = result;
				final SEMResultData r = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_ISSUE_TRANSPORTATION, rt, null);
				
				m_oHandler.post(new Runnable() {
					public void run() {
						m_onSEManagerConnection.onResultAPI(r);
					}
				});
			}
		}		
	}
	
	/*
	 * API 설명 : 교통 과금 용도 애플릿 Lock
	 */
	public void requestLockTransportation(String aid) {
		// The aid is passed to the worker without a null or length check, so the caller must
		// supply a usable AID.
		LOG.info(">> requestLockTransportation()");
		LOG.info("", aid);
		
		APIResultCode result = APIResultCode.SUCCESS;
		try {
			if (null == m_strStId || 1 > m_strStId.length()) {
				throw new STIllegarStIdException("***** invalid stId");
			}

			// 상태 체크
			checkState();
			
			// 작업이 모두 끝나고, 단숨 Smart Card를 사용 상태
			if (WorkerPoolExecutor.getInstance().isWorking()) {
				throw new Exception("***** smartcard is working");
			}
			
			SEMAppInfo appInfo = m_oGlobalRepository.getAppInfo(COMPONENT_ID);
			
			WorkerPoolExecutor.getInstance().execute(new WorkerToRequestLockTransporatation(m_oContext, m_oSmartcard, m_strStId, generateIccid(), appInfo.getPkgName(), COMPONENT_ID, aid, this));
		} catch (STIllegarStIdException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_STID;
		} catch (STIllegarStateException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
		} catch (STIllegarSmartCardException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_SMARTCARD;
		} catch (STIllegarCompPermissionException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
		} catch (STIllegarPackageNameException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_PACKAGE;
		} catch (Exception e) {
			LOG.error(e);
			result = APIResultCode.ERROR_UNKNOWN;
		} finally {
			// Worker를 생성하지 못한 경우 컴포넌트에서 에러를 발생시킨다. 정상 진행되면 Worker에서 결과를 처리한다.
			if (!APIResultCode.SUCCESS.equals(result)) {
				final APIResultCode rt = result;
				final SEMResultData r = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_LOCK_TRANSPORTATION, rt, null);
				
				m_oHandler.post(new Runnable() {
					public void run() {
						m_onSEManagerConnection.onResultAPI(r);
					}
				});
			}
		}		
	}
	
	/**
	 * 교통권 중 과금 용도로 사용할 애플릿을 선택하는 함수
	 * @param aid 선택할 애플릿의 AID
	 */
	public void requestEnableTransportation(String aid) {
		// As in requestLockTransportation, the aid goes to the worker unchecked, and the request
		// is refused while a worker is running.
		LOG.info(">> requestEnableTransportation()");
		LOG.info("", aid);
		APIResultCode result = APIResultCode.SUCCESS;
		
		try {
			if (null == m_strStId || 1 > m_strStId.length()) {
				throw new STIllegarStIdException("***** invalid stId");
			}

			// 상태 체크
			checkState();
			
			// 작업이 모두 끝나고, 단숨 Smart Card를 사용 상태
			if (WorkerPoolExecutor.getInstance().isWorking()) {
				throw new Exception("***** smartcard is working");
			}
			
			SEMAppInfo appInfo = m_oGlobalRepository.getAppInfo(COMPONENT_ID);
			
			WorkerPoolExecutor.getInstance().execute(new WorkerToRequestEnableTransportation(m_oContext, m_oSmartcard, m_strStId, generateIccid(), appInfo.getPkgName(), COMPONENT_ID, aid, this));
		} catch (IllegalArgumentException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_PARAM;
		} catch (STIllegarStIdException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_STID;
		} catch (STIllegarStateException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
		} catch (STIllegarSmartCardException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_SMARTCARD;
		} catch (STIllegarCompPermissionException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
		} catch (STIllegarPackageNameException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_PACKAGE;
		} catch (Exception e) {
			LOG.error(e);
			result = APIResultCode.ERROR_UNKNOWN;
		} finally {
			// Worker를 생성하지 못한 경우 컴포넌트에서 에러를 발생시킨다. 정상 진행되면 Worker에서 결과를 처리한다.
			if (!APIResultCode.SUCCESS.equals(result)) {
				final APIResultCode rt = result;
				final SEMResultData r = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_ENABLE_TRANSPORTATION, rt, null);
				
				m_oHandler.post(new Runnable() {
					public void run() {
						m_onSEManagerConnection.onResultAPI(r);
					}
				});
			}
		}		
	}
	
	/**
	 * 등록 되어 있는 교통 애플릿의 리스트를 요청하는 API
	 */
	public void requestTransportationList() {
		// Delegates the whole listing to a worker. The list arrives later through
		// onTerminateFromWorker, not as a return value.
		LOG.info(">> requestTransportationList()");
		APIResultCode result = APIResultCode.SUCCESS;

		try {
			if (null == m_strStId || 1 > m_strStId.length()) {
				throw new STIllegarStIdException("***** invalid stId");
			}
			
			checkState();
			
			// The app info is looked up with getCompID(), while the worker itself is given
			// COMPONENT_ID.
			SEMAppInfo appInfo = m_oGlobalRepository.getAppInfo(getCompID());			
			
			WorkerPoolExecutor.getInstance().execute(
					new WorkerToRequestTransportationList(m_oContext, m_strStId, generateIccid(), appInfo.getPkgName(), COMPONENT_ID, this));
		} catch (STIllegarStIdException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_STID;
		} catch (STIllegarStateException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
		} catch (STIllegarSmartCardException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_SMARTCARD;
		} catch (STIllegarCompPermissionException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
		} catch (Exception e) {
			LOG.error(e);
			result = APIResultCode.ERROR_UNKNOWN;
		} finally {
			if (!APIResultCode.SUCCESS.equals(result)) {
				final APIResultCode rt = result;
				final SEMResultData r = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_TRANSPORTATION_LIST, rt, null);
				
				m_oHandler.post(new Runnable() {
					public void run() {
						m_onSEManagerConnection.onResultAPI(r);
					}
				});
			}
		}
	}
	
	/**
	 * 후불형 교통권 애플릿의 삭제를 요청한다.
	 * @param aid 후불형 교통권 삭제를 위한 삭제 AID명
	 */
	public void requestDeletePostPay(String aid) {
		// Needs a non-empty aid. Like the issue request, it queues the worker without checking
		// isWorking.
		LOG.info(">> requestBlockingApplet()");
		LOG.info("", aid);		
		APIResultCode result = APIResultCode.SUCCESS;
		
		try {
			if (null == aid || 1 > aid.length()) {
				throw new IllegalArgumentException("***** aid is invalid !!");
			}
			
			if (null == m_strStId || 1 > m_strStId.length()) {
				throw new STIllegarStIdException("***** invalid stId");
			}
			
			// 상태 체크
			checkState();			
			SEMAppInfo appInfo = m_oGlobalRepository.getAppInfo(COMPONENT_ID);
			
			WorkerPoolExecutor.getInstance().execute(new WorkerToRequestDeletePostPay(m_oContext, m_oSmartcard, m_strStId, generateIccid(), appInfo.getPkgName(), COMPONENT_ID, aid, "", this));
		} catch (IllegalArgumentException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_PARAM;
		} catch (STIllegarStIdException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_STID;
		} catch (STIllegarStateException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
		} catch (STIllegarSmartCardException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_SMARTCARD;
		} catch (STIllegarCompPermissionException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
		} catch (STIllegarAidPermissionException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_AID_PERMISSION_FAIL;
		} catch (Exception e) {
			LOG.error(e);
			result = APIResultCode.ERROR_UNKNOWN;
		} finally {
			// Worker를 생성하지 못한 경우 컴포넌트에서 에러를 발생시킨다. 정상 진행되면 Worker에서 결과를 처리한다.
			if (!APIResultCode.SUCCESS.equals(result)) {
				final APIResultCode rt = result;
				final SEMResultData r = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_DELETE_POST_PAY, rt, null);
				
				m_oHandler.post(new Runnable() {
					public void run() {
						m_onSEManagerConnection.onResultAPI(r);
					}
				});
			}
		}
	}
	
	/**
	 * ConfigDF 설정 API
	 * @param data
	 */
	public void requestSetConfigDF(final ConfigDFParamData data) {
		// Only the data object is checked for null. The aid inside it is read from
		// data.getADFAID() and passed on unchecked, together with the full data object.
		LOG.info(">> requestSetConfigDF()");
		APIResultCode result = APIResultCode.SUCCESS;
		
		try {
			// A null data object reports ERROR_INVALID_PARAM, even though the exception message
			// mentions the aid.
			if (null == data) {
				throw new IllegalArgumentException("***** aid is invalid !!");
			}
			
			if (null == m_strStId || 1 > m_strStId.length()) {
				throw new STIllegarStIdException("***** invalid stId");
			}
			
			String aid = data.getADFAID();
			
			LOG.info("", aid);
			
			// 상태 체크
			checkState();			
			SEMAppInfo appInfo = m_oGlobalRepository.getAppInfo(COMPONENT_ID);
			
			WorkerPoolExecutor.getInstance().execute(new WorkerToRequestSetConfigDF(m_oContext, m_oSmartcard, m_strStId, generateIccid(), appInfo.getPkgName(), COMPONENT_ID, aid, "", data, this));
		} catch (IllegalArgumentException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_PARAM;
		} catch (STIllegarStIdException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_STID;
		} catch (STIllegarStateException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
		} catch (STIllegarSmartCardException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_SMARTCARD;
		} catch (STIllegarCompPermissionException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
		} catch (STIllegarAidPermissionException e) {
			LOG.error(e);
			result = APIResultCode.ERROR_AID_PERMISSION_FAIL;
		} catch (Exception e) {
			LOG.error(e);
			result = APIResultCode.ERROR_UNKNOWN;
		} finally {
			// Worker를 생성하지 못한 경우 컴포넌트에서 에러를 발생시킨다. 정상 진행되면 Worker에서 결과를 처리한다.
			if (!APIResultCode.SUCCESS.equals(result)) {
				final APIResultCode rt = result;
				final SEMResultData r = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_SET_CONFIGDF, rt, null);
				
				m_oHandler.post(new Runnable() {
					public void run() {
						m_onSEManagerConnection.onResultAPI(r);
					}
				});
			}
		}
	}
	
	/**
	 * 유심에서 후불형 교통권 조회
	 * @return String[] 후불형 교통권 AID 목록, 없거나 실패 시 null
	 */
	public String[] getPostPayTransList() {
		// Synchronous read of the post-pay AID list. It returns null on any failure and also when
		// no entries are found, never an empty array.
		LOG.info(">> getPostPayTransList()");
		
		ArrayList<String> list = new ArrayList<String>();
		String[] strRet = null;
		
		try {
			if (null == m_strStId || 1 > m_strStId.length()) {
				throw new STIllegarStIdException("***** invalid stId");
			}
			
			// 상태 체크
			checkState();
			
			// 작업이 모두 끝나고, 단숨 Smart Card를 사용 상태
			if (WorkerPoolExecutor.getInstance().isWorking()) {
				throw new Exception("***** smartcard is working");
			}
			
			// SE 연결
			if (m_oSmartcard.connect() < 0) {
				throw new Exception("[ smartCard.connect() failed ]");
			}
			
			// 교통권 SELECT(유심요청사항)
			byte[] responseSelect = m_oSmartcard.cmdSELECT(postPayAid);
			if (!m_oSmartcard.isResponseSuccess(responseSelect)) {
				throw new Exception("[ select failed ]");
			}
			
			byte[] response = null;
			// The header is built here but sent only in the length-retry branch below.
			byte[] command = new byte[5];
			
			// Get Register Data
			command[0] = (byte)0x80;
			command[1] = (byte)0x42;
			command[2] = (byte)0x00;
			command[3] = (byte)0x01;
			command[4] = (byte)0x00;
			
			// Total Get Length
			response = m_oSmartcard.transmit(new byte[] {});
			
			if (null != response) {
				// 0x6C : 응답 길이를 받아 재요청
				if (108 == response[0]) {
					command[4] = response[1];
					LOG.info("++ lenRes : [%s]", (int) command[4]);
					response = m_oSmartcard.transmit(command);
				}
				
				// A null response skips parsing altogether and leaves strRet null.
				if (!m_oSmartcard.isResponseSuccess(response)) {
					throw new Exception("[ read failed ]");
				}
				
				// TLV 순회 : 태그 0x4F 의 값을 수집
				int idx = 0;
				String strTransNumber = "";
				// Walks the data part, leaving out the last two status bytes, as one-byte tag and
				// one-byte length entries. Example: the response 4F 02 AA BB 4F 01 CC 90 00
				// (length 9) is read as follows. idx 0: tag 4F, len 2, collect AA BB, idx becomes
				// 4. idx 4: tag 4F, len 1, collect CC, idx becomes 7. The loop stops at 7, giving
				// two entries.
				while (idx < response.length - 2) {
					byte tag = response[idx];
					byte len = response[idx + 1];
					idx += 2;
					
					if (0x4f == tag) {
						strTransNumber = BinaryUtil.toHexString(response, idx, len);
						
						LOG.info("", strTransNumber);
						
						list.add(strTransNumber);
					}
					
					// Entries with other tags are skipped by their length as well, so only 0x4F
					// values are collected.
					idx += len;
				}
				
				if (0 < list.size()) {
					strRet = list.toArray(new String[list.size()]);
				}
			}
		} catch (Exception e) {
			LOG.error(e);
		} finally {
			if (null != m_oSmartcard) {
				m_oSmartcard.disconnect();
			}
		}
		
		return strRet;
	}	
	
	/**
	 * 유심에서 후불형 교통권을 설정한다.
	 * @param value 설정할 값 (16진수 문자열)
	 * @return Boolean(true/false) 성공여부
	 */
	public boolean setPostPayTransportation(String value) {
		// Writes the caller's hex value into the post-pay applet and reports only true or false.
		// Any failure, including bad hex, gives false.
		LOG.info(">> setPostPayTransportation()");
		LOG.info("", value);		
		boolean retValue = false;
		
		try {
			if (null == m_strStId || 1 > m_strStId.length()) {
				throw new STIllegarStIdException("***** invalid stId");
			}
			
			// 상태 체크
			checkState();
			
			// 작업이 모두 끝나고, 단숨 Smart Card를 사용 상태
			if (WorkerPoolExecutor.getInstance().isWorking()) {
				throw new Exception("***** smartcard is working");
			}
			
			// SE 연결
			if (m_oSmartcard.connect() < 0) {
				throw new Exception("[ smartCard.connect() failed ]");
			}
			
			// 교통권 SELECT(유심요청사항)
			byte[] r = m_oSmartcard.cmdSELECT(postPayAid);
			if (!m_oSmartcard.isResponseSuccess(r)) {
				throw new Exception("[ select failed ]");
			}
			
			// The command is a five-byte header followed by the data, with its length in byte 4.
			// Example: value "0102" gives conv = {01,02}, a seven-byte command, command[4] = 2,
			// and bytes 5 and 6 = 01 and 02.
			byte[] conv = BinaryUtil.parseHexString(value);
			byte[] command = new byte[conv.length + 5];
			command[0] = (byte)0x80;
			command[1] = (byte)0x48;
			command[2] = (byte)0x00;
			command[3] = (byte)0x00;
			command[4] = (byte)conv.length;
			for (int i = 0; i < conv.length; i++) {
				command[5+i] = (byte)conv[i];
			}
			
			// 후불형 교통권 Set
			r = m_oSmartcard.transmit(command);
			if (!m_oSmartcard.isResponseSuccess(r)) {
				throw new Exception("[ read failed ]");
			}
			
			retValue = true;
		} catch (Exception e) {
			LOG.error(e);
			retValue = false;
		} finally {
			if (null != m_oSmartcard) {
				m_oSmartcard.disconnect();
			}
		}
		
		return retValue;
	}	
	
	/**
	  * 후불형 교통권의 마스터 애플릿을 가져온다.
	  * @return string apphex
	  * @return Null On Failure
	  */
	public String getMainPostPayTrans() {
		// Returns the value that selectAndReadMain leaves in mainPostPayTrans; the boolean it
		// returns is ignored.
		LOG.info(">> getMainPostPayTrans()");
		// Reset first, so a call that finds no matching tag returns null instead of an earlier
		// result.
		mainPostPayTrans = null;
		
		try {
			if (null == m_strStId || 1 > m_strStId.length()) {
				throw new STIllegarStIdException("***** invalid stId");
			}
			
			checkState();
			
			if (WorkerPoolExecutor.getInstance().isWorking()) {
				throw new Exception("***** smartcard is working");
			}
			
			// SE 연결
			if (m_oSmartcard.connect() < 0) {
				throw new Exception("[ smartCard.connect() failed ]");
			}
			
			// selectAndReadMain disconnects in its own finally block, so the disconnect below runs
			// a second time.
			selectAndReadMain(postPayAid);
		} catch (Exception e) {
			LOG.error(e);
			mainPostPayTrans = null;
		} finally {
			if (null != m_oSmartcard) {
				m_oSmartcard.disconnect();
			}
		}

		
		return mainPostPayTrans;
	}
	
	/**
	 * SELECTs the given AID and walks the SELECT response tag by tag with getTagInfo, logging each
	 * known tag. It returns true only when the tag whose body is stored into mainPostPayTrans was
	 * found.
	 */
	private boolean selectAndReadMain(byte[] aid) {		
		LOG.info(">> cmdSELECTandGetMain()");
		LOG.info("", Util.byteArrayToHexString(aid));
		boolean response = false;
		
		byte[] r = null;
		int offset = 0;
		try {
			// 교통권 SELECT(유심요청사항)
			r = m_oSmartcard.cmdSELECT(aid);
			if (!m_oSmartcard.isResponseSuccess(r)) {
				throw new Exception("[ select failed ]");
			}
			
			// The bound is r.length, so the walk covers the whole array that cmdSELECT returned.
			while (true) {
				if (r.length <= offset)
					break;
				
				TagInfo tagInfo = getTagInfo(r, offset);
				String code = tagInfo.getTagStr();
				
				if (null == code) continue;

				if (code.equals("84"))
					LOG.info("[" + code + "] DF Name : " + BinaryUtil.toHexString(tagInfo.getBody()));
				else if (code.equals("50"))
					LOG.info("[" + code + "] PayType : " + BinaryUtil.toHexString(tagInfo.getBody()));
				else if (code.equals("47"))
					LOG.info("[" + code + "" + BinaryUtil.toHexString(tagInfo.getBody()));
				else if (code.equals("43"))
					LOG.info("[" + code + "] ID Center : " + BinaryUtil.toHexString(tagInfo.getBody()));
				else if (code.equals("11"))
					LOG.info("[" + code + "" + BinaryUtil.toHexString(tagInfo.getBody()));
				else if (code.equals(""))
				{
					LOG.info("[" + code + "" + BinaryUtil.toHexString(tagInfo.getBody()));
					// The only branch that writes mainPostPayTrans. If the tag occurs again later,
					// the last body read is kept.
					mainPostPayTrans = BinaryUtil.toHexString(tagInfo.getBody());
					response= true;
				}
				else if (code.equals(""))
					LOG.info("[" + code + "] 부가정보파일 : " + BinaryUtil.toHexString(tagInfo.getBody()));
				else if (code.equals("45"))
					LOG.info("[" + code + "] 카드 소지자 정보 : " + BinaryUtil.toHexString(tagInfo.getBody()));
				else if (code.equals(""))
					LOG.info("[" + code + "" + BinaryUtil.toHexString(tagInfo.getBody()));
				else if (code.equals("12"))
					LOG.info("[" + code + "" + BinaryUtil.toHexString(tagInfo.getBody()));
				else if (code.equals("13"))
					LOG.info("[" + code + "] 카드관리번호 : " + BinaryUtil.toHexString(tagInfo.getBody()));
				else if (code.equals(""))
					LOG.info("[" + code + "] 카드사업자 임의정보 : " + BinaryUtil.toHexString(tagInfo.getBody()));
				
				// The offset advances by getTagGbn()+1 when getHasTag() is true, and otherwise by
				// getTagGbn()+getLen()+1. Example: getTagGbn 2, getLen 3 and getHasTag false give
				// an advance of 6.
				offset +=
					((tagInfo.getHasTag()) ? tagInfo.getTagGbn() : tagInfo.getTagGbn() + tagInfo.getLen()) + 1;
				// getSkipLen() adds one more byte, which turns the example above into an advance
				// of 7.
				if (tagInfo.getSkipLen()) offset += 1;
			} // end of while
		} catch (Exception e) {
			LOG.error(e);
		} finally {
			// Always disconnects, so the caller's connection is closed when this returns, whether
			// the walk finished or threw.
			if (null != m_oSmartcard) {
				m_oSmartcard.disconnect();
			}
		}
		
		return response;
	}
	
}
