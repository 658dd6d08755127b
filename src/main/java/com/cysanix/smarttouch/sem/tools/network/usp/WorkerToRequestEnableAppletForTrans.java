/*
 * Enables a transportation applet in two phases and reports the outcome and a transaction id to
 * the listener. It first asks the USP server for the installed version of the applet. Only when
 * that lookup leaves the result code at SUCCESS does it call OTAManager.enableApplet with that
 * version. The worker's listeners are registered on the shared OTAManager only during that call.
 * The listener receives one callback at the end, carrying whichever phase's failure code applies.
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

public class WorkerToRequestEnableAppletForTrans extends AbstractWorker {

	// method type
	public final APITypeCode apiType = APITypeCode.STD_TRP_REQUEST_TRANSPORTATION_ENABLE;

	// method parameters
	public AbstractSmartcard smartcard;
	public String appletAid;
	
	// method response values
	public String tid = null;
	
	public WorkerToRequestEnableAppletForTrans(Context oContext,
			AbstractSmartcard smartcard, String strStId,
			String strICCID, String strPkgName, String strCompId,
			String appletAid, OnWorkerListener onListener) {
		super(oContext, strStId, strICCID, strPkgName, strCompId, onListener);
		
		this.smartcard = smartcard;
		this.appletAid = appletAid;
	}

	@Override
	public void run() {
		// default return code 
		APIResultCode resultCode = APIResultCode.SUCCESS;
		// Held locally, unlike the other applet workers, because it comes from the server rather
		// than from the caller.
		String appletVersion = null;
		
		try {
			// A null body throws and becomes a USP failure. A null installed version leaves
			// SUCCESS in place and is passed to enableApplet as is.
			appletVersion = USPManager.getInstance(m_oContext).getAppletVersion(m_strStId, m_strICCID, m_strPkgName, m_strCompId, appletAid).getBody().getInstalledAppletVersion();
		} catch (STUspProcException e) {
			LOG.error(e);
			
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			resultCode.setMessage(e.getErrorCode());
		} catch (Exception e) {
			LOG.error(e);
			
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
		}
		
		// Gates the OTA phase. For example, a STUspProcException above sets
		// ERROR_USP_INTERACTION_FAIL, so enableApplet is never called and the listener gets that
		// code with a null tid.
		if ( APIResultCode.SUCCESS.equals(resultCode) ) {
			try {
				OTAManager ota = OTAManager.getInstance(m_oContext);
				ota.setOnWorkerListener(apiType, m_onListener, m_tidListener);
				
				OtaResult result = ota.enableApplet(smartcard, m_strICCID, m_strStId, m_strCompId, appletAid, appletVersion);
				
				ota.setOnWorkerListener(null, null, null);
				
				if ( result.isFail() ) {
					throw new Exception("***** ota interactioni fail !!");
				}
			} catch (STOtaProcException e) {
				LOG.error(e);
				
				// From here the OTA failure code is what the listener sees; the USP phase had
				// already succeeded.
				resultCode = APIResultCode.ERROR_OTA_INTERACTION_FAIL;
				resultCode.setMessage(e.getErrorCode());
			} catch (Exception e) {
				LOG.error(e);
				
				resultCode = APIResultCode.ERROR_OTA_INTERACTION_FAIL;
			} finally {
				// Runs whether the enable succeeded or failed, so a TID captured mid-exchange is
				// still delivered.
				String tTID = m_tidListener.getTidFromListener();
				if ( tTID != null ) {
					tid = tTID;
				}
			}
		}
		
		if ( m_onListener != null ) {
			// invoke callback method.
			m_onListener.onTerminateFromWorker(apiType, resultCode, tid);
		}
	}

}
