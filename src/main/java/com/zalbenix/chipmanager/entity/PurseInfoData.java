/*
 * Holds the electronic purse's settings and card data as plain strings, with a getter and setter
 * for each value, and renders them as a JSON object. Every field is public, so assigning it
 * directly and calling its setter change the same value. getJson copies every field except
 * statusWord into a new JSONObject on each call. toString returns that object's text, so the
 * status word never appears in the JSON or in toString output.
 */
package com.zalbenix.chipmanager.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class PurseInfoData {

	/**
	 * Values are stored exactly as given, with no parsing, length check or format conversion.
	 * Whatever text form a caller stores is what getJson passes on.
	 */
	public String template;//消费钱包密钥摘要结构模板
	public String totalLength;
	public String tag;
	public String unitLength;
	public String cardType;
	public String alg;//算法标识
	public String vk; //密钥版本
	public String idCenter; //中心编码
	public String idEp;//终端编码
	public String idTr; //快速应用编码
	public String diss;//发卡方标识
	public String dexp;//发卡方扩展数据域
	public String userCode; //卡号
	public String disRate; //电子钱包折扣率
	public String balMax; //电子钱包最大值
	public String bra; //电子钱包分行号
	public String deposit; //电子钱包押金
	public String anniversary; //月日
	public String birthday; //乘客的出生年月日
	public String rfuPurse; //预留
	public String memberCardType; //日常会员卡类型
	public String memberCardNum; //日常会员卡号
	public String expirationDate; //会员卡有效期
	public String cvc; //会员卡检验码
	public String code; //会员卡发卡城市代码
	public String rfuMember; //会员卡预留
	public String cosType;
	public String majorVersion; //主版本号
	public String minorVersion; //次版本号
	public String rfuApplet; //预留
	public String payType;
	public String usimType; //卡片类型
	public String appletLifeCycle; //应用生命周期
	/**
	 * Readable only through the field or its getter. getJson leaves it out, so it is absent from
	 * both the JSON and toString.
	 */
	public String statusWord;
	
	public String getTemplate() {
		return template;
	}
	public void setTemplate(String template) {
		this.template = template;
	}
	public String getTotalLength() {
		return totalLength;
	}
	public void setTotalLength(String totalLength) {
		this.totalLength = totalLength;
	}
	public String getTag() {
		return tag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getUnitLength() {
		return unitLength;
	}
	public void setUnitLength(String unitLength) {
		this.unitLength = unitLength;
	}
	public String getCardType() {
		return cardType;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	public String getAlg() {
		return alg;
	}
	public void setAlg(String alg) {
		this.alg = alg;
	}
	public String getVk() {
		return vk;
	}
	public void setVk(String vk) {
		this.vk = vk;
	}
	public String getIdCenter() {
		return idCenter;
	}
	public void setIdCenter(String idCenter) {
		this.idCenter = idCenter;
	}
	public String getIdEp() {
		return idEp;
	}
	public void setIdEp(String idEp) {
		this.idEp = idEp;
	}
	public String getIdTr() {
		return idTr;
	}
	public void setIdTr(String idTr) {
		this.idTr = idTr;
	}
	public String getDiss() {
		return diss;
	}
	public void setDiss(String diss) {
		this.diss = diss;
	}
	public String getDexp() {
		return dexp;
	}
	public void setDexp(String dexp) {
		this.dexp = dexp;
	}
	public String getUserCode() {
		return userCode;
	}
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	public String getDisRate() {
		return disRate;
	}
	public void setDisRate(String disRate) {
		this.disRate = disRate;
	}
	public String getBalMax() {
		return balMax;
	}
	public void setBalMax(String balMax) {
		this.balMax = balMax;
	}
	public String getBra() {
		return bra;
	}
	public void setBra(String bra) {
		this.bra = bra;
	}
	public String getDeposit() {
		return deposit;
	}
	public void setDeposit(String deposit) {
		this.deposit = deposit;
	}
	public String getAnniversary() {
		return anniversary;
	}
	public void setAnniversary(String anniversary) {
		this.anniversary = anniversary;
	}
	public String getBirthday() {
		return birthday;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	
	/**
	 * The accessor is called getrfuPurse or setrfuPurse, keeping the field's lowercase start after
	 * get or set. The same pattern holds for rfuMember and rfuApplet, so callers must use these
	 * exact names.
	 */
	public String getrfuPurse() {
		return rfuPurse;
	}
	public void setrfuPurse(String rfuPurse) {
		this.rfuPurse = rfuPurse;
	}
	
	public String getMemberCardType() {
		return memberCardType;
	}
	public void setMemberCardType(String memberCardType) {
		this.memberCardType = memberCardType;
	}
	public String getMemberCardNum() {
		return memberCardNum;
	}
	public void setMemberCardNum(String memberCardNum) {
		this.memberCardNum = memberCardNum;
	}
	public String getExpirationDate() {
		return expirationDate;
	}
	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}
	public String getCvc() {
		return cvc;
	}
	public void setCvc(String cvc) {
		this.cvc = cvc;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getrfuMember() {
		return rfuMember;
	}
	public void setrfuMember(String rfuMember) {
		this.rfuMember = rfuMember;
	}
	public String getCosType() {
		return cosType;
	}
	public void setCosType(String cosType) {
		this.cosType = cosType;
	}
	public String getMajorVersion() {
		return majorVersion;
	}
	public void setMajorVersion(String majorVersion) {
		this.majorVersion = majorVersion;
	}
	public String getMinorVersion() {
		return minorVersion;
	}
	public void setMinorVersion(String minorVersion) {
		this.minorVersion = minorVersion;
	}
	public String getrfuApplet() {
		return rfuApplet;
	}
	public void setrfuApplet(String rfuApplet) {
		this.rfuApplet = rfuApplet;
	}
	public String getPayType() {
		return payType;
	}
	public void setPayType(String payType) {
		this.payType = payType;
	}
	public String getUsimType() {
		return usimType;
	}
	public void setUsimType(String usimType) {
		this.usimType = usimType;
	}
	public String getAppletLifeCycle() {
		return appletLifeCycle;
	}
	public void setAppletLifeCycle(String appletLifeCycle) {
		this.appletLifeCycle = appletLifeCycle;
	}
	public String getStatusWord() {
		return statusWord;
	}
	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}
	/**
	 * The JSON is rebuilt on every call, so the text reflects the field values at that moment.
	 * Null fields and statusWord do not appear.
	 */
	@Override
	public String toString() {
		return getJson().toString();
	}
	/**
	 * Returns a new JSONObject on each call, so changing the result does not touch this object.
	 * org.json removes a key when it is put with a null value, so an unset field gives no key
	 * rather than a JSON null. For example, if only template and alg are set, the result holds
	 * just those two keys.
	 */
	public JSONObject getJson() {
		JSONObject jsonObject = new JSONObject();
		// The key list follows the field list, except that minorVersion is put before majorVersion
		// and statusWord is never put.
		try {
			jsonObject.put("template", template);
			jsonObject.put("totalLength", totalLength);
			jsonObject.put("tag", tag);
			jsonObject.put("unitLength", unitLength);
			jsonObject.put("cardType", cardType);
			jsonObject.put("alg", alg);
			jsonObject.put("vk", vk);
			jsonObject.put("idCenter", idCenter);
			jsonObject.put("idEp", idEp);
			jsonObject.put("idTr", idTr);
			jsonObject.put("diss", diss);
			jsonObject.put("dexp", dexp);
			jsonObject.put("userCode", userCode);
			jsonObject.put("disRate", disRate);
			jsonObject.put("balMax", balMax);
			jsonObject.put("bra", bra);
			jsonObject.put("deposit", deposit);
			jsonObject.put("anniversary", anniversary);
			jsonObject.put("birthday", birthday);
			jsonObject.put("rfuPurse", rfuPurse);
			jsonObject.put("memberCardType", memberCardType);
			jsonObject.put("memberCardNum", memberCardNum);
			jsonObject.put("expirationDate", expirationDate);
			jsonObject.put("cvc", cvc);
			jsonObject.put("code", code);
			jsonObject.put("rfuMember", rfuMember);
			jsonObject.put("cosType", cosType);
			jsonObject.put("minorVersion", minorVersion);
			jsonObject.put("majorVersion", majorVersion);
			jsonObject.put("rfuApplet", rfuApplet);
			jsonObject.put("payType", payType);
			jsonObject.put("usimType", usimType);
			jsonObject.put("appletLifeCycle", appletLifeCycle);
		} catch (JSONException e) {
		}
		
		// Also reached after a JSONException is caught. In that case only the keys put before the
		// failing call are present.
		return jsonObject;
	}
	
}
