/*
 * Fetches the list of credit card applet entries for this service and ICCID from the USP server
 * and hands it to the listener. The finally block calls the listener on every path with the result
 * code and the list. The list is null when any step of the request chain fails.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.dao.STAppletInfo;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import java.util.List;

import kr.co.skplanet.utils.LOG;

public class WorkerToRequestCreditCardList extends AbstractWorker {
	
	// method type
	public final APITypeCode apiType = APITypeCode.STD_CRD_GET_CREDIT_CARD_LIST;
	
	public WorkerToRequestCreditCardList(Context oContext, String strStId, String strICCID, String strPkgName, String strCompId,
			OnWorkerListener onListener) {
		super(oContext, strStId, strICCID, strPkgName, strCompId, onListener);
	}

	@Override
	public void run() {
		// default return code 
		APIResultCode resultCode = APIResultCode.SUCCESS;
		List<STAppletInfo> infos = null;
		
		try {
			// A null body throws NullPointerException, which the generic catch reports as a USP
			// failure. A null list from a non-null body is passed on as is.
			infos = USPManager.getInstance(m_oContext).getCreditCardList(m_strStId, m_strICCID, m_strPkgName, m_strCompId).getBody().getList();
		} catch (STUspProcException e) {
			LOG.error(e);
			
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			// Only STUspProcException supplies an error code for the message; other exceptions
			// leave just the failure code.
			resultCode.setMessage(e.getErrorCode());
		} catch (Exception e) {
			LOG.error(e);
			
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
		} finally {
			if ( m_onListener != null ) {
				// invoke callback method.
				m_onListener.onTerminateFromWorker(apiType, resultCode, infos);
			}
		}
	}

}
