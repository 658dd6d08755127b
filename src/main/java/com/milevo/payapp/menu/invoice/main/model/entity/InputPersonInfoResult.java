/*
 * Carries a person's birthday and name, authentication data and giro payment settings. Gson maps
 * it from JSON, and it is passed between Android components as a Parcelable. The nested GiroInfo
 * parcels itself, and the outer class writes it as a nested parcelable value. Each Parcel
 * constructor reads values in the same order as its writeToParcel writes them, so a change to one
 * side needs the matching change to the other.
 */
package com.milevo.payapp.menu.invoice.main.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

import java.util.ArrayList;
import java.util.List;

public class InputPersonInfoResult implements Parcelable
{
	@Expose
	@SerializedName("birthday")
	public String birthday;

	@SerializedName("name")
	public String name;

	@SerializedName("certData")
	public NumberKeypadInfo.CertData certData; //인증에 필요한 데이터

	@SerializedName("giroInfo")
	public GiroInfo giroInfo;


	@SerializedName("serviceName")
	public String serviceName;

	/**
	 * Giro payment setup read from the giroInfo JSON object: customer number length limits, guide
	 * texts and URLs. Its Parcel form holds joinUrl, customNumberLength, imageUrl and guideList,
	 * in that order.
	 */
	public static class GiroInfo implements Parcelable {
		@SerializedName("joinUrl")
		public String joinUrl;

		@SerializedName("customNumberLength")
		public int customNumberLength;

		@SerializedName("imageUrl")
		public String imageUrl;

		@SerializedName("customNumberMinLength")
		public int customNumberMinLength;

		@SerializedName("customNumberMaxLength")
		public int customNumberMaxLength;

		@SerializedName("guideList")
		public List<String> guideList;

		@SerializedName("customNumberGuideText")
		public String customNumberGuideText;

		/**
		 * The reads mirror writeToParcel below. The list must exist before readList, because
		 * readList appends into a list it is given. String's loader is enough because every entry
		 * is a String.
		 */
		public GiroInfo(Parcel in) {
			joinUrl = in.readString();
			customNumberLength = in.readInt();
			imageUrl = in.readString();
			guideList = new ArrayList<String>();
			// A null guideList is written as a count of -1. readList then adds nothing, so the
			// field comes back as an empty list rather than null.
			in.readList(guideList,String.class.getClassLoader());
		}

		public int getCustomNumberLength() {
			return customNumberLength;
		}

		public void setCustomNumberLength(int customNumberLength) {
			this.customNumberLength = customNumberLength;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(joinUrl);
			dest.writeInt(customNumberLength);
			dest.writeString(imageUrl);
			// writeList tags each element with its type, and the constructor's readList relies on
			// those tags to rebuild the entries.
			dest.writeList(guideList);
		}

		public static final Creator<GiroInfo> CREATOR = new Creator<GiroInfo>() {
			@Override
			public GiroInfo createFromParcel(Parcel in) {
				return new GiroInfo(in);
			}

			@Override
			public GiroInfo[] newArray(int size) {
				return new GiroInfo[size];
			}
		};

		public void setCustomNumberGuideText(String customNumberGuideText) {
			this.customNumberGuideText = customNumberGuideText;
		}

		public void setCustomNumberMinLength(int customNumberMinLength) {
			this.customNumberMinLength = customNumberMinLength;
		}

		public void setCustomNumberMaxLength(int customNumberMaxLength) {
			this.customNumberMaxLength = customNumberMaxLength;
		}

		public void setGuideList(List<String> guideList) {
			this.guideList = guideList;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public void setJoinUrl(String joinUrl) {
			this.joinUrl = joinUrl;
		}


	}

	/**
	 * Reads must match writeToParcel's order: birthday, name, serviceName, giroInfo, certData.
	 * Each nested value is read with its own class's loader so readParcelable can resolve that
	 * type's CREATOR.
	 */
	public InputPersonInfoResult(Parcel in)
	{
		this.birthday = in.readString();
		this.name = in.readString();
		this.serviceName = in.readString();
		this.giroInfo = in.readParcelable(GiroInfo.class.getClassLoader());
		this.certData = in.readParcelable(NumberKeypadInfo.CertData.class.getClassLoader());
	}

	public String getBirthday()
	{
		return birthday;
	}

	public NumberKeypadInfo.CertData getCertData() {return certData;}

	public void setCertData(NumberKeypadInfo.CertData certData) {this.certData = certData;}

	public void setBirthday(String birthday)
	{
		this.birthday = birthday;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setGiroInfo(GiroInfo giroInfo) {this.giroInfo = giroInfo;}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(birthday);
		dest.writeString(name);
		dest.writeString(serviceName);
		// writeParcelable writes the class name before the content. A null giroInfo or certData is
		// written as a null name and read back as null.
		dest.writeParcelable(giroInfo, flags);
		dest.writeParcelable(certData,flags);
	}

	public void setServiceName(String serviceName)
	{
		this.serviceName = serviceName;
	}

	public static final Creator<InputPersonInfoResult> CREATOR = new Creator<InputPersonInfoResult>()
	{
		@Override
		public InputPersonInfoResult createFromParcel(Parcel in)
		{
			return new InputPersonInfoResult(in);
		}

		@Override
		public InputPersonInfoResult[] newArray(int size)
		{
			return new InputPersonInfoResult[size];
		}
	};
}
