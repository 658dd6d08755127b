/*
 * Reads and changes the payment card records on a secure element smartcard, and starts server-side
 * card requests. getCreditCards, getMainCard and setMainCard work synchronously: each connects,
 * selects the fixed application in selectAid, exchanges APDUs, writes the parsed values into the
 * public fields and disconnects in a finally block. The request methods check state, hand a worker
 * to WorkerPoolExecutor with this object as listener, and report only early failures themselves.
 * Later results and progress arrive through onTerminateFromWorker and onDispatchFromWorker, which
 * post them to m_oHandler for the connection callback. cardAids, mainCardAid, aidIndex and
 * paymentSysStatus are shared between the private readers, so their call order matters.
 */
package com.cysanix.smarttouch.sem.std;

import android.content.Context;

import com.cysanix.smarttouch.sem.AbstractSEM;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STIllegarAidPermissionException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarCompPermissionException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarSmartCardException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStIdException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStateException;
import com.cysanix.smarttouch.sem.tools.dao.SEMAppInfo;
import com.cysanix.smarttouch.sem.tools.dao.SEMDispatchData;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.WorkerPoolExecutor;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestBlockingApplet;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestCreditCardList;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestIssueMobileCard;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestSetPPSE;
import com.cysanix.smarttouch.sem.tools.smartcard.AbstractSmartcard;

import kr.co.skplanet.utils.BinaryUtil;
import kr.co.skplanet.utils.LOG;
import kr.co.skplanet.utils.Util;

/**
 * {@link Credit} Class는 단말에 등록된 카드의 AID 조회 및
 * 주카드 설정 기능을 제공한다.
 *
 * Component ID : STD_CRD
 */
public class Credit extends AbstractSEM implements AbstractWorker.OnWorkerListener {
	
	//component id
	public static final String COMPONENT_ID = "STD_CRD";
	
	//one instance per process(APP)
	public static Credit sharedInstance = null;
	
	//cardcount
	public static final int MAX_CARDS = 10;
	
	//tag
	public static final byte BYTE_TAG_FCI_TEMPLATE = (byte)0xA5;
	
	// paymentsys status
	public static final byte BYTE_PAYMENT_SYS_EXIST	= 0x0F;			// exist on Secure Element
	/**
	 * Counted as a present card by readPaymentSysStatus, and marks the main card when
	 * readPaymentSysByIndex stores that slot's AID.
	 */
	public static final byte BYTE_PAYMENT_SYS_MASTER	= (byte)0xFF;	// main card indication like BYTE_PAYMENT_SYS_EXIST
	/**
	 * A slot with this status makes readPaymentSysByIndex return false before any command is sent.
	 */
	public static final byte BYTE_PAYMENT_SYS_NOEXIST	= (byte)0x00;	// NOT exist on Secure Element

	//selectAid
	public static final byte []selectAid = new byte []{(byte)0x32, (byte)0x50, (byte)0x41, (byte)0x59, (byte)0x2e, (byte)0x53, (byte)0x59, (byte)0x53, (byte)0x2e, (byte)0x44, (byte)0x44, (byte)0x46, (byte)0x30, (byte)0x31};
	
	//card aid array
	public String []cardAids;

	//main card aid 
	public String mainCardAid;
	
	//number of card
	public int cardCount;
	
	//index
	public int aidIndex;
	
	//payment system status per card (index, status)
	public byte[][] paymentSysStatus = new byte[MAX_CARDS][2];
	
	/**
	 * Singleton Object{@link Credit} 을 얻는다. 
	 * @param context
	 *            Android Context객체.
	 * @return 생성된 SEM객체
	 */
	public static Credit getInstance(Context context) {
		LOG.info(">> getInstance()");
		LOG.info("++ context : [%s]", context);
		
		// Only the first call creates the object; later calls return the same instance and only
		// log the context they were given.
		if(sharedInstance == null)
			sharedInstance = new Credit(context, COMPONENT_ID);
		
		return sharedInstance;
	}

	/**
	 * 생성자.
	 * @param context - 컨텍스트.
	 * @param compId - 컴포넌트 ID.
	 */
	public Credit(Context context, String compId) {
		// getInstance always passes COMPONENT_ID here, so the permission check in
		// ensureComponentReady uses that ID for the shared instance.
		super(context, compId);
		
		LOG.info(">> Credit()");
		LOG.info("++ context : [%s]", context);
		LOG.info("++ compId : [%s]", compId);
	}
	
	/**
	 * 소멸자. 
	 */
	@Override
	public void finalize(){
		// Only logs, then leaves cleanup to AbstractSEM.
		LOG.info(">> finalize()");
		
		super.finalize();
	}
	
	/**
	 * Abstract RequestInstance에 의해서 종료되는 경우 호출.
	 * @param result - 결과 코드.
	 */
	@Override
	public void onTerminateFromWorker(final APITypeCode api, final APIResultCode result, final Object resultData) {
		// Called by workers when a request ends; the branches below only log the result data, and
		// every path reaches the finally block that forwards it.
		LOG.info(">> onTerminateFromWorker()");
		LOG.info("++ api : [%s]", api);
		LOG.info("++ result : [%s]", result);
		LOG.info("++ resultData : [%s]", resultData);
		
		try
		{
			if(APITypeCode.STD_CRD_REQUEST_ISSUE_MOBILE_CARD.equals(api))
			{
				// For these API types the data is cast to String; a ClassCastException from a
				// different type is logged by the catch, and the result is still delivered.
				final String tid = (String)resultData;
				LOG.info("++ tid : [%s]", tid);//tid
			}
			else if(APITypeCode.MGR_APPLET_REQUEST_BLOCKING_APPLET.equals(api))
			{
				final String tid = (String)resultData;
				LOG.info("++ tid : [%s]", tid);//tid
			}
			else if(APITypeCode.STD_CRD_REQUEST_SET_PPSE.equals(api))
			{
				final String tid = (String)resultData;
				LOG.info("++ tid : [%s]", tid);//tid
			}
			else if(APITypeCode.STD_CRD_GET_CREDIT_CARD_LIST.equals(api))
			{
				LOG.info("++ tid : [%s]", resultData);
			}		
		}
		catch(Exception e)
		{
			LOG.error(e);
		}
		finally
		{
			// The result is forwarded whether or not the logging threw; with no callback set it is
			// dropped.
			if(m_onSEManagerConnection!=null)
			{
				// Posting to m_oHandler makes the listener run on that handler's thread rather
				// than on the worker thread that called this method.
				m_oHandler.post(new Runnable() 
				{
					@Override
					public void run() 
					{
						// Filled inside run() from the final parameters, so it carries the values
						// this method received.
						SEMResultData data = SEMResultData.getInstance();
						data.setType(api);
						data.setResultCode(result);
						data.setData(resultData);
						
						m_onSEManagerConnection.onResultAPI(data);
					}
				});
			}
		}
	}

	/**
	 * Abstract RequestInstance에 의해서 중간 과정이 있는 경우 호출.
	 * @param message - 진행 상태.
	 */
	@Override
	public void onDispatchFromWorker(final APITypeCode api, final String status, final String message) {
		// Progress reports from a worker take the same path as final results but go to
		// onDispatchAPI.
		LOG.info(">> onDispatchFromWorker()");
		LOG.info("++ api : [%s]", api);
		LOG.info("++ status : [%s]", status);
		LOG.info("++ message : [%s]", message);
		
		//if callback is set, dispatch callback
		if(m_onSEManagerConnection!=null)
		{
			// Posted like the final result so progress and result reach the listener on the same
			// thread, in the order they were posted.
			m_oHandler.post(new Runnable() 
			{
				@Override
				public void run() 
				{
					SEMDispatchData data = SEMDispatchData.getInstance();
					data.setType(api);
					data.setStatus(status);
					data.setMessage(message);
					
					m_onSEManagerConnection.onDispatchAPI(data);
				}
			});
		}
	}
	
	/**
	 * 단말에 등록된 모든 카드의 AID를 반환한다.
	 * 
	 * @return 조회에 실패한 경우 null 반환
	 */
	public String[] getCreditCards() {
		// Returns null on any failure, or when the select response is null, because cardAids is
		// cleared first and is only allocated inside readPaymentSysStatus.
		LOG.info(">> getCreditCards()");
		
		// Cleared so that a failed call cannot return the previous list; aidIndex must start at 0
		// because readPaymentSysByIndex uses it as the next write position in cardAids.
		cardAids = null;
		mainCardAid = null;
		aidIndex = 0;
		
		try
		{
			// stId is checked before ensureComponentReady, so an empty stId fails without touching
			// the repository.
			if(m_strStId == null || m_strStId.length() < 1)
				throw new STIllegarStIdException("***** invalid stId");
			
			ensureComponentReady();
			
			// Workers started by the request methods receive the same m_oSmartcard, so direct card
			// commands are refused while any worker runs.
			if(WorkerPoolExecutor.getInstance().isWorking())
				throw new Exception("***** smartcard is working");
			
			// A negative return from connect means failure; the finally block still calls
			// disconnect.
			if(m_oSmartcard.connect() < 0)
				throw new Exception("[ smartCard.connect() failed ]");
			
			//cmd select
			if(m_oSmartcard.cmdSELECT(selectAid) != null)
			{
				// Must run before the loop: it sets the size of cardAids and fills the
				// paymentSysStatus rows the loop reads.
				readPaymentSysStatus();
				// Every slot is visited; absent slots return false without a command, and present
				// slots append their AID at aidIndex, so cardAids fills from index 0 without gaps.
				for(int i=0; i < MAX_CARDS; i++)
				{
					readPaymentSysByIndex(paymentSysStatus[i]);
				}
			}
		}
		catch(Exception e)
		{
			// Any exception discards a partly filled list, so callers get either the full array or
			// null.
			LOG.error(e);
			cardAids = null;
			aidIndex = 0;
		}
		finally
		{
			// Guarded because ensureComponentReady can throw before m_oSmartcard is set.
			if(m_oSmartcard != null)
				m_oSmartcard.disconnect();
		}
		
		return cardAids;
	}
	
	/**
	 * 주 카드 AID를 반환한다. 
	 * 
	 * @return 주카드가 없거나 조회에 실패한 경우 null 반환
	 */
	public String getMainCard() {
		// Reads the main card AID straight from the select response, without the per-slot GET DATA
		// commands used by getCreditCards.
		LOG.info(">> getMainCard()");

		// Reset so that an early failure returns null instead of a value left by getCreditCards.
		mainCardAid = null;

		try {
			// ensure component is ready
			if (m_strStId == null || m_strStId.length() < 1)
				throw new STIllegarStIdException("***** invalid stId");

			ensureComponentReady();

			if (WorkerPoolExecutor.getInstance().isWorking())
				throw new Exception("***** smartcard is working");

			if (m_oSmartcard.connect() < 0)
				throw new Exception("[ smartCard.connect() failed ]");

			// The boolean result is ignored; the method itself sets mainCardAid or nulls it.
			selectAndReadMainCard(selectAid);
		} catch (Exception e) {
			LOG.error(e);
			mainCardAid = null;
		}
		finally
		{
			if(m_oSmartcard != null)
				m_oSmartcard.disconnect();
		}

		return mainCardAid;
	}
	
	/**
	 * 주 카드를 설정한다. 
	 *
	 * @param aid 주 카드값으로 설정하기 위한 카드의 AID
	 * @return 설정성공 true, 실패 false
	 */
	public boolean setMainCard(String aid) {
		// Returns true only when sendSetMainCardAid returns 0; any other outcome is logged and
		// reaches the final return false.
		LOG.info(">> setMainCard()");
		LOG.info("++ aid : [%s]", aid);

		try {
			// ensure component is ready
			if (aid == null || aid.length() < 1)
				throw new IllegalArgumentException("***** aid is invalid !!");
			
			if (m_strStId == null || m_strStId.length() < 1)
				throw new STIllegarStIdException("***** invalid stId");

			ensureComponentReady();

			if (WorkerPoolExecutor.getInstance().isWorking())
				throw new Exception("***** smartcard is working");

			if (m_oSmartcard.connect() < 0)
				throw new Exception("[ smartCard.connect() failed ]");

			// The select response is not checked here; a failed select shows up as a non-success
			// status word from the PUT DATA command.
			m_oSmartcard.cmdSELECT(selectAid);
			
			// The hex string is converted to raw bytes, which become the data field of the PUT
			// DATA command; returning from inside try still runs the finally disconnect.
			if (sendSetMainCardAid(BinaryUtil.parseHexString(aid)) == 0)
			{
				return true;
			}
			else throw new Exception("[ CreditcardManager::setMainCard : FALSE!!!! ]");
		}
		catch(IllegalArgumentException e)
		{
			// exception handling
			LOG.error(e);
		}
		catch (Exception e) {
			// exception handling
			LOG.error(e);
		}
		finally
		{
			if(m_oSmartcard != null)
				m_oSmartcard.disconnect();
		}
		
		return false;
	}
	
	/**
	 * 카드를 더 등록할 수 있는지 확인한다.
	 * 
	 * @return AP에서 관리 가능한 카드의수가 여유 있는가 반환한다.  
	 */
	public boolean isAvailableRecord() {
		// Does a full getCreditCards exchange, which also overwrites cardAids, mainCardAid and
		// aidIndex. Example: 3 AIDs returns true, 10 returns false, and a failed read (null) also
		// returns true.
		LOG.info(">> isAvailableRecord()");
		
		String[] list = getCreditCards();
		
		if(list == null || list.length < 10)
			return true;
		
		return false;
	}
	
	/**
	 * 카드를 발급 요청 한다.
	 * 결과는 onTerminateFromWorker()를 통해 전달된다.
	 * 
	 * @param aid 발급 하고자 하는 AID 명
	 * @param appletVersion 발급 하고자 하는 Applet Version
	 */
	public void requestIssueMCard(String aid, String appletVersion) {
		// Starts the issue request on a worker. result stays SUCCESS unless a catch changes it,
		// and then the worker reports through onTerminateFromWorker; only failures are posted from
		// this method.
		LOG.info(">> requestIssueMCard()");
		LOG.info("++ aid : [%s]", aid);
		LOG.info("++ appletVersion : [%s]", appletVersion);
		
		APIResultCode result = APIResultCode.SUCCESS;
		try
		{
			// Both aid and appletVersion are required, and both checks map to ERROR_INVALID_PARAM.
			if(aid == null || aid.length() < 1)
				throw new IllegalArgumentException("***** aid is invalid !!");
			if(appletVersion == null || appletVersion.length() < 1)
				throw new IllegalArgumentException("***** aid is invalid !!");
			if(m_strStId == null || m_strStId.length() < 1)
				throw new STIllegarStIdException("***** invalid stId");
			
			//ensure component is ready
			ensureComponentReady();
			
			// The package name for COMPONENT_ID is sent to the worker with stId and a fresh value
			// from generateIccid.
			SEMAppInfo appinfo = m_oGlobalRepository.getAppInfo(COMPONENT_ID);
		
			//run request on worker
			WorkerPoolExecutor.getInstance().execute(
					new WorkerToRequestIssueMobileCard(
							m_oContext, 
							m_oSmartcard, 
							m_strStId, 
							generateIccid(),	
							appinfo.getPkgName(), 
							COMPONENT_ID,
							aid, 
							appletVersion,
							this));
			
		}
		catch(IllegalArgumentException e)
		{
			// exception handling
			LOG.error(e);
			// Each catch maps one exception type to one result code; anything not listed becomes
			// ERROR_UNKNOWN in the last catch.
			result = APIResultCode.ERROR_INVALID_PARAM;
		}
		catch(STIllegarStIdException e)
		{
			//exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_STID;
		}
		catch(STIllegarStateException e)
		{
			//exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
		}
		catch(STIllegarSmartCardException e)
		{
			//exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_SMARTCARD;
		}
		catch(STIllegarCompPermissionException e)
		{
			//exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
		}
		catch(STIllegarAidPermissionException e)
		{
			//exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_AID_PERMISSION_FAIL;
		}
		catch(Exception e)
		{
			// exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_UNKNOWN;
		}
		finally
		{
			// A SUCCESS result means the worker owns the reply, so nothing is posted here and the
			// caller gets exactly one result.
			if(APIResultCode.SUCCESS.equals(result) == false)
			{
				// Built before posting and captured as final, so the Runnable delivers this
				// failure with STD_CRD_REQUEST_ISSUE_MOBILE_CARD as its type.
				final SEMResultData data = SEMResultData.getInstance(APITypeCode.STD_CRD_REQUEST_ISSUE_MOBILE_CARD, result, null);
				
				//if callback is set, return callback
				if(m_onSEManagerConnection!=null)
				{
					m_oHandler.post(new Runnable() 
					{
						@Override
						public void run() 
						{
							m_onSEManagerConnection.onResultAPI(data);
						}
					});
				}
			}
		}
	}
	
	/**
	 * 애플릿 차단을 요청 한다.
	 * 결과는 onTerminateFromWorker()를 통해 전달된다.
	 * 
	 * @param aid 차단 하고자 하는 AID 명
	 * @param appletVersion 차단 하고자 하는 Applet Version
	 */
	public void requestBlockingApplet(String aid, String appletVersion) {
		// Same checks, worker hand-off and error mapping as requestIssueMCard, but failures are
		// reported under MGR_APPLET_REQUEST_BLOCKING_APPLET.
		LOG.info(">> requestBlockingApplet()");
		LOG.info("++ aid : [%s]", aid);
		LOG.info("++ appletVersion : [%s]", appletVersion);
		
		APIResultCode result = APIResultCode.SUCCESS;
		try
		{
			if(aid == null || aid.length() < 1)
				throw new IllegalArgumentException("***** aid is invalid !!");
			if(appletVersion == null || appletVersion.length() < 1)
				throw new IllegalArgumentException("***** aid is invalid !!");
			if(m_strStId == null || m_strStId.length() < 1)
				throw new STIllegarStIdException("***** invalid stId");
			
			//ensure component is ready
			ensureComponentReady();
			
			SEMAppInfo appinfo = m_oGlobalRepository.getAppInfo(COMPONENT_ID);
		
			//run request on worker
			WorkerPoolExecutor.getInstance().execute(
					new WorkerToRequestBlockingApplet(
							m_oContext, 
							m_oSmartcard, 
							m_strStId, 
							generateIccid(),	
							appinfo.getPkgName(), 
							COMPONENT_ID,
							aid, 
							appletVersion,
							this));
			
		}
		catch(IllegalArgumentException e)
		{
			// exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_PARAM;
		}
		catch(STIllegarStIdException e)
		{
			//exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_STID;
		}
		catch(STIllegarStateException e)
		{
			//exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
		}
		catch(STIllegarSmartCardException e)
		{
			//exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_SMARTCARD;
		}
		catch(STIllegarCompPermissionException e)
		{
			//exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
		}
		catch(STIllegarAidPermissionException e)
		{
			//exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_AID_PERMISSION_FAIL;
		}
		catch(Exception e)
		{
			// exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_UNKNOWN;
		}
		finally
		{
			if(APIResultCode.SUCCESS.equals(result) == false)
			{
				final SEMResultData data = SEMResultData.getInstance(APITypeCode.MGR_APPLET_REQUEST_BLOCKING_APPLET, result, null);
				
				//if callback is set, return callback
				if(m_onSEManagerConnection!=null)
				{
					m_oHandler.post(new Runnable() 
					{
						@Override
						public void run() 
						{
							m_onSEManagerConnection.onResultAPI(data);
						}
					});
				}
			}
		}
	}
	
	/**
	 * PPSE 설정을 요청 한다.
	 * 결과는 onTerminateFromWorker()를 통해 전달된다.
	 * 
	 * @param aid 설정 하고자 하는 AID 명
	 * @param appletVersion Applet Version
	 */
	public void requestSetPPSE(String aid, String appletVersion) {
		// Only aid is validated here; appletVersion is passed to the worker as given, including
		// null or empty.
		LOG.info(">> requestSetPPSE()");
		LOG.info("++ aid : [%s]", aid);
		LOG.info("++ appletVersion : [%s]", appletVersion);
		
		APIResultCode result = APIResultCode.SUCCESS;
		try
		{
			if(aid == null || aid.length() < 1)
				throw new IllegalArgumentException("***** aid is invalid !!");
			if(m_strStId == null || m_strStId.length() < 1)
				throw new STIllegarStIdException("***** invalid stId");
			
			//ensure component is ready
			ensureComponentReady();
			
			SEMAppInfo appinfo = m_oGlobalRepository.getAppInfo(COMPONENT_ID);
		
			//run request on worker
			WorkerPoolExecutor.getInstance().execute(
					new WorkerToRequestSetPPSE(
							m_oContext, 
							m_oSmartcard, 
							m_strStId, 
							generateIccid(),	
							appinfo.getPkgName(), 
							COMPONENT_ID,
							aid, 
							appletVersion,
							this));
			
		}
		catch(IllegalArgumentException e)
		{
			// exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_PARAM;
		}
		catch(STIllegarStIdException e)
		{
			//exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_STID;
		}
		catch(STIllegarStateException e)
		{
			//exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
		}
		catch(STIllegarSmartCardException e)
		{
			//exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_SMARTCARD;
		}
		catch(STIllegarCompPermissionException e)
		{
			//exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
		}
		catch(STIllegarAidPermissionException e)
		{
			//exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_AID_PERMISSION_FAIL;
		}
		catch(Exception e)
		{
			// exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_UNKNOWN;
		}
		finally
		{
			if(APIResultCode.SUCCESS.equals(result) == false)
			{
				final SEMResultData data = SEMResultData.getInstance(APITypeCode.STD_CRD_REQUEST_SET_PPSE, result, null);
				
				//if callback is set, return callback
				if(m_onSEManagerConnection!=null)
				{
					m_oHandler.post(new Runnable() 
					{
						@Override
						public void run() 
						{
							m_onSEManagerConnection.onResultAPI(data);
						}
					});
				}
			}
		}
	}
	
	
	/**
	 * 카드 목록을 요청 한다.
	 * 결과는 onTerminateFromWorker()를 통해 전달된다.
	 */
	public void getCreditCardList() {
		// Needs no argument. Its worker gets no smartcard object, and the package name is looked
		// up by getCompID() instead of the COMPONENT_ID constant.
		LOG.info(">> getCreditCardList()");
		
		APIResultCode result = APIResultCode.SUCCESS;
		try
		{
			if(m_strStId == null || m_strStId.length() < 1)
				throw new STIllegarStIdException("***** invalid stId");
			
			//ensure component is ready
			ensureComponentReady();
			
			SEMAppInfo appinfo = m_oGlobalRepository.getAppInfo(getCompID());
		
			//run request on worker
			WorkerPoolExecutor.getInstance().execute(
					new WorkerToRequestCreditCardList(
							m_oContext, 
							m_strStId, 
							generateIccid(),	
							appinfo.getPkgName(), 
							COMPONENT_ID, 
							this));
			
		}
		catch(STIllegarStIdException e)
		{
			//exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_STID;
		}
		catch(STIllegarStateException e)
		{
			//exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
		}
		catch(STIllegarSmartCardException e)
		{
			//exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_INVALID_SMARTCARD;
		}
		catch(STIllegarCompPermissionException e)
		{
			//exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
		}
		catch(Exception e)
		{
			// exception handling
			LOG.error(e);
			result = APIResultCode.ERROR_UNKNOWN;
		}
		finally
		{
			if(APIResultCode.SUCCESS.equals(result) == false)
			{
				final SEMResultData data = SEMResultData.getInstance(APITypeCode.STD_CRD_GET_CREDIT_CARD_LIST, result, null);
				
				//if callback is set, return callback
				if(m_onSEManagerConnection!=null)
				{
					m_oHandler.post(new Runnable() 
					{
						@Override
						public void run() 
						{
							m_onSEManagerConnection.onResultAPI(data);
						}
					});
				}
			}
		}
	}
	
	/**
	 * Runs the same readiness checks as the public methods, then asks the repository to check
	 * permission for the given applet AID, which throws on refusal.
	 */
	private void checkAppletPermission(String aid) throws Exception
	{
		LOG.info(">> beforeExecute()");
		
		//ensure component is ready
		ensureComponentReady();
		
		//check Applet permission
		m_oGlobalRepository.checkPermissionApplets(aid);
	}
	
	/**
	 * Component readyness 점검
	 */
	private void ensureComponentReady() throws Exception
	{
		// Throws a specific exception for each failed check; the request methods turn these into
		// result codes. The repository is checked first because the smartcard is read from it.
		LOG.info(">> beforeExecute()");

		//ensure init
		if(m_oGlobalRepository == null)
			throw new STIllegarStateException("***** component state is not connected !!");

		//get smartcard interface
		m_oSmartcard = m_oGlobalRepository.getISmartcard();
		
		//ensure component state
		if(getState() != 50)
			throw new STIllegarStateException("***** component state is not connected !!");
		
		//ensure smartcard
		if(m_oSmartcard == null)
			throw new STIllegarSmartCardException("***** smartcard is not available !!");

		//check component permission
		m_oGlobalRepository.checkPermissionComponents(getCompID());
	}
	
	/**
	 * cmdSELECTandGetMain
	 * @param aid - aid
	 */
	private boolean selectAndReadMainCard(byte[] aid)
	{
		// If the select response is longer than 27 bytes, byte 26 is the AID length and the AID
		// starts at byte 27. Example: a 40-byte response with byte 26 equal to 7 gives the hex of
		// bytes 27 to 33. A null response throws here, and getMainCard's catch returns null.
		LOG.info(">> cmdSELECTandGetMain()");
		LOG.info("++ aid : [%s]", Util.byteArrayToHexString(aid));
		
		byte[]	responseApdu = m_oSmartcard.cmdSELECT(aid);

		boolean	result = false;
		int offset_tmpAID = 0;
		
		// A response of 27 bytes or fewer holds no AID, so mainCardAid becomes null.
		if(responseApdu.length > 27)
		{
			offset_tmpAID = 27;
			mainCardAid = BinaryUtil.toHexString(responseApdu, offset_tmpAID, responseApdu[26]);
			result = true;
		}
		else 
		{
			mainCardAid = null;
			result = false;
		}
		
		return result;	
	}
	
	/**
	 * cardRequest_PaymentSystemStatus
	 */
	private boolean readPaymentSysStatus()
	{
		// Reads the status of all slots with one GET DATA command. Its last byte asks for 0x14 =
		// 20 bytes, which is MAX_CARDS × 2, one (index, status) pair per slot.
		LOG.info(">> cmdGETDATAforPaymentSysStatus()");
		
		byte[] request = {(byte)0x00, (byte)0xCA, (byte)0x01, (byte)0x00, (byte)0x14};
		byte[] response = m_oSmartcard.transmit(request);
		
		boolean result = false;
		
		// If this fails, cardAids stays null and paymentSysStatus keeps rows from any earlier
		// call.
		if(m_oSmartcard.isResponseSuccess(response))
		{
			int count = 0;
			// Statuses are at the odd offsets 1, 3, …, 19. Example: statuses 0F, FF, 00, … give
			// count 2, so cardAids gets length 2.
			int dataOffset = 1;
			for(int i=0; i<MAX_CARDS; i++)
			{
				byte status = response[dataOffset + (i * 2)];
				if(status == BYTE_PAYMENT_SYS_EXIST || status == BYTE_PAYMENT_SYS_MASTER)	
					count++;
			}
			
			cardCount = count;
			LOG.info("++ mCardCount : [%s]", count);
			LOG.info("++ cmdGETDATAforPaymentSysStatus : [%s]", Util.byteArrayToHexString(response));
			
			// Sized to the number of present slots, which caps the positions readPaymentSysByIndex
			// can fill through aidIndex.
			cardAids = new String[count];
			
			// Each row keeps the raw pair; row[0] later becomes P2 of the per-slot GET DATA
			// command.
			for(int i=0; i<MAX_CARDS; i++)
			{
				int offset = i * 2;
				paymentSysStatus[i][0] = response[offset];
				paymentSysStatus[i][1] = response[offset + 1];
			}
			
			result = true;
		}
		
		return result;
	}
	
	/**
	 * cardRequest_PaymentSystemIssuer
	 * @param status - 결제 시스템 상태 (인덱스, 상태)
	 */
	private boolean readPaymentSysByIndex(byte[] status)
	{
		// Reads one present slot's AID into cardAids[aidIndex], trying first with an expected
		// length of 0 and retrying with the exact length when the card answers 0x6C.
		LOG.info(">> cmdGETDATAforPaymentSysByIndex()");
		LOG.info("++ status : [%s]", Util.byteArrayToHexString(status));
		
		boolean result = true;
		if(status[1] == BYTE_PAYMENT_SYS_NOEXIST)
			return false;
		
		// aidIndex is copied and only advanced after an AID is stored, so failed slots leave no
		// gaps in cardAids.
		final  int index = aidIndex;

		int dataLen = 0;
		
		// The two commands differ only in their last byte (Le): the first asks with 0, the second
		// with the length the card reports.
		final byte[] getDatCmd = {(byte)0x00, (byte)0xCA, (byte)0x01, (byte)0x00, (byte)0x00};//6c data
		final byte[] rtdatCmd = {(byte)0x00, (byte)0xCA, (byte)0x01, (byte)0x00, (byte)0x00};//return data

		// P2 selects the slot, using the index byte read by readPaymentSysStatus.
		getDatCmd[3] = status[0];
		rtdatCmd[3] = status[0];
		
		// P1P2
		byte[] resByte = m_oSmartcard.transmit(getDatCmd);

		if(resByte != null)
		{
			// A 0x6C first byte means wrong length, with the right length in the second byte.
			// Example: 6C 20 gives dataLen 32, the command is resent with Le 0x20, and the status
			// word is read at bytes 32 and 33.
			if(resByte[0] == (byte)0x6C)
			{
				dataLen = resByte[1];	//response8EDataLeng
				LOG.info("++ lenRes : [%s]", dataLen);
				
				rtdatCmd[4] =(byte) (dataLen & 0xFF);
	
				resByte = m_oSmartcard.transmit(rtdatCmd);
	
				if(resByte != null)
				{
					// The status word follows the dataLen data bytes, so it is checked at those
					// two offsets.
					if(resByte[dataLen] == AbstractSmartcard.RESULT_SUCCESS[0] &&
						resByte[dataLen+1] == AbstractSmartcard.RESULT_SUCCESS[1])
					{									//84 + aid
						// In the returned data, byte 8 is the AID length and the AID bytes start
						// at offset 9.
						LOG.info("++ lenAID : [%s]", (int) resByte[8]);
						LOG.info("++ aidIndex : [%s]", index);
						
						cardAids[index] = "";
						cardAids[index] = BinaryUtil.toHexString(resByte, 9, resByte[8]);
								
						LOG.info("++ mCardAids[" + index + "] SUCCESS!!");
						
						// The main card is found as a side effect, so getCreditCards also sets
						// mainCardAid.
						if(status[1] == BYTE_PAYMENT_SYS_MASTER)
						{									//Main Card
							mainCardAid = cardAids[index];
							LOG.info("++ mCardAids[" + index + "] is MAINCARD!!");
						}
						aidIndex++;
					}
					else
					{
						LOG.info("++ cmdGETDATAforPaymentSysByIndex-2\n" +  
								BinaryUtil.toHexString(resByte, 0, resByte.length));
						result = false;
					}
				}
				else
					result = false;
			}
			else if(resByte[0] == BYTE_TAG_FCI_TEMPLATE)
			{
				// A first response that starts with the FCI template tag already holds the data,
				// so it is parsed the same way without a second command.
				LOG.info("++ lenAID : [%s]", (int) resByte[8]);
				LOG.info("++ aidIndex : [%s]", index);
				
				cardAids[index] = "";
				cardAids[index] = BinaryUtil.toHexString(resByte, 9, resByte[8]);
						
				LOG.info("++ mCardAids[" + index + "] SUCCESS!!");
				
				if(status[1] == BYTE_PAYMENT_SYS_MASTER) 
				{									//Main Card
					mainCardAid = cardAids[index];
					LOG.info("++ mCardAids[" + index + "] is MAINCARD!!");
				}
				aidIndex++;
			}
			else
			{
				// Any other first byte is only logged; result stays true even though nothing was
				// stored.
				LOG.info("++ cmdGETDATAforPaymentSysByIndex-1\n" +  
					BinaryUtil.toHexString(resByte, 0, resByte.length));
			}
		}
		else
			result = false;
		
		return result;
	}
	
	/**
	 * cmdPUTDATAforSetMainCard
	 * @param aid - aid
	 * @return 성공 시 0, 실패 시 -8
	 */
	private int sendSetMainCardAid(byte[] aid)
	{
		// Builds PUT DATA as 00 DA 00 00, then Lc and the AID bytes. Example: an 8-byte AID gives
		// a 13-byte command with Lc 0x08.
		LOG.info(">> cmdPUTDATAforSetMainCard()");
		LOG.info("++ aid : [%s]", Util.byteArrayToHexString(aid));
		
		int result = 0;
		int idx = 4;
		int lenAid = aid.length;

		byte[] response = null;

		// Five header bytes (CLA, INS, P1, P2, Lc) followed by the AID.
		byte[] request = new byte[idx + 1 + lenAid];

		request[0] = (byte) 0x00;
		request[1] = (byte) 0xDA;
		
		request[2] = (byte) 0x00;
		request[3] = (byte) 0x00;
		// Only the low 8 bits of the length fit in Lc.
		request[4] = (byte) (lenAid & 0xFF);

		for (int i = 0; i < lenAid; ++i)
			request[idx+1 + i] = aid[i];

		response = m_oSmartcard.transmit(request);
		
		if (response != null)
		{
			LOG.info("++ cmdPUTDATAforSetMainCard : [%s]", Util.byteArrayToHexString(response));
			
			// Only the success status word gives 0; every other word, and a null response, gives
			// -8, which setMainCard turns into false.
			if (response[0] == AbstractSmartcard.RESULT_SUCCESS[0] && response[1] == AbstractSmartcard.RESULT_SUCCESS[1])
				result = 0;
			else if (response[0] == AbstractSmartcard.ERROR_LENGTH[0] && response[1] == AbstractSmartcard.ERROR_LENGTH[1])
				result = -8;
			else if (response[0] == AbstractSmartcard.ERROR_P1P2[0] && response[1] == AbstractSmartcard.ERROR_P1P2[1])
				result = -8;
			else if (response[0] == AbstractSmartcard.ERROR_NOT_FOUND_AID[0] &&	response[1] == AbstractSmartcard.ERROR_NOT_FOUND_AID[1])
				result = -8;
			else
				result = -8;
		}
		else
			result = -8;

		return result;
	}
}
