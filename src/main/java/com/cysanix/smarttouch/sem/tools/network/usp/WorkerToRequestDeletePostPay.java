/*
 * Runs an OTA request for the given applet AID and version through OTAManager.blockingApplet and
 * reports the outcome and a transaction id to the listener. The worker's listeners are registered
 * on the shared OTAManager only while that call runs. A failed OtaResult is turned into an
 * exception so that all failures end as ERROR_OTA_INTERACTION_FAIL. After the attempt, a TID
 * captured by the TID listener, when non-null, replaces the result's own TID before the callback.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STOtaProcException;
import com.cysanix.smarttouch.sem.tools.dao.protocol.ota.OtaResult;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.ota.OTAManager;
import com.cysanix.smarttouch.sem.tools.smartcard.AbstractSmartcard;

import kr.co.skplanet.utils.LOG;

public class WorkerToRequestDeletePostPay extends AbstractWorker {

	// method type
	public final APITypeCode apiType = APITypeCode.STD_TRP_REQUEST_DELETE_POST_PAY;

	// method parameters
	public AbstractSmartcard smartcard;
	public String appletAid;
	public String appletVersion;
	
	// method response values
	public String tid = null;
	
	public WorkerToRequestDeletePostPay(Context oContext,
			AbstractSmartcard smartcard, String strStId,
			String strICCID, String strPkgName, String strCompId,
			String appletAid, String appletVersion, OnWorkerListener onListener) {
		super(oContext, strStId, strICCID, strPkgName, strCompId, onListener);
		
		this.smartcard = smartcard;
		this.appletAid = appletAid;
		this.appletVersion = appletVersion;
	}

	@Override
	public void run() {
		// default return code 
		APIResultCode resultCode = APIResultCode.SUCCESS;
		
		try {
			OTAManager ota = OTAManager.getInstance(m_oContext);
			ota.setOnWorkerListener(apiType, m_onListener, m_tidListener);
			
			OtaResult result = ota.blockingApplet(smartcard, m_strICCID, m_strStId, m_strCompId, appletAid, appletVersion);
			tid = result.getTid();
			
			// Skipped if blockingApplet throws, since control jumps straight to a catch.
			ota.setOnWorkerListener(null, null, null);
			
			if ( result.isFail() ) {
				throw new Exception("***** ota interaction fail !!");
			}
		} catch (STOtaProcException e) {
			LOG.error(e);
			
			resultCode = APIResultCode.ERROR_OTA_INTERACTION_FAIL;
			resultCode.setMessage(e.getErrorCode());
		} catch (Exception e) {
			LOG.error(e);
			
			resultCode = APIResultCode.ERROR_OTA_INTERACTION_FAIL;
		} finally {
			// Runs on every path, so a TID gathered before a failure is still sent with the error
			// result.
			String tTID = m_tidListener.getTidFromListener();
			if ( tTID != null ) {
				tid = tTID;
			}
		}
		
		if ( m_onListener != null ) {
			// invoke callback method.
			m_onListener.onTerminateFromWorker(apiType, resultCode, tid);
		}
	}
	
}
