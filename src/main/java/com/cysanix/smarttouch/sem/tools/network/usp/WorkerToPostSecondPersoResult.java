/*
 * Posts a second personalisation result string to the USP server and tells the listener whether
 * the server returned a response. Any non-null return from postSecondPersoResult counts as
 * success. Caught exceptions become ERROR_USP_INTERACTION_FAIL and leave result false. Anything
 * the inner catches let through, such as an Error or a throw from inside a catch block, reaches
 * the outer Throwable handler, which notifies the listener and rethrows. On that path the later
 * callback is skipped, so the listener hears once.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import kr.co.skplanet.utils.LOG;

public class WorkerToPostSecondPersoResult extends AbstractWorker {
	
	// method type
	public final APITypeCode apiType = APITypeCode.APPLET_PERSO_POST_SECOND_PERSO_RESULT;
	
	// method parameters
	public String persoResult;
	
	public WorkerToPostSecondPersoResult(Context oContext, String strStId, String strICCID,
			String strPkgName, String strCompId, String persoResult, OnWorkerListener onListener) {
		super(oContext, strStId, strICCID, strPkgName, strCompId, onListener);
		this.persoResult = persoResult;
	}
	
	@Override
	public void run() {
		// default return code 
		APIResultCode resultCode = APIResultCode.SUCCESS;
		boolean result = false;
		
		try {
			try {
				// The response content is not inspected; only null versus non-null decides result.
				result = (null != USPManager.getInstance(m_oContext).postSecondPersoResult(m_strStId, m_strICCID, m_strPkgName, m_strCompId, persoResult)) ? true : false;
			} catch (STUspProcException e) {
				LOG.error(e);
				
				resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
				resultCode.setMessage(e.getErrorCode());
			} catch (Exception e) {
				LOG.error(e);
				
				resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			}
		} catch (Throwable e) {
			// an escaping error is reported with a true result
			if ( m_onListener != null ) {
				m_onListener.onTerminateFromWorker(apiType, resultCode, true);
			}
			// Rethrowing after the callback lets the error leave run even though the listener has
			// already been told.
			throw e;
		}
		
		if ( m_onListener != null ) {
			// invoke callback method.
			m_onListener.onTerminateFromWorker(apiType, resultCode, result);
		}
	}

}
