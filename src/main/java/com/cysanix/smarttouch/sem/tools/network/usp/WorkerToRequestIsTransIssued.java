/*
 * Asks the USP server, through USPManager, for the life cycle of the applet at instanceAid and
 * reports it to the worker listener. No smartcard or tid listener is involved, and the life cycle
 * string itself is the third callback argument.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import kr.co.skplanet.utils.LOG;

public class WorkerToRequestIsTransIssued extends AbstractWorker {
	public final APITypeCode apiType = APITypeCode.STD_TRP_REQUEST_IS_TRANS_ISSUED;
	public String instanceAid = null;

	public WorkerToRequestIsTransIssued(
			Context context,
			String stId,
			String iccid,
			String pkgName,
			String compId,
			String instanceAid,
			OnWorkerListener onListener) {
		super(context, stId, iccid, pkgName, compId, onListener);
		
		this.instanceAid = instanceAid;
	}

	@Override
	public void run() {
		APIResultCode resultCode = APIResultCode.SUCCESS;
		String lifeCycle = null;
		try {
			USPManager uspManager = USPManager.getInstance(m_oContext);
			lifeCycle = uspManager.getAppletLifeCycle(
					m_strStId, m_strICCID, m_strPkgName, m_strCompId, instanceAid).getBody()
					.getAppletLifeCycle();
		} catch (STUspProcException e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			resultCode.setMessage(e.getErrorCode());
		} catch (Exception e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
		} finally {
			// Called from finally so the listener hears back on every path; on failure lifeCycle
			// is still null and the code is ERROR_USP_INTERACTION_FAIL, with the error code
			// attached only for STUspProcException.
			if (m_onListener != null)
				m_onListener.onTerminateFromWorker(apiType, resultCode, lifeCycle);
		}
	}
}
