/*
 * One card row of a TRDR0012 result, filled from JSON by Gson using the @SerializedName keys.
 */
package com.fenlera.kscc.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResultTRDR0012CardRowDTO {
	@SerializedName("code")
	public String code;
	@SerializedName("fee")
	public String fee;
	@SerializedName("gubun")
	public String gubun;
	@SerializedName("info")
	public String info;
	@SerializedName("limit")
	public ArrayList<String> limit;
	/**
	 * The JSON key superCode lands in the field super_code.
	 */
	@SerializedName("superCode")
	public String super_code;
	
	public String getCode(){return code;}
	public String getFee(){return fee;}
	public String getGubun(){return gubun;}	
	public String getInfo(){return info;}
	/**
	 * Throws NullPointerException if limit was never set, and IndexOutOfBoundsException outside
	 * 0..size-1. With ["a","b"], index 1 gives "b" and index 2 throws.
	 */
	public String getLimit(int i){return limit.get(i);}
	public ArrayList<String> getLimit(){return limit;}
	public String getSuperCode(){return super_code;}
	
	public void setCode(String s){code = s;}
	public void setFee(String s){fee = s;}
	public void setGubun(String s){gubun = s;}
	public void setInfo(String s){info = s;}
	public void setLimit(ArrayList<String> s){limit = s;}
	public void setSuperCode(String s){super_code = s;}
}
