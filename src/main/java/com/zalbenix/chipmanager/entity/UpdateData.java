/*
 * Holds the values used in a purse update as strings and renders part of them as JSON. These
 * include terminal and SAM numbers, sequence numbers, a random number, a MAC and three signatures.
 * getJson includes only the fifteen values from algEp through sign3. crn, purseInfo, userCode,
 * MAC_EXTERAUTH and statusWord can be stored and read but are never serialized, and toString shows
 * the same subset.
 */
package com.zalbenix.chipmanager.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateData {

	public String algEp;//算法标识
	public String vkEp;//密钥版本
	public String balEp; //应用余额
	public String idCenter; //中心号
	public String idEp; //终端号
	public String ntEp; //终端机交易序号
	public String rEp; //终端随机数
	public String sign1; //签名1
	public String idSam; //SAM卡编号
	public String ntSam; //SAM卡交易序号
	public String ev; //MAC1
	public String sign2; //签名2
	public String datetime; //操作时间
	public String type; //交易类型标识
	public String sign3; //签名3
	/**
	 * This field and the four after it are outside getJson's output, so code that needs them must
	 * read the field or its getter.
	 */
	public String crn; //卡内部编号
	public String purseInfo; //电子钱包信息
	public String userCode;
	public String MAC_EXTERAUTH;
	public String statusWord;
	
	public String getCrn() {
		return crn;
	}
	public void setCrn(String crn) {
		this.crn = crn;
	}
	
	public String getPurseInfo() {
		return purseInfo;
	}
	public void setPurseInfo(String purseInfo) {
		this.purseInfo = purseInfo;
	}
	
	public String getAlgEp() {
		return algEp;
	}
	public void setAlgEp(String algEp) {
		this.algEp = algEp;
	}
	public String getVkEp() {
		return vkEp;
	}
	public void setVkEp(String vkEp) {
		this.vkEp = vkEp;
	}
	public String getBalEp() {
		return balEp;
	}
	public void setBalEp(String balEp) {
		this.balEp = balEp;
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
	public String getNtEp() {
		return ntEp;
	}
	public void setNtEp(String ntEp) {
		this.ntEp = ntEp;
	}
	public String getrEp() {
		return rEp;
	}
	public void setrEp(String rEp) {
		this.rEp = rEp;
	}
	public String getSign1() {
		return sign1;
	}
	public void setSign1(String sign1) {
		this.sign1 = sign1;
	}
	public String getIdSam() {
		return idSam;
	}
	public void setIdSam(String idSam) {
		this.idSam = idSam;
	}
	public String getNtSam() {
		return ntSam;
	}
	public void setNtSam(String ntSam) {
		this.ntSam = ntSam;
	}
	public String getEv() {
		return ev;
	}
	public void setEv(String ev) {
		this.ev = ev;
	}
	public String getSign2() {
		return sign2;
	}
	public void setSign2(String sign2) {
		this.sign2 = sign2;
	}
	public String getDatetime() {
		return datetime;
	}
	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getSign3() {
		return sign3;
	}
	public void setSign3(String sign3) {
		this.sign3 = sign3;
	}
	public String getUserCode() {
		return userCode;
	}
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	
	public String getMAC_EXTERAUTH() {
		return MAC_EXTERAUTH;
	}
	/**
	 * The parameter name differs from the field's, so the plain assignment reaches the field
	 * without a this prefix.
	 */
	public void setMAC_EXTERAUTH(String mAC_EXTERAUTH) {
		MAC_EXTERAUTH = mAC_EXTERAUTH;
	}
	
	public String getStatusWord() {
		return statusWord;
	}
	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}
	
	/**
	 * Builds a new object on each call. A null field gives no key, since org.json drops keys put
	 * with null. For example, if only sign1 and ev are set, the JSON has exactly those two keys.
	 */
	public JSONObject getJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("algEp", algEp);
			jsonObject.put("vkEp", vkEp);
			jsonObject.put("balEp", balEp);
			jsonObject.put("idCenter", idCenter);
			jsonObject.put("idEp", idEp);
			jsonObject.put("ntEp", ntEp);
			jsonObject.put("rEp", rEp);
			jsonObject.put("sign1", sign1);
			jsonObject.put("idSam", idSam);
			jsonObject.put("ntSam", ntSam);
			jsonObject.put("ev", ev);
			jsonObject.put("sign2", sign2);
			jsonObject.put("datetime", datetime);
			jsonObject.put("type", type);
			jsonObject.put("sign3", sign3);
		} catch (JSONException e) {
		}
		
		// Also reached after a JSONException, carrying only the keys put before the failing call.
		return jsonObject;
		
	}
	
	@Override
	public String toString() {
		return getJson().toString();
	}
	
}
