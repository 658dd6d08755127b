/*
 * Fetches USIM card information from the USP server and hands it to the listener. run builds a
 * lookup key from the ICCID and calls USPManager. The finally block then reports the result code
 * and the card info to the listener whether the call succeeded or not. The card info stays null on
 * any failure.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.dao.STUsimCardInfo;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import kr.co.skplanet.utils.LOG;

public class WorkerToGetUsimInfo extends AbstractWorker {
	
	// method type
	public final APITypeCode apiType = APITypeCode.MGR_USIM_GET_USIM_INFO;
	
	public WorkerToGetUsimInfo(Context oContext, String strStId, String strICCID, String strPkgName, String strCompId,
			OnWorkerListener onListener) {
		super(oContext, strStId, strICCID, strPkgName, strCompId, onListener);
	}

	@Override
	public void run() {
		// default return code 
		APIResultCode resultCode = APIResultCode.SUCCESS;
		STUsimCardInfo oUsimInfo = null;
		
		try {
			// part of the ICCID is passed to the server lookup
			String rHost = m_strICCID.substring(6, 11);
			oUsimInfo = USPManager.getInstance(m_oContext).getUsimInfo(m_strStId, m_strPkgName, m_strCompId, rHost).getBody();
		} catch (STUspProcException e) {
			LOG.error(e);
			
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			// Keeps the server's error code on the result code so the listener can read why the
			// lookup failed.
			resultCode.setMessage(e.getErrorCode());
		} catch (Exception e) {
			LOG.error(e);
			
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
		} finally {
			if ( m_onListener != null ) {
				// invoke callback method.
				m_onListener.onTerminateFromWorker(apiType, resultCode, oUsimInfo);
			}
		}
	}

}
