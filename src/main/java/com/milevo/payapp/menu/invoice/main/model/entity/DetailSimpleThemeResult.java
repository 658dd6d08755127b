/*
 * Holds the theme and labelled date entries of an invoice detail. Gson fills it from the JSON keys
 * themeInfo, invoiceDateList and serviceName, and it travels between Android components as a
 * Parcelable. The Parcel constructor reads the fields in the same order that writeToParcel writes
 * them: the service name, then the theme, then the typed list.
 */
package com.milevo.payapp.menu.invoice.main.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.invoice.InvoiceLabelValueBase;
import com.milevo.payapp.model.invoice.InvoiceTheme;

import java.util.ArrayList;
import java.util.List;

public class DetailSimpleThemeResult implements Parcelable
{

	@SerializedName("themeInfo")
	public InvoiceTheme mInvoiceTheme;

	@SerializedName("invoiceDateList")
	public List<InvoiceLabelValueBase> mInvoiceDateList;

	@Expose
	@SerializedName("serviceName")
	public String serviceName;

	public DetailSimpleThemeResult()
	{
	}

	/**
	 * Leaves serviceName null, so callers that need it must call setServiceName afterwards.
	 */
	public DetailSimpleThemeResult(InvoiceTheme invoiceTheme, List<InvoiceLabelValueBase> invoiceDateList)
	{
		this.mInvoiceTheme = invoiceTheme;
		this.mInvoiceDateList = invoiceDateList;
	}

	/**
	 * Reads must follow exactly the write order in writeToParcel (string, parcelable, typed list).
	 * Moving one read shifts every read after it. The theme's class loader lets readParcelable
	 * find that type's CREATOR.
	 */
	public DetailSimpleThemeResult(Parcel in)
	{
		serviceName = in.readString();
		mInvoiceTheme = in.readParcelable(InvoiceTheme.class.getClassLoader());
		mInvoiceDateList = in.createTypedArrayList(InvoiceLabelValueBase.CREATOR);
	}

	public void setInvoiceTheme(InvoiceTheme invoiceTheme)
	{
		this.mInvoiceTheme = invoiceTheme;
	}

	public InvoiceTheme getInvoiceTheme()
	{
		return mInvoiceTheme;
	}

	public List<InvoiceLabelValueBase> getInvoiceDateList()
	{
		// On null this returns a new empty list that is not stored. Items added to the returned
		// list are lost; use setInvoiceDateList to keep them.
		return mInvoiceDateList != null ? mInvoiceDateList : new ArrayList<InvoiceLabelValueBase>();
	}

	public void setInvoiceDateList(List<InvoiceLabelValueBase> invoiceDateList)
	{
		this.mInvoiceDateList = invoiceDateList;
	}

	public String getServiceName() {return serviceName;}

	public void setServiceName(String serviceName)
	{
		this.serviceName = serviceName;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(serviceName);
		dest.writeParcelable(mInvoiceTheme, flags);
		// writeTypedList records a null list as a length of -1, and createTypedArrayList turns
		// that back into null on the reading side.
		dest.writeTypedList(mInvoiceDateList);
	}

	public static final Creator<DetailSimpleThemeResult> CREATOR = new Creator<DetailSimpleThemeResult>()
	{
		@Override
		public DetailSimpleThemeResult createFromParcel(Parcel in)
		{
			return new DetailSimpleThemeResult(in);
		}

		@Override
		public DetailSimpleThemeResult[] newArray(int size)
		{
			return new DetailSimpleThemeResult[size];
		}
	};

}
