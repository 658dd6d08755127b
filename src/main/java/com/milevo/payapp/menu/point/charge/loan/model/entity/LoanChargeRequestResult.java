/*
 * Holds the outcome of finished loan charge input, a list of messages and a loan corporation name,
 * which Gson fills through the exposed fields and Android carries between components as a
 * Parcelable.
 */
package com.milevo.payapp.menu.point.charge.loan.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** 
 * 대출 충전정보 입력이 끝났을 경우 결과정보를 보관하기 위한 객체를 정의 한다.
 */
public class LoanChargeRequestResult implements Parcelable 
{
	@Expose
	@SerializedName("messages")
	public List<String> messages = null;

	@Expose
	@SerializedName("loanCorporationName")
	public String loanCorporationName;

	public LoanChargeRequestResult() {	}

	public LoanChargeRequestResult(Parcel in) 
	{
		// Fields must be read in the same order writeToParcel writes them, list first and then
		// name, or the values shift.
		messages = in.createStringArrayList();
		loanCorporationName = in.readString();
	}

	public void setLoanCorporationName(String loanCorporationName) 
	{
		this.loanCorporationName = loanCorporationName;
	}

	public void setMessages(List<String> messages) 
	{
		this.messages = messages;
	}

	@Override
	public int describeContents() 
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		// A null list is written as a null marker and comes back as null.
		dest.writeStringList(messages);
		dest.writeString(loanCorporationName);
	}

	/**
	 * Android calls this to rebuild single instances and arrays from a parcel.
	 */
	public static final Parcelable.Creator<LoanChargeRequestResult> CREATOR = new Parcelable.Creator<LoanChargeRequestResult>() 
	{
		public LoanChargeRequestResult createFromParcel(Parcel in) 
		{
			return new LoanChargeRequestResult(in);
		}

		public LoanChargeRequestResult[] newArray(int size)
		{
			return new LoanChargeRequestResult[size];
		}
	};
}
