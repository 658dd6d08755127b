/*
 * Reads transit-card data (balance and transaction records) from the device's secure element,
 * selecting one of two card applications by ID. A single shared instance comes from getInstance.
 * initialize must run first: it stores the stId, sets up the multi-UICC subscription manager, asks
 * GlobalRepository to bind the component and registers a default-subscription receiver. Each
 * public read follows the same path: checkBeforeExecute (state 50 and a smartcard object), then
 * connectSmartcard, SELECT, one or two transmits, and a disconnect in finally. Failures are logged
 * and returned as -1 or a byte array rather than thrown.
 */
package com.cysanix.smarttouch.sem.std;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.cysanix.smarttouch.sem.AbstractSEM;
import com.cysanix.smarttouch.sem.GlobalRepository;
import com.cysanix.smarttouch.sem.SEManagerConnection;
import com.cysanix.smarttouch.sem.tools.LibraryFeatures;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STIllegarSmartCardException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStIdException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStateException;
import com.cysanix.smarttouch.sem.tools.common.USPSubscriptionManager;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.WorkerPoolExecutor;

import java.util.Arrays;

import kr.co.skplanet.utils.BinaryUtil;
import kr.co.skplanet.utils.LOG;
import kr.co.skplanet.utils.Util;

/**
 * TransportationWithoutRight								<br>
 * [교통카드 SAM 컴포넌트]		<br>
 * tmoney/캐쉬비									<br>
 * 보안스마트카드(USim)에 접근할 수 있다.
 */
public class TransportationWithoutRight extends AbstractSEM implements AbstractWorker.OnWorkerListener {
	////////////////////////////////////////////////////////////////////////////////
	// STATIC FINAL AREA
	////////////////////////////////////////////////////////////////////////////////
	public static final String COMPONENT_ID = "";
	/**
	 * Marks the start of the first block in the buffer built by readRecordTransPurse; endTag marks
	 * the start of the second block.
	 */
	public static final byte startTag = 0x1C;
	public static final byte endTag = 0x24;

	public static final byte[] tmoneyAid = {};
	public static final byte[] zalbenixAid = {};

	/**
	 * Accepted values for getBalance's type argument; any other value makes getBalance return -1.
	 */
	public static final int TYPE_OF_TMONEY = 1;
	public static final int TYPE_OF_CACHBEE = 2;


	/**
	 * Five-character codes that connectSmartcard compares against characters 6 to 10 of the ICCID
	 * to decide whether to send an extra command after connecting.
	 */
	public static final String[] cardModelCodes = {"11063", "12053", "11043", "11093"};

	////////////////////////////////////////////////////////////////////////////////
	// STATIC AREA
	////////////////////////////////////////////////////////////////////////////////
	public static TransportationWithoutRight instance = null;


	////////////////////////////////////////////////////////////////////////////////
	// FIELD AREA
	////////////////////////////////////////////////////////////////////////////////
	public final String targetPackage = "com.mideren.skcashbee";
	/**
	 * Assigned in initialize. actionDefaultSubscriptionChange reads it whenever multi-UICC is
	 * available, so initialize has to run before that method.
	 */
	public USPSubscriptionManager subscriptionManager = null;
	/**
	 * The receiver registered by actionDefaultSubscriptionChange. Each call replaces it, and it
	 * unregisters itself when the default subscription moves away.
	 */
	public BroadcastReceiver receiver;

	////////////////////////////////////////////////////////////////////////////////
	// CONSTRUCTOR
	////////////////////////////////////////////////////////////////////////////////
	public TransportationWithoutRight(Context context, String compId) {
		// Only logs beyond the superclass setup; all connection state is filled in later by
		// initialize.
		super(context, compId);
		LOG.info(">> TransportationWithoutRight()");
		LOG.info("++ context : [%s]", context);
		LOG.info("++ compId : [%s]", compId);
	}

	////////////////////////////////////////////////////////////////////////////////
	// PUBLIC AREA(OK)
	////////////////////////////////////////////////////////////////////////////////
	/** Instance 객체를 얻는다. */
	public static TransportationWithoutRight getInstance(Context context) {
		LOG.info(">> getInstance()");
		LOG.info("++ context : [%s]", context);
		// Lazily creates the shared instance with COMPONENT_ID. Only the context from the first
		// call is kept, and later calls just log theirs.
		if(instance == null) {
			instance = new TransportationWithoutRight(context, COMPONENT_ID);
		}

		return instance;
	}

	////////////////////////////////////////////////////////////////////////////////
	// PUBLIC AREA(NG)
	////////////////////////////////////////////////////////////////////////////////
	/** 초기화 및 북복 서브스크립션 체킹 */
	@Override
	public void initialize(String stId, SEManagerConnection connection) {
		LOG.info(">> initialize()");
		LOG.info("", stId);
		LOG.info("++ connection : [%s]", connection);

		// Fallback error code. The argument catch turns it into -2 only for a null stId, so an
		// empty stId is reported as -99.
		int stateCode = -99;
		// Resets the state before validation, so a failed call ends with the error code set in a
		// catch block rather than a stale earlier state.
		setState(0);

		try {
			//로그 초기
			LOG.setLogTag("SecureElementManager");
			// Logging is configured before anything else, so the failure messages below already
			// use the release-mode setting.
			LOG.setReleaseMode(LibraryFeatures.isRELEASE());

			/* ----- BEG --------------------------------------------
			 * Null Check
			 * 1.넘어온 인증키에 대해서 Null 체크에 대한 처리
			 * ---------------------------------------------- */
			if (stId == null || stId.length() < 1) {
				LOG.info(">> initialize 0 - stId[" + stId + "]");
				throw new IllegalArgumentException("***** nopKey is invalid !!");
			}
			/* ----- END -------------------------------------------- */

			m_strStId = stId;
			// The state is set to 0 again after the stId is accepted; getBalance and the record
			// reads stay refused until something sets state 50.
			setState(0);
			m_onSEManagerConnection = connection;

			if(m_oGlobalRepository == null) {
				// The repository is fetched only once and then reused on later initialize calls.
				m_oGlobalRepository = GlobalRepository.getInstance(m_oContext);
			}

			//multi UICC 라이브러리 초기화
			subscriptionManager = m_oGlobalRepository.uspSubsManagerInitialize(m_oContext);
			//라이브러리로부터 연결요청
			m_oGlobalRepository.requestBindWithoutRight(this, m_strStId, m_onSEManagerConnection);

			// Runs after the bind request, passing this component so the receiver can finalize it
			// if the default subscription changes.
			actionDefaultSubscriptionChange(this);

		} catch(IllegalArgumentException iae) {
			LOG.error(iae);

			LOG.info(">> initialize 1 - stId[" + stId + "]");
			// Example: stId null gives -2, stId "" keeps -99; either way the connection is told
			// the component disconnected, with that code.
			if (stId == null) stateCode = -2;

			setState(stateCode);
			connection.onServiceDisconnected(this.getCompID(), stateCode);
		} catch(Exception e) {
			LOG.error(e);
			stateCode = -99;

			setState(stateCode);
			// Any other failure (subscription setup, bind request, receiver registration) is
			// reported as -99 through the same disconnect callback.
			connection.onServiceDisconnected(this.getCompID(), stateCode);
		}
	}

	////////////////////////////////////////////////////////////////////////////////
	// OVERRIDE AREA
	///////////////////////////////////////////////////////////////////////////////
	/**
	 * finalize 함수 호출 시 서비스 컴포넌트 리소스를 해제한다
	 */
	@Override
	public void finalize() {
		LOG.info(">> finalize()");
		// Release of component resources is left entirely to AbstractSEM.
		super.finalize();
	}

	/**
	 * finalizeState 함수가 호출될 때 서비스 컴포넌트 리소스를 해제한다
	 * <p> 상태값을 전달해 해제 </p>
	 */
	@Override
	public void finalizeState(int state) {
		LOG.info(">> finalizeState()");
		// Also called by the subscription receiver with -88 when the default subscription changes.
		super.finalizeState(state);
	}

	/** 작업 쓰레드로부터 작업완료 결과를 전달 받는다. 현재는 사용하질 않는다. */
	@Override
	public void onTerminateFromWorker(APITypeCode api, APIResultCode result, Object resultData) {
		// Only logs. This component starts no worker jobs, so results are not acted on.
		LOG.info(">> onTerminateFromWorker()");
		LOG.info("++ api : [%s]", api);
		LOG.info("++ result : [%s]", result);
		LOG.info("++ resultData : [%s]", resultData);
	}

	/** 작업 쓰레드로부터 작업완료 결과를 전달 받는다. 현재는 사용하질 않는다. */
	@Override
	public void onDispatchFromWorker(APITypeCode api, String status, String message) {
		LOG.info(">> onDispatchFromWorker()");
		LOG.info("++ api : [%s]", api);
		LOG.info("++ status : [%s]", status);
		LOG.info("++ message : [%s]", message);
	}
	////////////////////////////////////////////////////////////////////////////////
	// PRIVATE AREA
	////////////////////////////////////////////////////////////////////////////////
	/** checkBeforeExecute 서비스 컴포넌트가 동작가능여부 상태와 스마트카드 접근여부 상태를 체크한다. */
	private void checkBeforeExecute() throws Exception {
		LOG.info(">> beforeExecute()");

		// Checked first because the smartcard instance below comes from the repository.
		if (m_oGlobalRepository == null) throw new STIllegarStateException("***** component state is not connected !!");
		//스마트카드 인스턴스를 가져온다.
		m_oSmartcard = m_oGlobalRepository.getISmartcard();

		// Only state 50 counts as connected. Any other state, including 0 after initialize, makes
		// every public read fail.
		if (getState() != 50) throw new STIllegarStateException("***** component state is not connected !!");
		if (m_oSmartcard == null) throw new STIllegarSmartCardException("***** smartcard is not available !!");
	}

	/** tmoney잔액을 조회한다. */
	private long getTmoneyBalance2() {
		// Does not call checkBeforeExecute itself. It relies on getBalance having just done so,
		// which also refreshed m_oSmartcard.
		LOG.info(">> getTmoneyBalance()");

		long balance = -1;
		byte[] response = null;

		byte[] select = tmoneyAid;
		byte[] pse;

		try {
			/* ----- BEG --------------------------------------------
			 * Null Check
			 * 1.스마트카드 객체에 대한 정상 유무 처리
			 * ---------------------------------------------- */
			if (m_oSmartcard == null) throw new Exception("[ invalid SmartCard ]");
			/* ----- END -------------------------------------------- */

			connectSmartcard();

			// Selects the application identified by tmoneyAid; a non-success status word aborts
			// and leaves the balance at -1.
			response = m_oSmartcard.cmdSELECT("", select);
			/* ----- BEG --------------------------------------------
			 * SmartCard Result Data Check (FAIL)
			 * 1.select 정상 유무 처리
			 * ---------------------------------------------- */
			if (!m_oSmartcard.isResponseSuccess(response)) throw new Exception("[ select failed ]");
			/* ----- END -------------------------------------------- */

			pse = new byte[] {};
			response = m_oSmartcard.transmit(pse);

			/* ----- BEG --------------------------------------------
			 * SmartCard Result Data Check (SUCCESS)
			 * 1.잔액 정보 처리
			 * ---------------------------------------------- */
			if (m_oSmartcard.isResponseSuccess(response)) {
				// Converts the first four response bytes into the balance with
				// Util.BytesToIntByBidEndian. If the transmit fails, the -1 set above is returned.
				balance = Util.BytesToIntByBidEndian(response, 0, 4);
				LOG.info("++ balance : [%s]", balance);
			}
			/* ----- END -------------------------------------------- */

		} catch (Exception e) {
			LOG.error(e);
		} finally {
			if (m_oSmartcard != null) {
				// Runs on success and on every failure after the null check, including when
				// connectSmartcard itself threw.
				m_oSmartcard.disconnect();
			}
		}

		return balance;
	}

	/** 캐쉬비잔액을 조회한다. */
	private long getZalbenixBalance2() {
		LOG.info(">> getZalbenixBalance()");

		long balance = -1;
		byte[] response = null;

		byte[] select = zalbenixAid;
		byte[] pse;

		try {
			// Runs the state and smartcard check again even when reached through getBalance, and
			// refreshes m_oSmartcard from the repository.
			checkBeforeExecute();
			/* ----- BEG --------------------------------------------
			 * Null Check
			 * 1.스마트카드 객체에 대한 정상 유무 처리
			 * ---------------------------------------------- */
			if (m_oSmartcard == null) throw new Exception("[ invalid SmartCard ]");
			/* ----- END -------------------------------------------- */

			connectSmartcard();

			response = m_oSmartcard.cmdSELECT("", select);
			/* ----- BEG --------------------------------------------
			 * SmartCard Result Data Check (FAIL)
			 * 1.select 정상 유무 처리
			 * ---------------------------------------------- */
			if (!m_oSmartcard.isResponseSuccess(response)) throw new Exception("[ select failed ]");
			/* ----- END -------------------------------------------- */

			pse = new byte[] {};
			response = m_oSmartcard.transmit(pse);

			/* ----- BEG --------------------------------------------
			 * SmartCard Result Data Check (SUCCESS)
			 * 1.잔액 정보 처리
			 * ---------------------------------------------- */
			if (m_oSmartcard.isResponseSuccess(response)) {
				balance = Util.BytesToIntByBidEndian(response, 0, 4);
				LOG.info("++ balance : [%s]", balance);
				// Dumps the full response, status bytes included, as hex for debugging.
				LOG.info("++ response : [%s]", BinaryUtil.toHexString(response, 0, response.length));
			}
			/* ----- END -------------------------------------------- */

		} catch (Exception e) {
			LOG.error(e);
		} finally {
			if (m_oSmartcard != null) {
				m_oSmartcard.disconnect();
			}
		}

		return balance;
	}


	////////////////////////////////////////////////////////////////////////////////
	// PUBLIC AREA (TMONEY == ZALBENIX)
	////////////////////////////////////////////////////////////////////////////////
	/** tmoney/캐쉬비 잔액을 조회한다.  @return 잔액, 실패 시 -1 */
	public long getBalance(int type) {
		LOG.info(">> getBalance()");
		LOG.info("++ type : [%s]", type);

		long balance;
		try {
			/* ----- BEG --------------------------------------------
			 * Null Check
			 * 1.stId 에 대한 Null 체크에 대한 처리
			 * ---------------------------------------------- */
			if (m_strStId == null || m_strStId.length() < 1) throw new STIllegarStIdException("***** invalid stId");

			// Must run before the worker check and dispatch; the balance helpers use the
			// m_oSmartcard it sets.
			checkBeforeExecute();

			// Refuses to touch the card while the shared worker pool has a job running, so the two
			// never drive the card at the same time.
			if(WorkerPoolExecutor.getInstance().isWorking()) throw new Exception("***** smartcard is working");

			switch (type) {
				case TYPE_OF_TMONEY:
					balance = getTmoneyBalance2();
					break;

				case TYPE_OF_CACHBEE:
					balance = getZalbenixBalance2();
					break;

				default:
					// Caught just below, so an unknown type returns -1 like any card failure.
					throw new Exception("[ invalid parameter(type) ]");
			}

			/* ----- END -------------------------------------------- */

		} catch (Exception e) {
			LOG.error(e);
			balance = -1;
		}

		return balance;
	}

	/** 거래내역이력과 잔액데이터를 조회한다. */
	public byte[] readRecordTrans(int recordNumber) {
		LOG.info(">> readRecordTrans()");
		LOG.info("++ recodeNumber : [%s]", recordNumber);

		byte[] response = null;

		byte[] select = tmoneyAid;
		byte[] tmode;

		try {
			// If this throws, response is still null and the caller gets null.
			checkBeforeExecute();

			/* ----- BEG --------------------------------------------
			 * Null Check
			 * 1.스마트카드 객체에 대한 정상 유무 처리
			 * ---------------------------------------------- */
			if (m_oSmartcard == null) throw new Exception("[ invalid SmartCard ]");
			/* ----- END -------------------------------------------- */

			connectSmartcard();

			// After this point a failure still returns the last card response. For example, a
			// failed SELECT returns that SELECT response rather than null.
			response = m_oSmartcard.cmdSELECT("", select);
			/* ----- BEG --------------------------------------------
			 * SmartCard Result Data Check (FAIL)
			 * 1.select 정상 유무 처리
			 * ---------------------------------------------- */
			if (!m_oSmartcard.isResponseSuccess(response)) throw new Exception("[ select failed ]");
			/* ----- END -------------------------------------------- */

			tmode = new byte[] {};
			response = m_oSmartcard.transmit(tmode);

			/* ----- BEG --------------------------------------------
			 * SmartCard Result Data Check (FAIL)
			 * 1.tmode 정상 유무 처리
			 * ---------------------------------------------- */
			if (!m_oSmartcard.isResponseSuccess(response)) throw new Exception("[ select failed ]");
			/* ----- END -------------------------------------------- */

		} catch (Exception e) {
			LOG.error(e);
		} finally {
			if (m_oSmartcard != null) {
				m_oSmartcard.disconnect();
			}
		}

		// Null means the failure came before SELECT; otherwise this is the raw card response
		// including its status bytes.
		return response;
	}

	/** 거래이력 데이터를 가져온다. */
	public byte[] readRecordPurse(int recordNumber) {
		LOG.info(">> readRecordPurse()");
		LOG.info("++ recodeNumber : [%s]", recordNumber);

		byte[] response = null;

		byte[] select = tmoneyAid;
		byte[] tmode;

		try {
			// Same flow as readRecordTrans: null only if this check or the connection fails,
			// otherwise the last card response.
			checkBeforeExecute();

			/* ----- BEG --------------------------------------------
			 * Null Check
			 * 1.스마트카드 객체에 대한 정상 유무 처리
			 * ---------------------------------------------- */
			if (m_oSmartcard == null) throw new Exception("[ invalid SmartCard ]");
			/* ----- END -------------------------------------------- */

			connectSmartcard();

			response = m_oSmartcard.cmdSELECT("", select);
			/* ----- BEG --------------------------------------------
			 * SmartCard Result Data Check (FAIL)
			 * 1.select 정상 유무 처리
			 * ---------------------------------------------- */
			if (!m_oSmartcard.isResponseSuccess(response)) throw new Exception("[ select failed ]");
			/* ----- END -------------------------------------------- */

			tmode = new byte[] {};
			response = m_oSmartcard.transmit(tmode);

			/* ----- BEG --------------------------------------------
			 * SmartCard Result Data Check (FAIL)
			 * 1.tmode 정상 유무 처리
			 * ---------------------------------------------- */
			if (!m_oSmartcard.isResponseSuccess(response)) throw new Exception("[ select failed ]");
			/* ----- END -------------------------------------------- */

		} catch (Exception e) {
			LOG.error(e);
		} finally {
			if (m_oSmartcard != null) {
				m_oSmartcard.disconnect();
			}
		}

		return response;
	}

	/** 거래내역이력과 잔액데이터를 가져온다. */
	public byte[] readRecordTransPurse(int recordNumber) {
		LOG.info(">> readRecordTransPurse()");
		LOG.info("++ recodeNumber : [%s]", recordNumber);

		byte[] response = null;

		byte[] select = tmoneyAid;
		byte[] tmode;
		byte[] tmode2;

		try {
			checkBeforeExecute();

			/* ----- BEG --------------------------------------------
			 * Null Check
			 * 1.스마트카드 객체에 대한 정상 유무 처리
			 * ---------------------------------------------- */
			if (m_oSmartcard == null) throw new Exception("[ invalid SmartCard ]");
			/* ----- END -------------------------------------------- */

			connectSmartcard();

			response = m_oSmartcard.cmdSELECT("", select);
			/* ----- BEG --------------------------------------------
			 * SmartCard Result Data Check (FAIL)
			 * 1.select 정상 유무 처리
			 * ---------------------------------------------- */
			if (!m_oSmartcard.isResponseSuccess(response)) throw new Exception("[ select failed ]");
			/* ----- END -------------------------------------------- */

			byte param = (byte)recordNumber;
			tmode = new byte[] {};
			byte[] response1 = m_oSmartcard.transmit(tmode);

			tmode2 = new byte[] {};
			// Neither response is status-checked here; both are copied into the result whatever
			// they contain.
			byte[] response2 = m_oSmartcard.transmit(tmode2);

			// [1C] [결과값길이] [결과값] [24] [결과값길이] [결과값]
			byte[] retData = new byte[2+response1.length+2+response2.length];

			int idx = 0;
			retData[idx++] = (byte)startTag;
			// The length is stored in a single byte, so readers must treat it as unsigned, and
			// only lengths up to 255 are represented exactly.
			retData[idx++] = (byte)response1.length;
			System.arraycopy(response1, 0, retData, idx, response1.length);
			idx += response1.length;

			retData[idx++] = (byte)endTag;
			retData[idx++] = (byte)response2.length;
			System.arraycopy(response2, 0, retData, idx, response2.length);

			// Replaces the SELECT response only once both blocks are built, so an exception during
			// the transmits returns the SELECT response instead.
			response = retData;
		} catch (Exception e) {
			LOG.error(e);
		} finally {
			if (m_oSmartcard != null) {
				m_oSmartcard.disconnect();
			}
		}

		return response;
	}

	/** 접근하고 하는 SmartCard에 연결한다. */
	private void connectSmartcard() throws Exception {
		// A result of 0 or less is a failure; the value 2 enables the card-model step below.
		int connectType = m_oSmartcard.connect();
		/* ----- BEG --------------------------------------------
		 * Smartcard Connection Connection Check (FAIL)
		 * 1.스마트카드 객체에 대한 연결 처리
		 * ---------------------------------------------- */
		if (connectType <= 0) throw new Exception("[ Smartcard connection failed ]");
		/* ----- END -------------------------------------------- */

		String availableIccid = null;

		try{
			// A failure to read the ICCID from the card is only logged, so the repository value
			// below can be used instead.
			availableIccid = m_oSmartcard.getICCID();
		}catch(Exception e){
			LOG.error(e);
		}
		LOG.debug("++ availableIccid from EFfile [%s]", availableIccid);

		//EF파일로부터 읽어온 Iccid값이 비어있을 경우, SEIOAgent에 기록된 availableIccid값을 사용
		if(Util.isEmpty(availableIccid)){
			// Used only when the card gave no ICCID; if both are empty, the card-model step is
			// skipped and the connection is kept.
			availableIccid = m_oGlobalRepository.availableIccid();
			LOG.debug("++ availableIccid from SEIOAgent[%s]", availableIccid);
		}

		if(!Util.isEmpty(availableIccid)){
			if(connectType == 2){
				// ICCID의 카드모델 코드가 대상 카드모델이면 추가 명령을 전송한다
				String cardModel = availableIccid.substring(6, 11);

				LOG.info("++ check ch 3 close cardmodel !! cardmodel: [%s]", cardModel);
				// Example: with connect type 2 and characters 6 to 10 equal to "12053", the extra
				// command is sent; with type 1 it is never checked.
				if(Arrays.asList(cardModelCodes).contains(cardModel)){
					byte[] payload = new byte[]{};
					// The response to this command is not checked.
					m_oSmartcard.transmit(payload);
				}
			}
		}

	}

	//=============================================================
	// MultiUICC DEFAULT_SUBSCRIPTION_CHANGED 처리
	//=============================================================
	public void actionDefaultSubscriptionChange(final AbstractSEM component) {
		LOG.info(">> actionDefaultSubscriptionChange ");

		// Returns without registering anything when multi-UICC is off or the active-count check
		// fails; the first condition short-circuits, so subscriptionManager is only read when
		// multi-UICC is on.
		if (!LibraryFeatures.isMultiUiccAvailableYn() || !subscriptionManager.checkActiveCnt()){
			return;
		}else{
			LOG.info("++ action CompId :[%s]", component.getCompID());
		}
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(TelephonyManager.ACTION_DEFAULT_SUBSCRIPTION_CHANGED);

		// Captured once at registration; each later broadcast is compared against this value, not
		// a fresh one.
		final int nextSubId = subscriptionManager.getGetDefaultSubscriptionId();
		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				LOG.debug("++ onReceive name :[%s]", action);

				if (action.equals(TelephonyManager.ACTION_DEFAULT_SUBSCRIPTION_CHANGED)) {

					// A missing repository means the component is not set up, so the broadcast is
					// ignored.
					if (m_oGlobalRepository == null) {
						return;
					}

					// getExtras is read without a null check, so the broadcast is expected to
					// carry this extra.
					int regSubId = intent.getExtras().getInt("android.telephony.extra.SUBSCRIPTION_INDEX");
					LOG.debug("getExtras [%s], getDefaultSubscriptionId [%s] ", regSubId, nextSubId);
					// Example: registered with 2, a broadcast carrying 1 finalizes the component,
					// while one carrying 2 changes nothing. If nextSubId is 0 or less, no
					// broadcast acts.
					if (nextSubId > 0 && regSubId != nextSubId ) {
						if(component != null && component.getState() == 50){
							//기존 사용하던 컴포넌트 해지
							LOG.info("++ finalize Comp :[%s]", component.getCompID());
							// Unregisters before finalizing, so the component is torn down at most
							// once per registration.
							m_oContext.unregisterReceiver(receiver);
							finalizeState(-88);
						}
					}
				}
			}
		};
		// Registered on the stored context, the same context later used to unregister in
		// onReceive.
		m_oContext.registerReceiver(receiver, intentFilter);
	}

}
