/*
 * Carries the fee settings for one payment company: an identifier, a name and an image URL. Fee
 * settings come in three groups, marked by the pre, at and af prefixes. Each group has a flag, a
 * type and a formula string, and the af group adds its own company identifier and a limit amount.
 * The class declares no constructor, so the default one leaves every field null until a setter or
 * a direct write fills it. Everything is stored as text. Nothing here evaluates a formula, checks
 * a flag value, or enforces the limit.
 */
package com.mideren.zalbenix30.entity;

public class RGG4111Info {
	public String payCompanyId;
	public String payCompanyName;
	public String companyImageUrl;
	public String preFeeYn;				//사전수수료발생여부
	public String preFeeType;				//사전수수료유형
	/**
	 * The formula is kept as plain text and is not parsed or applied in this class.
	 */
	public String preFeeInfo;				//사전수수료계산식
	public String atFeeYn;					//동시수수료발생여부
	public String atFeeType;				//동시수수료유형
	public String atFeeInfo;				//동시수수료계산식
	public String afFeeYn;					//사후수수료발생여부
	public String afCompanyId;				//사후수수료사용기관번호
	public String afFeeType;				//사후수수료유형
	/**
	 * The accessor pair for this field is named getAfFeeinfo and setAfFeeinfo, with a lower-case
	 * i, to match the field name.
	 */
	public String afFeeinfo;				//사후수수료계산식
	/**
	 * Stored as a string. No numeric conversion or comparison happens here.
	 */
	public String afLimitAmt;				//충전한도
	
	public String getPayCompanyId() {
		return payCompanyId;
	}
	public void setPayCompanyId(String payCompanyId) {
		this.payCompanyId = payCompanyId;
	}
	public String getPayCompanyName() {
		return payCompanyName;
	}
	public void setPayCompanyName(String payCompanyName) {
		this.payCompanyName = payCompanyName;
	}
	public String getPreFeeYn() {
		return preFeeYn;
	}
	public void setPreFeeYn(String preFeeYn) {
		this.preFeeYn = preFeeYn;
	}
	public String getPreFeeType() {
		return preFeeType;
	}
	public void setPreFeeType(String preFeeType) {
		this.preFeeType = preFeeType;
	}
	public String getPreFeeInfo() {
		return preFeeInfo;
	}
	public void setPreFeeInfo(String preFeeInfo) {
		this.preFeeInfo = preFeeInfo;
	}
	public String getAtFeeYn() {
		return atFeeYn;
	}
	public void setAtFeeYn(String atFeeYn) {
		this.atFeeYn = atFeeYn;
	}
	public String getAtFeeType() {
		return atFeeType;
	}
	public void setAtFeeType(String atFeeType) {
		this.atFeeType = atFeeType;
	}
	public String getAtFeeInfo() {
		return atFeeInfo;
	}
	public void setAtFeeInfo(String atFeeInfo) {
		this.atFeeInfo = atFeeInfo;
	}
	public String getAfFeeYn() {
		return afFeeYn;
	}
	public void setAfFeeYn(String afFeeYn) {
		this.afFeeYn = afFeeYn;
	}
	public String getAfCompanyId() {
		return afCompanyId;
	}
	public void setAfCompanyId(String afCompanyId) {
		this.afCompanyId = afCompanyId;
	}
	public String getAfFeeType() {
		return afFeeType;
	}
	public void setAfFeeType(String afFeeType) {
		this.afFeeType = afFeeType;
	}
	public String getAfFeeinfo() {
		return afFeeinfo;
	}
	public void setAfFeeinfo(String afFeeinfo) {
		this.afFeeinfo = afFeeinfo;
	}
	public String getAfLimitAmt() {
		return afLimitAmt;
	}
	public void setAfLimitAmt(String afLimitAmt) {
		this.afLimitAmt = afLimitAmt;
	}
	/**
	 * The accessors for companyImageUrl come last even though the field is declared third.
	 */
	public String getCompanyImageUrl() {
		return companyImageUrl;
	}
	public void setCompanyImageUrl(String companyImageUrl) {
		this.companyImageUrl = companyImageUrl;
	}
}
