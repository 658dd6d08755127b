/*
 * Holds one transport usage record as five strings and implements Android's Parcelable, so the
 * record can be passed between components. writeToParcel writes the fields in a fixed order, the
 * CREATOR rebuilds an object through the Parcel constructor, and readFromParcel reads them back in
 * that same order. The two orders must stay identical, because a Parcel holds no field names.
 */
package com.mideren.zalbenix30.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TransportationData implements Parcelable{
	public String trade_div_nm = null;	 	//사용구분명
	public String trade_station_nm = null; //사용역명
	public String trade_date = null;		//사용일시
	public String trade_vehicle = null;	//차량번호
	public String trade_amount = null;		//사용금액
	
	/**
	 * Android finds this factory by its exact name CREATOR, so it must stay public, static and
	 * named this way. newArray only allocates an array of the requested size filled with nulls.
	 */
	public static final Parcelable.Creator<TransportationData> CREATOR = new Parcelable.Creator<TransportationData>() {
		
		@Override
		public TransportationData[] newArray(int size) {
			return new TransportationData[size];
		}
		
		@Override
		public TransportationData createFromParcel(Parcel in) {
			return new TransportationData(in);
		}
	}; 
	
	/**
	 * The flags argument is ignored. Writing a null string is allowed, and reading it back yields
	 * null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {		
		dest.writeString(trade_div_nm);
		dest.writeString(trade_station_nm);
		dest.writeString(trade_date);
		dest.writeString(trade_vehicle);
		dest.writeString(trade_amount);
	}
	
	//생성자
	public TransportationData(Parcel in){
		// Reads the five strings in the order writeToParcel wrote them. Adding a field means
		// adding it in the same position in both methods.
		readFromParcel(in);
	}
	
	public TransportationData(String trade_div_nm, String trade_station_nm, String trade_date, String trade_vehicle, String trade_amount){
		this.trade_div_nm = trade_div_nm;
		this.trade_station_nm = trade_station_nm;
		this.trade_date = trade_date;
		this.trade_vehicle = trade_vehicle;
		this.trade_amount = trade_amount; 
	}

	@Override
	public int describeContents() {
		// Returning 0 states that the parcel carries no file descriptors, which holds because only
		// strings are written.
		return 0;
	}
	
	
	private void readFromParcel(Parcel in) {
		trade_div_nm = in.readString();
		trade_station_nm = in.readString();
		trade_date = in.readString();
		trade_vehicle = in.readString();
		trade_amount = in.readString();
	}
	
	public String getTrade_div_nm() {
		return trade_div_nm;
	}
	public void setTrade_div_nm(String trade_div_nm) {
		this.trade_div_nm = trade_div_nm;
	}
	public String getTrade_station_nm() {
		return trade_station_nm;
	}
	public void setTrade_station_nm(String trade_station_nm) {
		this.trade_station_nm = trade_station_nm;
	}
	public String getTrade_date() {
		return trade_date;
	}
	public void setTrade_date(String trade_date) {
		this.trade_date = trade_date;
	}
	public String getTrade_vehicle() {
		return trade_vehicle;
	}
	public void setTrade_vehicle(String trade_vehicle) {
		this.trade_vehicle = trade_vehicle;
	}
	public String getTrade_amount() {
		return trade_amount;
	}
	public void setTrade_amount(String trade_amount) {
		this.trade_amount = trade_amount;
	}
}
