// Stand-in for the cysanix SmartTouch SEM library's com.cysanix.smarttouch.sem.tools.network.ota.OTAManager
// (applet issue/enable/lock/delete on the USIM through the carrier's OTA server). This build has no USIM OTA
// channel: every request ends in a failed OtaResult, which the workers report as ERROR_OTA_INTERACTION_FAIL.
package com.cysanix.smarttouch.sem.tools.network.ota;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STOtaProcException;
import com.cysanix.smarttouch.sem.tools.dao.protocol.ota.OtaResult;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.smartcard.AbstractSmartcard;

public class OTAManager {

	private static OTAManager instance;

	private String stagingYn = "N";
	private APITypeCode apiType;
	private AbstractWorker.OnWorkerListener onWorkerListener;
	private AbstractWorker.TidListener tidListener;

	private OTAManager(Context context) {
	}

	public static synchronized OTAManager getInstance(Context context) {
		if (instance == null) {
			instance = new OTAManager(context);
		}
		return instance;
	}

	public String getStagingYn() {
		return stagingYn;
	}

	public void setStagingYn(String stagingYn) {
		this.stagingYn = stagingYn;
	}

	public void setOnWorkerListener(APITypeCode apiType, AbstractWorker.OnWorkerListener onWorkerListener, AbstractWorker.TidListener tidListener) {
		this.apiType = apiType;
		this.onWorkerListener = onWorkerListener;
		this.tidListener = tidListener;
	}

	public OtaResult requestIssueApplet(AbstractSmartcard smartcard, String iccid, String stId, String compId, String instanceAid, String appletAid) throws STOtaProcException {
		return unavailable();
	}

	public OtaResult requestDeleteApplet(AbstractSmartcard smartcard, String iccid, String stId, String compId, String appletAid, String appletVersion) throws STOtaProcException {
		return unavailable();
	}

	public OtaResult enableApplet(AbstractSmartcard smartcard, String iccid, String stId, String compId, String appletAid, String appletVersion) throws STOtaProcException {
		return unavailable();
	}

	public OtaResult blockingApplet(AbstractSmartcard smartcard, String iccid, String stId, String compId, String appletAid, String appletVersion) throws STOtaProcException {
		return unavailable();
	}

	public OtaResult lockApplet(AbstractSmartcard smartcard, String iccid, String stId, String compId, String instanceAid, String appletAid) throws STOtaProcException {
		return unavailable();
	}

	private OtaResult unavailable() {
		OtaResult result = new OtaResult();
		result.setSuccess(false);
		return result;
	}
}
