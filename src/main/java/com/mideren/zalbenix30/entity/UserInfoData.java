/*
 * Holds a user's service settings and flags as ints and strings, all fixed by one constructor that
 * takes thirty-two values in field order. Most getters return the stored value as-is. Three of
 * them turn an int into "Y" or "N". Only ownerShipName has a setter, but every field is public, so
 * other code can still change any value directly. The class is Serializable, so the whole record
 * can be stored or passed as one object.
 */
package com.mideren.zalbenix30.entity;

import java.io.Serializable;

public class UserInfoData implements Serializable {
	public static final long serialVersionUID = 5258549858020534349L;
	
	/**
	 * The initial 0 and null values on the fields never survive, because the only constructor
	 * assigns all thirty-two fields.
	 */
	public int 	nAuthTelecomFlag = 0; 					//본인인증업무(전자상거래용)
	public int 	nTrInternetFlag = 0; 					//인터넷/신용카드거래 이용업무(전자상거래용) 
	public int 	nGiftReqFlag = 0; 						//기명식 선불전자지급수단 선물하기 업무
	public int 	nGiftFlag = 0; 							//기명식 선불전자지급수단 선물받기 업무
	public int 	nTaxFlag = 0; 							//교통카드사용금액소득공제업무
	public int 	nLtmsReqFlag = 0; 						//교통기능 선불전자지급수단 해외거래 사전신청거래
	public int 	nRecoveryFlag = 0; 						//교통기능 선불전자지급수단 회수업무
	public int 	nAutoChargeFlag = 0; 					//자동충전업무
	public String 	autoChargeMethod = null; 				//자동충전방법
	public String 	autoChargeCompanyCode = null; 			//온라인자동충전_연계신용카드사
	public int 	nAutoChargeLimitAmount = 0; 			//온라인자동충전_자동충전거래건한도금액
	public int 	nAutoChargeRequestAmount = 0;			//온라인자동충전_충전금액
	public String 	autoChargeCompanyName = null; 			//온라인자동충전_연계신용카드사명
	/**
	 * The three dm fields are strings. Their getters are named getnDmFlag1 to getnDmFlag3 but
	 * return these strings unchanged.
	 */
	public String 	dmFlag1 = null;
	public String 	dmFlag2 = null;
	public String 	dmFlag3 = null;
	/**
	 * Unlike the ownership and limit flags below, the loss and refund ints are returned raw by
	 * their getters, with no "Y"/"N" mapping.
	 */
	public int 	lossJoinYn = 0;							//분실신고등록여부
	public int 	lossYn = 0;								//분실여부
	public String 	lossManageCode = null; 					//분실신고관리번호					
	public String 	rwdEventFlag = null; 					//혜택 이벤트 구분 코드          
	public String 	rwdEventTitle = null; 					//혜택 이벤트 타이틀            
	public int 	refundYn = 0; 							//환불업무 사용가능 여부        
	public String 	lossJoinDate = null; 					//가입일자
	public int 	possibleJoinLoss = 0; 					//분실신고 등록 가능 여부           
	/**
	 * Stored as an int but exposed by getOwnerShip as "Y" or "N".
	 */
	public int 	ownerShip = 0; 							// 명의변경 여부
	public String 	cardTypeYn = null; 						//카드 타입 여부                  
	public String 	cardtype = null; 		  				//카드 타입
	public int 	passLimitYn = 0; 						// limitAmount yn
	public int 	autoLimitYn = 0; 						// autoLimitAmount yn
	/**
	 * Read back through getAutofileeYn. The field isAutoCardYn below is read through
	 * getAutoFillCardYn.
	 */
	public String 	isAutofillYn = null;					//자동충전 가능 카드 여부
	public String 	isAutoCardYn = null;					//자동충전 카드 등록 여부
	public String 	ownerShipName = null;					//소유자명
	
	/**
	 * The int and String parameters alternate unevenly across thirty-two positions. Two
	 * neighbouring parameters of the same type can be swapped without a compile error, so match
	 * the field order exactly when calling.
	 */
	public UserInfoData(int nAuthTelecomFlag, int nTrInternetFlag,
			int nGiftReqFlag, int nGiftFlag, int nTaxFlag, int nLtmsReqFlag,
			int nRecoveryFlag, int nAutoChargeFlag, String autoChargeMethod,
			String autoChargeCompanyCode, int nAutoChargeLimitAmount,
			int nAutoChargeRequestAmount, String autoChargeCompanyName,
			String dmFlag1, String dmFlag2, String dmFlag3,
			int lossJoinYn, int lossYn, String lossManageCode, String rwdEventFlag,
			String rwdEventTitle, int refundYn, String lossJoinDate, int possibleJoinLoss,
			int ownerShip, String cardTypeYn, String cardtype, int passLimitYn,
			int autoLimitYn, String isAutofillYn, String isAutoCardYn, String ownerShipName) {
		// Calls Object's constructor explicitly, which the compiler would insert anyway.
		super();
		this.nAuthTelecomFlag = nAuthTelecomFlag;
		this.nTrInternetFlag = nTrInternetFlag;
		this.nGiftReqFlag = nGiftReqFlag;
		this.nGiftFlag = nGiftFlag;
		this.nTaxFlag = nTaxFlag;
		this.nLtmsReqFlag = nLtmsReqFlag;
		this.nRecoveryFlag = nRecoveryFlag;
		this.nAutoChargeFlag = nAutoChargeFlag;
		this.autoChargeMethod = autoChargeMethod;
		this.autoChargeCompanyCode = autoChargeCompanyCode;
		this.nAutoChargeLimitAmount = nAutoChargeLimitAmount;
		this.nAutoChargeRequestAmount = nAutoChargeRequestAmount;
		this.autoChargeCompanyName = autoChargeCompanyName;
		this.dmFlag1 = dmFlag1;
		this.dmFlag2 = dmFlag2;
		this.dmFlag3 = dmFlag3;
		this.lossJoinYn = lossJoinYn;
		this.lossYn = lossYn;
		this.lossManageCode = lossManageCode;
		this.rwdEventFlag = rwdEventFlag;
		this.rwdEventTitle = rwdEventTitle;
		this.refundYn = refundYn;
		this.lossJoinDate = lossJoinDate;
		this.possibleJoinLoss = possibleJoinLoss;
		this.ownerShip = ownerShip;
		this.cardTypeYn = cardTypeYn;
		this.cardtype = cardtype;
		this.passLimitYn = passLimitYn;
		this.autoLimitYn = autoLimitYn;
		this.isAutofillYn = isAutofillYn;
		this.isAutoCardYn = isAutoCardYn;
		this.ownerShipName = ownerShipName; 
	}

	/**
	 * Returns the stored strings unchanged, including null when null was passed in.
	 */
	public String getCardTypeYn() {
		return cardTypeYn;
	}

	public String getCardtype() {
		return cardtype;
	}

	public int getnAuthTelecomFlag() {
		return nAuthTelecomFlag;
	}

	public int getnTrInternetFlag() {
		return nTrInternetFlag;
	}

	public int getnGiftReqFlag() {
		return nGiftReqFlag;
	}

	public int getnGiftFlag() {
		return nGiftFlag;
	}

	public int getnTaxFlag() {
		return nTaxFlag;
	}

	public int getnLtmsReqFlag() {
		return nLtmsReqFlag;
	}

	public int getnRecoveryFlag() {
		return nRecoveryFlag;
	}

	public int getnAutoChargeFlag() {
		return nAutoChargeFlag;
	}

	public String getAutoChargeMethod() {
		return autoChargeMethod;
	}

	public String getAutoChargeCompanyCode() {
		return autoChargeCompanyCode;
	}

	/**
	 * Both amounts are plain ints passed through. No range or relation between limit and request
	 * is checked here.
	 */
	public int getnAutoChargeLimitAmount() {
		return nAutoChargeLimitAmount;
	}

	public int getnAutoChargeRequestAmount() {
		return nAutoChargeRequestAmount;
	}

	public String getAutoChargeCompanyName() {
		return autoChargeCompanyName;
	}

	public String getnDmFlag1() {
		return dmFlag1;
	}

	public String getnDmFlag2() {
		return dmFlag2;
	}

	public String getnDmFlag3() {
		return dmFlag3;
	}

	public int getLossJoinYn() {
		return lossJoinYn;
	}

	public int getLossYn() {
		return lossYn;
	}

	public String getLossManageCode() {
		return lossManageCode;
	}

	public String getRwdEventFlag() {
		return rwdEventFlag;
	}

	public String getRwdEventTitle() {
		return rwdEventTitle;
	}

	public int getRefundYn() {
		return refundYn;
	}

	public String getLossJoinDate() {
		return lossJoinDate;
	}

	public int getPossibleJoinLoss() {
		return possibleJoinLoss;
	}

	public String getOwnerShip() {
		// Only 0 maps to "N". Any other value, including a negative one such as -1, maps to "Y",
		// so callers lose the exact int.
		return (ownerShip == 0 ? "N" : "Y");
	}

	public String getPassLimitYn() {
		// Uses the same mapping as getOwnerShip: 0 gives "N", any other value gives "Y".
		return (passLimitYn == 0 ? "N" : "Y");
	}

	public String getAutoLimitYn() {
		return (autoLimitYn == 0 ? "N" : "Y");
	}

	/**
	 * Returns the isAutofillYn string unchanged, so it can be null, unlike the computed "Y"/"N"
	 * getters above.
	 */
	public String getAutofileeYn() {
		return isAutofillYn;
	}
	
	public String getAutoFillCardYn(){
		return isAutoCardYn;
	}
	
	public String getOwnerShipName(){
		return ownerShipName;
	}
	
	/**
	 * The only setter in the class. Any other field can be changed only by writing it directly,
	 * since all of them are public.
	 */
	public void setOwnerShipName(String ownerShipName){
		this.ownerShipName = ownerShipName;
	}

	
	
}
