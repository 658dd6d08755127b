/*
 * Authenticates a telco user through the smartcard component and reports the outcome
 * asynchronously. authTelcoUser checks its input, the stId, the component state, the smartcard and
 * component permission. It then hands a WorkerToAuthTelcoUser to the shared worker pool. The
 * worker reports back through onDispatchFromWorker for progress and onTerminateFromWorker for the
 * final result. Both callbacks repost to m_oHandler before calling the registered connection
 * listener. A failure before submission is turned into an error result code and posted through the
 * same handler.
 */
package com.cysanix.smarttouch.sem.telco;

import android.content.Context;

import com.cysanix.smarttouch.sem.AbstractSEM;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STIllegarCompPermissionException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarSmartCardException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStIdException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStateException;
import com.cysanix.smarttouch.sem.tools.dao.SEMAppInfo;
import com.cysanix.smarttouch.sem.tools.dao.SEMDispatchData;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.cysanix.smarttouch.sem.tools.dao.STAuthInfo;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.WorkerPoolExecutor;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToAuthTelcoUser;

import kr.co.skplanet.utils.LOG;

/**
 * provide interfaces for user authentication with smartcard.
 * 
 */
public class Auth extends AbstractSEM implements AbstractWorker.OnWorkerListener{

	/**
	 * Serves as the component id for the shared instance, the key for the app-info lookup and the
	 * tag passed to the worker.
	 */
	public static final String COMPONENT_ID = "TELCO_AUTH";

	public static Auth instance = null;

	public Auth(Context context, String compId) {
		super(context, compId);
		LOG.info(">> USIM()");
		LOG.info("++ context : [%s]", context);		
		LOG.info("++ compId : [%s]", compId);
	}

	/**
	 * The first call creates the instance; later calls return it and ignore the context they are
	 * given.
	 */
	public static Auth getInstance(final Context context){
		LOG.info(">> getInstance()");
		LOG.info("++ context : [%s]");		

		if(Auth.instance == null){
			Auth.instance = new Auth(context, COMPONENT_ID);
		}

		return Auth.instance;
	}

	@Override
	public void finalize(){
		LOG.info(">> finalize()");		

		super.finalize();
	}

	/**
	 * For the auth API the result is cast to STAuthInfo and dumped. A cast or dump failure is only
	 * logged, and the finally block still forwards the unchanged result to the listener.
	 */
	@Override
	public void onTerminateFromWorker(final APITypeCode api,
			final APIResultCode result, final Object resultData) {
		LOG.info(">> onTerminateFromWorker()");
		LOG.info("++ api : [%s]", api);		
		LOG.info("++ result : [%s]", result);
		LOG.info("++ resultData : [%s]", resultData);				

		try{

			if(APITypeCode.TELCO_AUTH_AUTH_TELCO_USER.equals(api)){	
				STAuthInfo oResult = (STAuthInfo)resultData;				
				oResult.dump(oResult);
			}

		}catch(Exception e){
			LOG.error(e);
		}finally{
			if(m_onSEManagerConnection != null){
				m_oHandler.post(new Runnable() {
					public void run() {
						SEMResultData oResultData = SEMResultData.getInstance();
						oResultData.setType(api);
						oResultData.setResultCode(result);
						oResultData.setData(resultData);	
						m_onSEManagerConnection.onResultAPI(oResultData);
					}
				});	
			}
		}

	}

	/**
	 * Progress updates are dropped when no listener is registered.
	 */
	@Override
	public void onDispatchFromWorker(final APITypeCode api, final String status,
			final String message) {
		LOG.info(">> onDispatchFromWorker()");
		LOG.info("++ api : [%s]", api);		
		LOG.info("++ status : [%s]", status);
		LOG.info("++ message : [%s]", message);
		
		if(m_onSEManagerConnection != null){
			m_oHandler.post(new Runnable() {
				public void run() {
					SEMDispatchData oDispatchData = SEMDispatchData.getInstance();
					oDispatchData.setType(api);
					oDispatchData.setStatus(status);
					oDispatchData.setMessage(message);
					m_onSEManagerConnection.onDispatchAPI(oDispatchData);
				}
			});	
		}
	}

	/**
	 * Requests authentication of the telco user.
	 * <p>The result is delivered asynchronously through onResultAPI.
	 * 
	 * @param jumin
	 *            jumin
	 * 
	 */
	public void authTelcoUser(String jumin){
		LOG.info(">> authTelcoUser()");
		LOG.info("++ jumin : [%s]", jumin == null ? null : "******");		

		// Stays SUCCESS only if the worker is submitted. Then nothing is posted here, and the
		// result arrives later through onTerminateFromWorker.
		APIResultCode oAPIResultCode = APIResultCode.SUCCESS;
		final SEMAppInfo oAppInfo;
		try{
			if(jumin == null || jumin.length() < 1){
				throw new IllegalArgumentException("***** invalid param");
			}

			if(m_strStId == null || m_strStId.length() < 1){
				throw new STIllegarStIdException("***** invalid stId");
			}

			// Runs after the cheap parameter and stId checks. Each exception type it can raise
			// maps to its own result code in the catch chain below.
			this.validateExecutionState();

			oAppInfo = m_oGlobalRepository.getAppInfo(COMPONENT_ID);
			// The worker receives the stId, a freshly generated ICCID, the calling package name
			// and the raw jumin, with this object as its listener.
			WorkerPoolExecutor.getInstance().execute(new WorkerToAuthTelcoUser(m_oContext, m_strStId, this.generateIccid(), oAppInfo.getPkgName(), COMPONENT_ID, jumin, this));

		}catch(IllegalArgumentException e){
			LOG.error(e);
			oAPIResultCode = APIResultCode.ERROR_INVALID_PARAM;
		}catch(STIllegarStIdException e){
			LOG.error(e);
			oAPIResultCode = APIResultCode.ERROR_INVALID_STID;
		}catch(STIllegarStateException e){
			LOG.error(e);
			oAPIResultCode = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
		}catch(STIllegarSmartCardException e){
			LOG.error(e);
			oAPIResultCode = APIResultCode.ERROR_INVALID_SMARTCARD;
		}catch(STIllegarCompPermissionException e){
			LOG.error(e);
			oAPIResultCode = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
		}catch(Exception e){
			LOG.error(e);
			oAPIResultCode = APIResultCode.ERROR_UNKNOWN;
		}finally{
			// Example: jumin "" throws IllegalArgumentException, which gives ERROR_INVALID_PARAM,
			// which is posted as a TELCO_AUTH_AUTH_TELCO_USER result.
			if(!APIResultCode.SUCCESS.equals(oAPIResultCode)){

				final SEMResultData oResultData = SEMResultData.getInstance(APITypeCode.TELCO_AUTH_AUTH_TELCO_USER, oAPIResultCode, false);
				m_oHandler.post(new Runnable() {
					public void run() {
						m_onSEManagerConnection.onResultAPI(oResultData);
					}
				});		
			}
		}		
	}

	/**
	 * Throws STIllegarStateException when there is no repository or the state is not 50. It throws
	 * STIllegarSmartCardException when no smartcard is available. Finally it passes this
	 * component's id to the repository's permission check.
	 */
	private void validateExecutionState() throws Exception{
		LOG.info(">> beforeExecute()");

		if(m_oGlobalRepository == null){
			throw new STIllegarStateException("***** component state is not connected !!");	
		}

		// m_oSmartcard is refreshed before the state test, so it is updated even when that test
		// then fails.
		m_oSmartcard = m_oGlobalRepository.getISmartcard();

		// 50: connected state
		if(this.getState() != 50){
			throw new STIllegarStateException("***** component state is not connected !!");				
		}

		if(m_oSmartcard == null){
			throw new STIllegarSmartCardException("***** smartcard is not available !!");			
		}

		m_oGlobalRepository.checkPermissionComponents(this.getCompID());					
	}
}
