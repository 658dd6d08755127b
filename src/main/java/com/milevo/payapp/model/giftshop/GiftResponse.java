/*
 * Holds a gift-ticket response (total count, deadline count, list of Gift) read by Gson and passed
 * between Android components as a Parcel. Static factories build placeholder Gift rows: a header
 * carrying the formatted total, an empty-state row and a footer. Each row is tagged with a
 * VIEW_TYPE and given a ticket id rebuilt at run time. getFormattedTotalCount groups digits with
 * the Korean number format and returns run-time text below one. createListItem and dispatch route
 * integer codes to these members.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GiftResponseCreator;
import app.ui.GiftViewTypes.VIEW_TYPE;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.RandomGenerator;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider3;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GiftResponse implements Parcelable {
	@SerializedName("totalCount")
	public int mTotalCount;
	@SerializedName("deadlineCount")
	public int mDeadlineCount;
	@SerializedName("ticketList")
	public List<Gift> mGiftList = new ArrayList<>();

	public static final Creator<GiftResponse> CREATOR = new GiftResponseCreator();

	/**
	 * The header's totalCount is formatted once here, so later changes to the response's count do
	 * not reach an existing header row.
	 */
	public static Gift createHeader(GiftResponse response) {
		Gift giftHeader = new Gift();
		giftHeader.mTicketId = PayloadCodec.unmask("", (short) (SecureSeed.seed() ^ 0x715e));
		giftHeader.viewType = VIEW_TYPE.HEADER;
		giftHeader.totalCount = response.getFormattedTotalCount();
		return giftHeader;
	}

    public static Gift createEmpty(GiftResponse response) {
        Gift giftHeader = new Gift();
        // The ticket id comes from the one-character literal, with each code point lowered by
        // twice the mask plus its position through ShiftStrategy.
        short mask = (short) (SeedGenerator.seed() ^ 0x7619);
        int[] codePoints = new int["/".length()];
        StringCursor cursor = new StringCursor("/");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(current);
            codePoints[index] = strategy.fromIndex(strategy.toIndex(current) - (mask + mask + index));
            index++;
        }
        giftHeader.mTicketId = new String(codePoints, 0, index);
        giftHeader.viewType = VIEW_TYPE.EMPTY;
        return giftHeader;
    }

	public static Gift createFooter(GiftResponse response) {
		Gift giftHeader = new Gift();
		short mask = (short) (SeedProvider3.seed() ^ 0x2b44);
		int[] codePoints = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int current = cursor.next();
			ShiftStrategy strategy = ShiftStrategy.of(current);
			// Unlike createEmpty, each position's shift is added and is the mask XORed with the
			// position.
			codePoints[index] = strategy.fromIndex((mask ^ index) + strategy.toIndex(current));
			index++;
		}
		giftHeader.mTicketId = new String(codePoints, 0, index);
		giftHeader.viewType = VIEW_TYPE.FOOTER;
		return giftHeader;
	}

	/**
	 * Creates the list item selected by the given code.
	 */
	public static Object createListItem(int code, Object... args) {
		// Codes 10, 11 and 12 select footer, header and empty rows after the same seed-derived
		// modulo as dispatch; other codes give null.
		switch (code % (0x586c8949 ^ MersenneRandom.seed())) {
			case 10:
				return createFooter((GiftResponse) args[0]);
			case 11:
				return createHeader((GiftResponse) args[0]);
			case 12:
				return createEmpty((GiftResponse) args[0]);
			default:
				return null;
		}
	}

	public GiftResponse() {
	}

	/**
	 * Constructor.
	 */
	public GiftResponse(int totalCount, int deadlineCount, List<Gift> giftList) {
		this.mTotalCount = totalCount;
		this.mDeadlineCount = deadlineCount;
		// Keeps the caller's list object itself, so later changes to that list show up here, and a
		// null list stays null.
		this.mGiftList = giftList;
	}

	public GiftResponse(Parcel in) {
		mTotalCount = in.readInt();
		mDeadlineCount = in.readInt();
		// Reads in the same order writeToParcel writes (total, deadline, typed Gift list).
		mGiftList = in.createTypedArrayList(Gift.CREATOR);
	}

    public String getFormattedTotalCount() {
	    // Zero and negative totals take the run-time text path instead of digits.
	    if (mTotalCount < 1) {
	        short mask = (short) (RandomGenerator.seed() ^ -24639);
	        int[] codePoints = new int["".length()];
	        StringCursor cursor = new StringCursor("");
	        int index = 0;
	        while (cursor.hasNext()) {
	            int current = cursor.next();
	            ShiftStrategy strategy = ShiftStrategy.of(current);
	            codePoints[index] = strategy.fromIndex(mask + index + strategy.toIndex(current));
	            index++;
	        }
            return new String(codePoints, 0, index);
		}
		// Groups digits with the Korean locale's separators, for example 12345 becomes "12,345".
		return NumberFormat.getNumberInstance(Locale.KOREA).format(mTotalCount);
	}

    public List<Gift> getGiftList() {
        // A null list yields a fresh empty list that is not stored, so items added to it are lost.
        return (mGiftList != null) ? mGiftList : new ArrayList<Gift>();
	}

	public int getDeadlineCount() {
		return mDeadlineCount;
	}

	/**
	 * 
	 * @param totalCount
	 *            the totalCount to set
	 */
	public void setTotalCount(int totalCount) {
		this.mTotalCount = totalCount;
	}

	/**
	 * 
	 * @param deadlineCount
	 *            the deadlineCount to set
	 */
	public void setDeadlineCount(int deadlineCount) {
		this.mDeadlineCount = deadlineCount;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(mTotalCount);
		dest.writeInt(mDeadlineCount);
		// Writes each Gift through its own Parcelable form, matched by createTypedArrayList with
		// Gift.CREATOR when reading.
		dest.writeTypedList(mGiftList);
	}

	/**
	 * Runs the member selected by the given code.
	 */
	public Object dispatch(int code, Object... args) {
		// Uses the same seed-derived modulo as the other dispatch methods; codes without a case
		// return null.
		switch (code % (0x586c8949 ^ MersenneRandom.seed())) {
			case 1:
				return getFormattedTotalCount();
			case 2:
				return getDeadlineCount();
			case 4:
				setDeadlineCount((Integer) args[0]);
				return null;
			case 5:
				setTotalCount((Integer) args[0]);
				return null;
			case 2465:
				return describeContents();
			case 11391:
				writeToParcel((Parcel) args[0], (Integer) args[1]);
				return null;
			default:
				return null;
		}
	}
}
