/*
 * Issues a mobile card applet onto the smartcard through OTAManager.requestIssueApplet, tagged
 * with STD_CRD_REQUEST_ISSUE_MOBILE_CARD in both the listener registration and the terminate
 * callback. The OtaResult's own tid is never read, so a transaction id reaches the callback only
 * through the tid listener.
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

public class WorkerToRequestIssueMobileCard extends AbstractWorker {
	public final APITypeCode apiType = APITypeCode.STD_CRD_REQUEST_ISSUE_MOBILE_CARD;
	public String tid = null;
	public AbstractSmartcard smartcard = null;
	public String instanceAid = null, appletAid = null;

	public WorkerToRequestIssueMobileCard(
			Context context, 
			AbstractSmartcard smartcard,
			String stId,
			String iccid,
			String pkgName,
			String compId,
			String instanceAid,
			String appletAid,
			OnWorkerListener onListener) {
		super(context, stId, iccid, pkgName, compId, onListener);
		this.smartcard = smartcard;
		this.instanceAid = instanceAid;
		this.appletAid = appletAid;
	}

	@Override
	public void run() {
		APIResultCode resultCode = APIResultCode.SUCCESS;
		try {
			OTAManager otaManager = OTAManager.getInstance(m_oContext);
			// Registers the API type and both listeners on the OTAManager so progress during
			// requestIssueApplet goes to this worker; the registration is reset to nulls once the
			// call returns normally.
			otaManager.setOnWorkerListener(apiType, m_onListener, m_tidListener);
			OtaResult result = otaManager.requestIssueApplet(
					smartcard, m_strICCID, m_strStId, m_strCompId, instanceAid, appletAid);
			otaManager.setOnWorkerListener(null, null, null);
			if (result.isFail()) {
				// Turns a failed OtaResult into an exception so it lands in the generic catch and
				// maps to ERROR_OTA_INTERACTION_FAIL without a message.
				throw new Exception("***** ota interaction fail");
			}				
		} catch (STOtaProcException e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_OTA_INTERACTION_FAIL;
			resultCode.setMessage(e.getErrorCode());
		} catch (Exception e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_OTA_INTERACTION_FAIL;
		} finally {
			// Runs whether or not the OTA call succeeded; tid stays null unless the listener
			// supplies one.
			String tid = m_tidListener.getTidFromListener();
			if (tid != null)	this.tid = tid;
		}
		
		if (m_onListener != null)
			m_onListener.onTerminateFromWorker(apiType, resultCode, tid);
	}
}
