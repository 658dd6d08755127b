// Stand-in for the cysanix SmartTouch SEM library's com.cysanix.smarttouch.sem.tools.network.usp.USPManager
// (queries to the carrier's USIM Service Platform server). This build has no USP server: every query throws
// STUspProcException, which the workers report as ERROR_USP_INTERACTION_FAIL.
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.dao.STAppletInfo;
import com.cysanix.smarttouch.sem.tools.dao.STAppletStatus;
import com.cysanix.smarttouch.sem.tools.dao.STAppletVersion;
import com.cysanix.smarttouch.sem.tools.dao.STUsimCardInfo;

import java.util.List;

public class USPManager {

	public static class Response<T> {
		private final T body;

		public Response(T body) {
			this.body = body;
		}

		public T getBody() {
			return body;
		}
	}

	public static class AppletList {
		private final List<STAppletInfo> list;

		public AppletList(List<STAppletInfo> list) {
			this.list = list;
		}

		public List<STAppletInfo> getList() {
			return list;
		}
	}

	private static USPManager instance;

	private String stagingYn = "N";

	private USPManager(Context context) {
	}

	public static synchronized USPManager getInstance(Context context) {
		if (instance == null) {
			instance = new USPManager(context);
		}
		return instance;
	}

	public String getStagingYn() {
		return stagingYn;
	}

	public void setStagingYn(String stagingYn) {
		this.stagingYn = stagingYn;
	}

	public Response<STUsimCardInfo> getUsimInfo(String stId, String pkgName, String compId, String rHost) throws STUspProcException {
		throw unavailable();
	}

	public Response<AppletList> getCreditCardList(String stId, String iccid, String pkgName, String compId) throws STUspProcException {
		throw unavailable();
	}

	public Response<STAppletVersion> getAppletVersion(String stId, String iccid, String pkgName, String compId, String appletAid) throws STUspProcException {
		throw unavailable();
	}

	public Response<STAppletStatus> getAppletLifeCycle(String stId, String iccid, String pkgName, String compId, String instanceAid) throws STUspProcException {
		throw unavailable();
	}

	public Response<Object> postSecondPersoResult(String stId, String iccid, String pkgName, String compId, String persoResult) throws STUspProcException {
		throw unavailable();
	}

	private STUspProcException unavailable() {
		return new STUspProcException("USP server not available");
	}
}
