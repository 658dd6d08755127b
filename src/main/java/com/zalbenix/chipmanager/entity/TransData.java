/*
 * Holds one transaction record's values as strings, with a getter and setter for each public
 * field, and renders them as JSON. getJson copies every field except statusWord into a new
 * JSONObject, in the order the fields are declared. toString returns that object's text. No field
 * is parsed, checked or converted, so amounts, times and counters keep whatever text form the
 * caller stored.
 */
package com.zalbenix.chipmanager.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class TransData {

	/**
	 * Each field is a public String, so assigning it directly and calling its setter have the same
	 * effect.
	 */
	public String tag; //交易记录消费文件模板标识
	public String length; //定长交易记录的长度
	public String inOut; //进出站标志
	public String transCount; //处理事务的次数
	public String transId; //事务标识
	public String station; //站点
	public String vehicle; //车辆
	public String datetime; //时间（进/出）
	public String distance; //里程
	/**
	 * amount and transFare are separate fields and nothing here links them. Each must be set on
	 * its own if the output needs it.
	 */
	public String amount; //金额
	public String termId; //POSID
	public String multiPass; //过站标志
	public String accInOut; //累计过站标志
	public String accFare; //累计站点交易金额
	/**
	 * The three limits are independent values, and no ordering or relation among them is enforced.
	 */
	public String maxBaseFare1; //最高限额1
	public String maxBaseFare2; //最高限额2
	public String maxBaseFare3; //最高限额3
	public String transFare; //交易金额
	public String penalFare; //补足额
	public String postPayFare; //后付费交易金额
	/**
	 * Left out of getJson, so it is seen only through the field or its getter, never in the JSON
	 * or toString.
	 */
	public String statusWord;
	
	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public String getInOut() {
		return inOut;
	}

	public void setInOut(String inOut) {
		this.inOut = inOut;
	}

	public String getTransCount() {
		return transCount;
	}

	public void setTransCount(String transCount) {
		this.transCount = transCount;
	}

	public String getTransId() {
		return transId;
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

	public String getStation() {
		return station;
	}

	public void setStation(String station) {
		this.station = station;
	}

	public String getVehicle() {
		return vehicle;
	}

	public void setVehicle(String vehicle) {
		this.vehicle = vehicle;
	}

	public String getDatetime() {
		return datetime;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getTermId() {
		return termId;
	}

	public void setTermId(String termId) {
		this.termId = termId;
	}

	public String getMultiPass() {
		return multiPass;
	}

	public void setMultiPass(String multiPass) {
		this.multiPass = multiPass;
	}

	public String getAccInOut() {
		return accInOut;
	}

	public void setAccInOut(String accInOut) {
		this.accInOut = accInOut;
	}

	public String getAccFare() {
		return accFare;
	}

	public void setAccFare(String accFare) {
		this.accFare = accFare;
	}

	public String getMaxBaseFare1() {
		return maxBaseFare1;
	}

	public void setMaxBaseFare1(String maxBaseFare1) {
		this.maxBaseFare1 = maxBaseFare1;
	}

	public String getMaxBaseFare2() {
		return maxBaseFare2;
	}

	public void setMaxBaseFare2(String maxBaseFare2) {
		this.maxBaseFare2 = maxBaseFare2;
	}

	public String getMaxBaseFare3() {
		return maxBaseFare3;
	}

	public void setMaxBaseFare3(String maxBaseFare3) {
		this.maxBaseFare3 = maxBaseFare3;
	}

	public String getTransFare() {
		return transFare;
	}

	public void setTransFare(String transFare) {
		this.transFare = transFare;
	}

	public String getPenalFare() {
		return penalFare;
	}

	public void setPenalFare(String penalFare) {
		this.penalFare = penalFare;
	}

	public String getPostPayFare() {
		return postPayFare;
	}

	public void setPostPayFare(String postPayFare) {
		this.postPayFare = postPayFare;
	}
	
	public String getStatusWord() {
		return statusWord;
	}

	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}

	/**
	 * Builds a new object on each call. org.json removes a key put with null, so null fields
	 * become missing keys. For example, with only tag and amount set, the result holds just those
	 * two keys.
	 */
	public JSONObject getJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("tag", tag);
			jsonObject.put("length", length);
			jsonObject.put("inOut", inOut);
			jsonObject.put("transCount", transCount);
			jsonObject.put("transId", transId);
			jsonObject.put("station", station);
			jsonObject.put("vehicle", vehicle);
			jsonObject.put("datetime", datetime);
			jsonObject.put("distance", distance);
			jsonObject.put("amount", amount);
			jsonObject.put("termId", termId);
			jsonObject.put("multiPass", multiPass);
			jsonObject.put("accInOut", accInOut);
			jsonObject.put("accFare", accFare);
			jsonObject.put("maxBaseFare1", maxBaseFare1);
			jsonObject.put("maxBaseFare2", maxBaseFare2);
			jsonObject.put("maxBaseFare3", maxBaseFare3);
			jsonObject.put("transFare", transFare);
			jsonObject.put("penalFare", penalFare);
			jsonObject.put("postPayFare", postPayFare);
		} catch (JSONException e) {
		}
		
		// Also returned after a JSONException, holding only the keys put before the failure.
		return jsonObject;
	}
	
	/**
	 * Delegates to getJson, so the text reflects the field values at the time of the call.
	 */
	@Override
	public String toString() {
		return getJson().toString();
	}
}
