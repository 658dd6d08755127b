/*
 * Asks the OTA manager to block an applet on the given smartcard and reports the outcome and a
 * transaction id to the listener. The worker's listener and TID listener are registered on the
 * shared OTAManager instance while blockingApplet runs, then cleared. A result flagged as failed
 * is thrown so that it takes the same error path as any exception. The callback runs after the try
 * block on every caught path.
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

public class WorkerToRequestBlockingApplet extends AbstractWorker {

	// method type
	public final APITypeCode apiType = APITypeCode.MGR_APPLET_REQUEST_BLOCKING_APPLET;

	// method parameters
	public AbstractSmartcard smartcard;
	public String appletAid;
	public String appletVersion;
	
	// method response values
	public String tid = null;
	
	public WorkerToRequestBlockingApplet(Context oContext,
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
			
			// Reached only when blockingApplet returns normally.
			ota.setOnWorkerListener(null, null, null);
			
			if ( result.isFail() ) {
				// Thrown only to land in the generic catch, which sets ERROR_OTA_INTERACTION_FAIL
				// without an error message.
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
			// Read even after a failure, so a TID captured during the exchange still reaches the
			// listener next to the error code.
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
