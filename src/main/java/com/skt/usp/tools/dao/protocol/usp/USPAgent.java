/*
 * Holds client and service identifiers for USP in public fields. The constructor sets them all,
 * and setters can change them later. toString joins four of them with semicolons.
 */
package com.skt.usp.tools.dao.protocol.usp;

import com.skt.usp.tools.dao.AbstractDao;

public class USPAgent extends AbstractDao {

	/**
	 * 클라이언트 유형
	 */
	public String client_type = null;
	
	/**
	 * USP 서버에 전송할 전화번호
	 */
	public String client_id = null;
	
	/**
	 * 서비스 패키지명
	 */
	public String pkgName = null;
	
	/**
	 * USP에 등록된 컴포넌트ID
	 */
	public String compId = null;
	
	/**
	 * 환경 ID
	 */
	public String stId = null;
	
	/**
	 * Each argument is stored as given, with no checks, so any field may be null.
	 */
	public USPAgent(String clientType, String clientId, String packageName, String componentId, String stId) {
		this.client_type = clientType;
		this.client_id = clientId;
		this.pkgName = packageName;
		this.compId = componentId;
		this.stId = stId;
	}
	
	/**
	 * client_type, client_id, pkgName, compId 순으로 문자열로 반환함.
	 */
	public String toString() {
		String result = "";
		// stId is left out of the result. String concatenation turns a null field into the text
		// null, so type PHONE, a null client_id, package a.b and component c give
		// PHONE;null;a.b;c.
		result = client_type + ";" + client_id + ";" + pkgName + ";" + compId;
		return result;
	}
	
	public void setClientType(String clientType) {
		this.client_type = clientType;
	}

	public String getClientType() {
		return client_type;
	}

	public void setClientId(String clientId) {
		this.client_id = clientId;
	}

	public String getClientId() {
		return client_id;
	}

	public void setPkgName(String pkgName) {
		this.pkgName = pkgName;
	}

	public String getPkgName() {
		return pkgName;
	}

	public void setCompId(String compId) {
		this.compId = compId;
	}

	public String getCompId() {
		return compId;
	}
	
	public void setStId(String stId) {
		this.stId = stId;
	}

	public String getStId() {
		return stId;
	}
}
