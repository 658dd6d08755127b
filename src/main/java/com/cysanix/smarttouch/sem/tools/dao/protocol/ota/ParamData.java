/*
 * Holds eleven string parameters, all public and null until set. The get/set names are capitalized
 * differently from the fields, for example getCardSpec for cardspec and getIDCenter for idcenter.
 * Both OtaBody and OTAWorkerData carry it as param_data, and nothing here checks or relates one
 * field to another.
 */
package com.cysanix.smarttouch.sem.tools.dao.protocol.ota;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;

public class ParamData extends AbstractDao {
	public String cardspec = null;
	public String sitem = null;
	public String idcenter = null;
	public String command = null;
	public String adfaid = null;
	public String extrainfo = null;
	public String cardtype = null;
	/**
	 * expiredate is free text, and no date parsing or range check happens here.
	 */
	public String expiredate = null;
	public String cardserial = null;
	public String managenumber = null;
	public String partnerinfo = null;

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

	/**
	 * Accessor spelled ADFAID for the field adfaid. Under JavaBeans introspection rules a name
	 * whose first two letters are capitals is not decapitalized, so this property would be named
	 * ADFAID, just as getIDCenter and getSItem give IDCenter and SItem.
	 */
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

	/**
	 * setPartnerInfo stores the value as given, and null clears it.
	 */
	public void setPartnerInfo(String partnerinfo) {
		this.partnerinfo = partnerinfo;
	}
}
