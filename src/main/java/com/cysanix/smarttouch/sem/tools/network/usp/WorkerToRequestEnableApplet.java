/*
 * Enables an applet through the OTA manager and reports the outcome and a transaction id to the
 * listener. The worker's listeners are set on the shared OTAManager while enableApplet runs and
 * cleared once it returns. A result flagged as failed is rethrown to share the error path. The tid
 * comes only from the TID listener; the OtaResult's own TID is not read here. So tid stays null
 * unless the listener captured one.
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

public class WorkerToRequestEnableApplet extends AbstractWorker {

	// method type
	public final APITypeCode apiType = APITypeCode.MGR_APPLET_REQUEST_ENABLE_APPLET;

	// method parameters
	public AbstractSmartcard smartcard;
	public String appletAid;
	public String appletVersion;

	// method response values
	public String tid = null;
	
	public WorkerToRequestEnableApplet(Context oContext,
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
			// Must precede enableApplet so the TID listener can collect a TID during the exchange;
			// that is the only source of tid in this worker.
			ota.setOnWorkerListener(apiType, m_onListener, m_tidListener);
			
			OtaResult result = ota.enableApplet(smartcard, m_strICCID, m_strStId, m_strCompId, appletAid, appletVersion);
			
			ota.setOnWorkerListener(null, null, null);
			
			// Turning a failed result into an exception routes it to ERROR_OTA_INTERACTION_FAIL
			// with no error message attached.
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
			// Read after success or failure alike, so a TID seen before an error still reaches the
			// listener.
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
