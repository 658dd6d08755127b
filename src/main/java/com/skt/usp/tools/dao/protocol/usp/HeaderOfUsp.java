/*
 * Holds USP header fields. The constructor fills the sender fields (package name, component ID,
 * client type and client ID) and reads device state once. Result code and message start null and
 * change only through their setters, and any field can be overwritten later.
 */
package com.skt.usp.tools.dao.protocol.usp;

import android.content.Context;

import com.skt.usp.tools.dao.AbstractDao;
import com.skt.usp.utils.Telephone;

public class HeaderOfUsp extends AbstractDao {

	/**
	 * 결과(응답) 코드
	 */
	public String result_code = null;
	
	/**
	 * 결과(응답) 메시지
	 */
	public String result_msg = null;
	
	/**
	 * 클라이언트 타입
	 */
	public String client_type = null;
	
	/**
	 * 클라이언트 ID
	 */
	public String client_id = null;
	
	/**
	 * 패키지명
	 */
	public String package_name = null;
	
	/**
	 * 컴포넌트ID
	 */
	public String component_id = null;
	
	/**
	 * 생성자
	 */
	public HeaderOfUsp(Context context, String packageName, String componentId) {
		
		package_name = packageName;
		component_id = componentId;
		
		// 에뮬레이터면 EMUL, 아니면 PHONE으로 설정함
		if (Telephone.isEmulator()) {
			client_type = "EMUL";
		} else {
			client_type = "PHONE";
		}
		// Stores whatever Telephone.getMdn returns for this context, unchecked, so a later change
		// is not picked up by this header.
		client_id = Telephone.getMdn(context);
	}
	
	public void setClientType(String value) {
		client_type = value;
	}
	
	public String getClientType() {
		return client_type;
	}
	
	public void setClientId(String value) {
		client_id = value;
	}
	
	public String getClientId() {
		return client_id;
	}
	
	
	public void setPackageName(String value) {
		this.package_name = value;
	}
	
	public String getPackageName() {
		return this.package_name;
	}
	
	public void setComponentId(String value) {
		this.component_id = value;
	}
	
	public String getComponentId() {
		return this.component_id;
	}
	
	public void setResultCode(String value) {
		this.result_code = value;
	}
	
	public String getResultCode() {
		return this.result_code;
	}
	
	public void setResultMsg(String value) {
		this.result_msg = value;
	}
	
	public String getResultMsg() {
		return this.result_msg;
	}
}
