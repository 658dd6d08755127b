/*
 * Enables a transportation applet in two stages on a worker thread. First it asks the USP server,
 * through USPManager, for the installed version of the applet at instanceAid. Then it passes that
 * version to OTAManager.enableApplet together with the smartcard and the base worker's
 * identifiers. The OTA stage runs only when the version lookup succeeded, and one terminate
 * callback at the end reports the result code and any transaction id taken from the tid listener.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STOtaProcException;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.dao.protocol.ota.OtaResult;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.ota.OTAManager;
import com.cysanix.smarttouch.sem.tools.smartcard.AbstractSmartcard;

import kr.co.skplanet.utils.LOG;

public class WorkerToRequestEnableTransportation extends AbstractWorker {
	public final APITypeCode apiType = APITypeCode.STD_TRP_REQUEST_ENABLE_TRANSPORTATION;
	/**
	 * Transaction id handed to the terminate callback; it stays null unless the tid listener
	 * yields one during the OTA stage.
	 */
	public String tid = null;
	public AbstractSmartcard smartcard = null;
	public String instanceAid = null;

	public WorkerToRequestEnableTransportation(
			Context context,
			AbstractSmartcard smartcard,
			String stId,
			String iccid,
			String pkgName,
			String compId,
			String instanceAid,
			OnWorkerListener onListener) {
		super(context, stId, iccid, pkgName, compId, onListener);
		
		this.smartcard = smartcard;
		this.instanceAid = instanceAid;
	}

	@Override
	public void run() {
		// Starts as SUCCESS and is replaced at the first failing stage; the gate below reads it to
		// decide whether the OTA stage runs at all.
		APIResultCode resultCode = APIResultCode.SUCCESS;
		String appletVersion = null;
		try {
			USPManager uspManager = USPManager.getInstance(m_oContext);
			appletVersion = uspManager.getAppletVersion(
					m_strStId, m_strICCID, m_strPkgName, m_strCompId, instanceAid).getBody()
					.getInstalledAppletVersion();
		} catch (STUspProcException e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			resultCode.setMessage(e.getErrorCode());
		} catch (Exception e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
		}
		
		// A failed lookup leaves appletVersion null, so enableApplet is skipped and the USP error
		// code is what the listener receives.
		if (APIResultCode.SUCCESS.equals(resultCode)) {
			try {
				OTAManager otaManager = OTAManager.getInstance(m_oContext);
				otaManager.setOnWorkerListener(apiType, m_onListener, m_tidListener);
				OtaResult result = otaManager.enableApplet(
						smartcard, m_strICCID, m_strStId, m_strCompId, 
						instanceAid, appletVersion);
				otaManager.setOnWorkerListener(null, null, null);
				if (result.isFail()) {
					throw new Exception("***** ota interactioni fail !!");
				}
			} catch (STOtaProcException e) {
				LOG.error(e);
				resultCode = APIResultCode.ERROR_OTA_INTERACTION_FAIL;
				resultCode.setMessage(e.getErrorCode());
			} catch (Exception e) {
				LOG.error(e);
				resultCode = APIResultCode.ERROR_OTA_INTERACTION_FAIL;
			} finally {
				// Runs after enableApplet whether it succeeded or failed; a null listener tid
				// keeps this.tid null.
				String tid = m_tidListener.getTidFromListener();
				if (tid != null)	this.tid = tid;
			}
		}
		
		if (m_onListener != null)
			m_onListener.onTerminateFromWorker(apiType, resultCode, this.tid);
	}
}
