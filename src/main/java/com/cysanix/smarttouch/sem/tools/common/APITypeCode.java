/*
 * Lists every API operation the library can name, pairing each with a component id, a method-name
 * string and an async flag. Constants built with two arguments get async = true from the first
 * constructor; those that pass false use the second. Callers read the three values through the
 * getters or the public fields. The constant name and its strings do not always line up, for
 * example STD_CRD_REQUEST_ISSUE_MOBILE_CARD carries "STD_CRD" and "requestIssueMCard", so go by
 * the strings when matching an operation.
 */
package com.cysanix.smarttouch.sem.tools.common;

public enum APITypeCode {
	
	/*===================================================
	 *    Security Certi
	 *==================================================*/
	// 초기값
	NONE("NONE", "NONE"),

	// NRMS
	NRMS_GET_PACKAGE_ALL_RIGHT("NRMS", "GetPackageAllRight"),
	
	// Applet Info
	APPLET_INFO_GET_APPLET_INFO("APPLET_INFO", "getAppletInfo"),
	APPLET_INFO_GET_APPLET_LIFE_CYCLE("APPLET_INFO", "getAppletLifeCycle"),
	APPLET_INFO_GET_APPLET_VERSION("APPLET_INFO", "getAppletVersion"),
	APPLET_INFO_GET_APPLET_CAP_VERSION("APPLET_INFO", "getAppletCapVersion"),
	
	// Applet Perso
	APPLET_PERSO_GET_INSTALLABLE_YN("APPLET_PERSO", "getInstallableYn"),
	APPLET_PERSO_GET_FIRST_PERSO_STATUS("APPLET_PERSO", "getFirstPersoStatus"),
	APPLET_PERSO_REQUEST_ISSUE_APPLET("APPLET_PERSO", "requestIssueApplet"),
	APPLET_PERSO_REQUEST_DELETE_APPLET("APPLET_PERSO", "requestDeleteApplet"),
	APPLET_PERSO_POST_SECOND_PERSO_RESULT("APPLET_PERSO", "postSecondPersoResult"),
	
	// Applet Manager
	MGR_APPLET_REQUEST_LOCK_APPLET("MGR_APPLET", "requestLockApplet"),
	MGR_APPLET_REQUEST_UNLOCK_APPLET("MGR_APPLET", "requestUnLockApplet"),
	@Deprecated
	MGR_APPLET_REQUEST_ENABLE_APPLET("MGR_APPLET", "requestEnableApplet"),
	MGR_APPLET_REQUEST_BLOCKING_APPLET("MGR_APPLET", "requestBlockingApplet"),
	
	// USIM Manager
	MGR_USIM_GET_USIM_INFO("MGR_USIM", "getUsimInfo"),
	MGR_USIM_GET_APPLET_LIST_BY_ALL("MGR_USIM", "getAppletListByAll"),

	// USIM Certificate
	MGR_CERTI_USIM_GET_ICCID("MGR_CERTI_USIM", "getICCID"),
	MGR_CERTI_USIM_GET_IMSI("MGR_CERTI_USIM", "getIMSI"),
	
	/*===================================================
	 *    Secure Modules OTA
	 *==================================================*/
	/* STD Coupon */
	STD_CPN_REQUEST_DELETE_COUPON("STD_CPN", "requestDeleteCoupon"),
	STD_CPN_REQUEST_ISSUE_COUPON("STD_CPN", "requestIssueCoupon"),
	/**
	 * The third argument false overrides the default, so isAsync() returns false for this constant
	 * and for every other constant that passes false.
	 */
	STD_CPN_GET_COUPONS_INFO_BY_PARTNER("STD_CPN", "getCouponsInfoByPartner", false),
	STD_CPN_GET_COUPONS_INFO_BY_PARTNER_AFFILIATE("STD_CPN", "getCouponsInfoByPartnerAffiliate", false),
	
	/* STD Card */
	STD_CRD_GET_CREDIT_CARDS("STD_CRD", "getCreditCards", false),
	STD_CRD_GET_MAIN_CARD("STD_CRD", "getMainCard", false),
	STD_CRD_SET_MAIN_CARD("STD_CRD", "setMainCard", false),
	STD_CRD_REQUEST_SET_PPSE("STD_CRD", "requestSetPPSE"),
	STD_CRD_GET_CREDIT_CARD_LIST("STD_CRD", "getCreditCardList"),
	
	/* STD Membership */
	STD_MBT_GET_MEMBERSHIP_BY_ALL("STD_MBT", "getMembershipByAll", false),
	STD_MBT_GET_COUPON_BY_ALL("STD_MBT", "getCouponByAll", false),
	STD_MBT_GET_TICKET_BY_ALL("STD_MBT", "getTicketByAll", false),
	
	/* STD Royalty */
	STD_RYT_REQUEST_ISSUE_ROYALTY("STD_RYT", "requestIssueRoyalty"),
	STD_RYT_REQUEST_DELETE_ROYALTY("STD_RYT", "requestDeleteRoyalty"),
	STD_RYT_GET_ROYALTY_BY_NUN("STD_RYT", "getRoyaltyByNum", false),
	
	/* STD Ticket */
	STD_TKT_REQUEST_ISSUE_TICKET("STD_TKT", "requestIssueTicket"),
	STD_TKT_REQUEST_DELETE_TICKET("STD_TKT", "requestDeleteTicket"),
	STD_TKT_GET_TICKET("STD_TKT", "getTicket", false),
	
	/*===================================================
	 *    M-Card
	 *==================================================*/
	STD_CRD_REQUEST_ISSUE_MOBILE_CARD("STD_CRD", "requestIssueMCard"),
	
	/*===================================================
	 *    Transportation
	 *==================================================*/
	STD_TRP_GET_BALANCE("STD_TRP", "getBalance", false),
	STD_TRP_GET_TRANSITPASS_YN("STD_TRP", "getTranitpassYn", false),
	
	/**
	 * The method string is stored exactly as written here, so any text compared against it has to
	 * match character for character.
	 */
	STD_TRP_REQUEST_TRANSPORTATION_ENABLE("STD_TRP", "reqeustTransportationEnable"),
	
	STD_TRP_REQUEST_LOCK_TMONEY("STD_TRP", "requestLockTmoney"),
	STD_TRP_REQUEST_LOCK_ZALBENIX("STD_TRP", "requestLockZalbenix"),
	
	STD_TRP_REQUEST_IS_TRANS_ISSUED("STD_TRP", "requestIsTransIssued"),
	
	STD_TRP_REQUEST_ISSUE_TRANSPORTATION("STD_TRP", "requestIssueTransportation"),
	STD_TRP_REQUEST_LOCK_TRANSPORTATION("STD_TRP", "requestLockTransportation"),
	STD_TRP_REQUEST_ENABLE_TRANSPORTATION("STD_TRP", "requestEnableTransportation"),
	STD_TRP_REQUEST_DELETE_POST_PAY("STD_TRP", "requestDeletePostPay"),
	STD_TRP_REQUEST_SET_CONFIGDF("STD_TRP", "requestSetConfigDF"),
	
	STD_TRP_REQUEST_TRANSPORTATION_LIST("STD_TRP", "requestTransportationList"),
	
	/*===================================================
	 *    NFC Authorization
	 *==================================================*/
	// NFC ONOFF
	NFC_AUTH_AUTH_NFC_YN("NFC_AUTH", "authNfcYn"),
	// 이통사 API 사용여부 확인
	NFC_AUTH_CARRIER_API_YN("NFC_AUTH", "checkCarrierApi"),
	
	/**
	 * Has the same compId and methodName as NFC_AUTH_CARRIER_API_YN, so only the constant itself
	 * tells the two apart, not the stored strings.
	 */
	NFC_AUTH_CARRIER_API_NFC_YN("NFC_AUTH", "checkCarrierApi"),
	
	TELCO_AUTH_AUTH_TELCO_USER("TELCO_AUTH", "authTelcoUser"),

	/**
	 * The semicolon closes the constant list; any new constant goes before it.
	 */
	MGR_PUSH_APPLET_SET_ACCESS_RULE_ARAM("MGR_PUSH_APPLET", "setAccessRuleAram");
	
	/**
	 * Set once in the constructor, but it is public and not final, so code holding a constant can
	 * reassign it for the whole process.
	 */
	public String compId;
	public String methodName;
	/**
	 * True unless the constant passes false as its third constructor argument.
	 */
	public boolean async;
	
	/**
	 * Two-argument form, so async defaults to true, as for NONE and every request* constant here.
	 */
	APITypeCode(String compId, String mthodName) {
		this.compId = compId;
		this.methodName = mthodName;
		this.async = true;
	}
	
	/**
	 * Used only where a constant needs a chosen async value; in this list that value is always
	 * false.
	 */
	APITypeCode(String compId, String mthodName, boolean async) {
		this.compId = compId;
		this.methodName = mthodName;
		this.async = async;
	}
	
	public String getCompId() {
		return compId;
	}
	
	public String getMethodName() {
		return methodName;
	}

	public boolean isAsync() {
		return async;
	}
}
