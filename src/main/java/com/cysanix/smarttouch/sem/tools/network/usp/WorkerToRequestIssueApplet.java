/*
 * Issues an applet onto the smartcard over the air. OTAManager.requestIssueApplet runs with this
 * worker's listeners registered, and its outcome becomes an APIResultCode for one terminate
 * callback. The transaction id comes first from the OtaResult and is then replaced by the tid
 * listener's value when that value is non-null.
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

public class WorkerToRequestIssueApplet extends AbstractWorker {
	public final APITypeCode apiType = APITypeCode.APPLET_PERSO_REQUEST_ISSUE_APPLET;
	public String tid = null;
	public AbstractSmartcard smartcard = null;
	public String instanceAid = null, appletAid = null;

	public WorkerToRequestIssueApplet(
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
			otaManager.setOnWorkerListener(apiType, m_onListener, m_tidListener);
			OtaResult result = otaManager.requestIssueApplet(
					smartcard, m_strICCID, m_strStId, m_strCompId, instanceAid, appletAid);
			// Read before the failure check, so a failed result still supplies its tid to the
			// callback.
			tid = result.getTid();
			otaManager.setOnWorkerListener(null, null, null);
			if (result.isFail()) {
				// Thrown only to reach the generic catch below, which sets
				// ERROR_OTA_INTERACTION_FAIL with no message attached.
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
			// Runs on success and failure alike, and the listener's tid wins: result tid A with
			// listener tid B yields B, while a null listener tid keeps A.
			String tid = m_tidListener.getTidFromListener();
			if (tid != null)	this.tid = tid;
		}
		
		if (m_onListener != null)
			m_onListener.onTerminateFromWorker(apiType, resultCode, tid);
	}
}
