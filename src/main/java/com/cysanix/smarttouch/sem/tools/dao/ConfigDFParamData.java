/*
 * Holds one set of card configuration values as public String fields, each with a getter and
 * setter that read or write the field directly, with no checks or conversion. Every field starts
 * as null, so a caller that reads a value before it is set gets null, not an empty string. Because
 * the fields are public, code can also assign them directly and skip the setters; both routes
 * change the same value.
 */
package com.cysanix.smarttouch.sem.tools.dao;

public class ConfigDFParamData extends AbstractDao {
	
	public String cardspec = null;  // 카드사양
	public String sitem = null;	// USIM SPEC
	public String idcenter = null; // 가입자구분
	public String command = null;  // 접속명령
	public String adfaid = null;  // USIM AP ID
	public String extrainfo = null; // 기타정보
	public String cardtype = null;  // 카드타입
	public String expiredate = null;  // 만료일
	public String cardserial = null; // 카드 Serial ID
	public String managenumber = null;	// 카드 관리번호
	public String partnerinfo = null;  // 파트너정보
	
	
	/**
	 * The accessors use their own capitalisation, such as getSItem, getIDCenter and getADFAID,
	 * which differs from the lowercase field names, so code that finds accessors by name must use
	 * these exact spellings.
	 */
	public String getCardSpec() {
		return cardspec;
	}
	public void setCardSpec(String cardspec) {
		this.cardspec = cardspec;
	}
	public String getSItem() {
		return sitem;
	}
	public void setSItem(String sitem) {
		this.sitem = sitem;
	}
	public String getIDCenter() {
		return idcenter;
	}
	public void setIDCenter(String idcenter) {
		this.idcenter = idcenter;
	}
	public String getCommand() {
		return command;
	}
	public void setCommand(String command) {
		this.command = command;
	}
	public String getADFAID() {
		return adfaid;
	}
	public void setADFAID(String adfaid) {
		this.adfaid = adfaid;
	}
	public String getExtraInfo() {
		return extrainfo;
	}
	public void setExtraInfo(String extrainfo) {
		this.extrainfo = extrainfo;
	}
	public String getCardType() {
		return cardtype;
	}
	public void setCardType(String cardtype) {
		this.cardtype = cardtype;
	}
	public String getExpireDate() {
		return expiredate;
	}
	public void setExpireDate(String expiredate) {
		this.expiredate = expiredate;
	}
	public String getCardSerial() {
		return cardserial;
	}
	public void setCardSerial(String cardserial) {
		this.cardserial = cardserial;
	}
	public String getManageNumber() {
		return managenumber;
	}
	public void setManageNumber(String managenumber) {
		this.managenumber = managenumber;
	}
	public String getPartnerInfo() {
		return partnerinfo;
	}
	public void setPartnerInfo(String partnerinfo) {
		this.partnerinfo = partnerinfo;
	}
}
