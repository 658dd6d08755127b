/*
 * Holds one gift recipient for Android Parcels and Gson: a phone number in plain and encrypted
 * form, a name, a ticket count and a selection flag. The getters fill in whichever phone form is
 * missing. getEncryptedTellNo encrypts the plain number on demand, and getReceiverTellNo decrypts
 * the stored ciphertext, both through CipherHelper2 with HexCipher and a key generated from an
 * alias rebuilt at run time. The three-argument constructor and setReceiverTellNo set both forms
 * together, while the parcel constructor restores both as they were written. dispatch maps integer
 * codes onto the members.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.CipherHelper2;
import app.ui.ErrorLogger;
import app.ui.GiftReceiverPersonCreator;
import app.ui.HexCipher;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.TextDecoder;

import javax.crypto.SecretKey;

public class GiftReceiverPerson implements Parcelable {
	/**
	 * Plain phone number; it is written to the Parcel but, unlike the encrypted copy below,
	 * carries no Gson annotation.
	 */
	public String mReceiverTellNo = "";
	/**
	 * UI selection flag; neither writeToParcel nor copy() carries it, so it is false again after
	 * either.
	 */
	public boolean selected = false;
	/**
	 * Defaults to one ticket when neither a constructor nor Gson sets it.
	 */
	@SerializedName("ticketCount")
	@Expose
	public int mTicketCount = 1;

	@SerializedName("receiverName")
	@Expose
	public String mReceiverName = "";

	@SerializedName("")
	@Expose
	public String mReceiverTellNoEnc = "";

	public static final Creator<GiftReceiverPerson> CREATOR = new GiftReceiverPersonCreator();

	public GiftReceiverPerson() {
	}

	/**
	 * Reads in the exact order writeToParcel writes (number, ticket count, name, ciphertext);
	 * changing one side without the other shifts every later value.
	 */
	public GiftReceiverPerson(Parcel in) {
		mReceiverTellNo = in.readString();
		mTicketCount = in.readInt();
		mReceiverName = in.readString();
		mReceiverTellNoEnc = in.readString();
	}

	public GiftReceiverPerson(String receiverTellNo, int ticketCount, String receiverName) {
		this.mReceiverTellNo = receiverTellNo;
		this.mTicketCount = ticketCount;
		this.mReceiverName = receiverName;
		// Encrypts right away, so a null or empty number leaves the encrypted field as
		// encryptTellNo's initial empty result.
		this.mReceiverTellNoEnc = encryptTellNo(receiverTellNo);
	}

	public GiftReceiverPerson(String receiverTellNo, int ticketCount) {
		this(receiverTellNo, ticketCount, "");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Delegates to copy() instead of super.clone(), so the declared CloneNotSupportedException
		// is never thrown here.
		return copy();
	}

	private GiftReceiverPerson copy() {
		GiftReceiverPerson giftReceiverPerson = new GiftReceiverPerson();
		giftReceiverPerson.mReceiverName = this.mReceiverName;
		giftReceiverPerson.mReceiverTellNoEnc = getEncryptedTellNo();
		// setReceiverTellNo re-encrypts the number, replacing the ciphertext assigned on the line
		// above, so the copy's encrypted form comes from a fresh encryption.
		giftReceiverPerson.setReceiverTellNo(getReceiverTellNo());
		giftReceiverPerson.mTicketCount = mTicketCount;
		return giftReceiverPerson;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mReceiverTellNo);
		dest.writeInt(mTicketCount);
		dest.writeString(mReceiverName);
		dest.writeString(mReceiverTellNoEnc);
	}

	public String getEncryptedTellNo() {
		// Prefers the stored ciphertext; when only the plain number is set, it encrypts on every
		// call without storing the result.
		if (mReceiverTellNoEnc != null && !mReceiverTellNoEnc.isEmpty()) {
			return mReceiverTellNoEnc;
		} else if (mReceiverTellNo != null && !mReceiverTellNo.isEmpty()) {
			return encryptTellNo(mReceiverTellNo);
		}
		return "";
	}

	public String getReceiverTellNo() {
		// Mirror of getEncryptedTellNo: the plain number wins, otherwise the ciphertext is
		// decrypted on each call without caching.
		if (mReceiverTellNo != null && !mReceiverTellNo.isEmpty()) {
			return mReceiverTellNo;
		} else if (mReceiverTellNoEnc != null && !mReceiverTellNoEnc.isEmpty()) {
			return decryptTellNo(mReceiverTellNoEnc);
		}
		return "";
	}

	/**
	 * @return the receiver name, or the phone number when no name is set
	 */
	public String getReceiverName() {
		// A null or empty name falls back to the phone number, which may mean decrypting the
		// stored ciphertext.
		if (mReceiverName != null && !mReceiverName.isEmpty()) {
			return mReceiverName;
		} else {
			return getReceiverTellNo();
		}
	}

	/**
	 * Sets the phone number and stores its encrypted form as well.
	 */
	public void setReceiverTellNo(String receiverTellNo) {
		mReceiverTellNo = receiverTellNo;
		// The previous ciphertext is always replaced, including by the empty result when the new
		// number is null or empty.
		mReceiverTellNoEnc = encryptTellNo(receiverTellNo);
	}

	private String encryptTellNo(String tellNo) {
		String encryptedTellNo = "";
		if (tellNo != null && !tellNo.isEmpty()) {
			CipherHelper2 cipher = CipherHelper2.INSTANCE;
			// decode the key alias
			short keyMask = (short) (SecureSeed.seed() ^ 0x7605);
			int[] codePoints = new int["ghijklmnopE?vwxy".length()];
			StringCursor cursor = new StringCursor("ghijklmnopE?vwxy");
			int index = 0;
			while (cursor.hasNext()) {
				int current = cursor.next();
				ShiftStrategy strategy = ShiftStrategy.of(current);
				codePoints[index] = strategy.fromIndex(strategy.toIndex(current) - (keyMask + index));
				index++;
			}
			String keyAlias = new String(codePoints, 0, index);
			try {
				// Any exception from key generation or encryption is logged through ErrorLogger,
				// and the empty initial result is returned, so callers cannot tell a failure from
				// empty input.
				SecretKey key = cipher.generateKey(keyAlias);
				encryptedTellNo = CipherHelper2.INSTANCE.encryptText(HexCipher.INSTANCE, tellNo, key);
			} catch (Exception ex) {
				ErrorLogger.printTrace(TextDecoder.decode("", (short) (SeedGenerator.seed() ^ 0xd03)), ex.getMessage());
			}
		}
		return encryptedTellNo;
	}

	private String decryptTellNo(String encryptedTellNo) {
		String decryptedPhoneNo = "";

		if (encryptedTellNo != null && !encryptedTellNo.isEmpty()) {
			// decode the secret key
			short keyMask = (short) (SeedProviderT.seed() ^ -26889);
			int[] codePoints = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int current = cursor.next();
				ShiftStrategy strategy = ShiftStrategy.of(current);
				int shifted = strategy.toIndex(current);
				short tableValue = ShortTable.values[index % ShortTable.values.length];
				codePoints[index] = strategy.fromIndex(shifted - ((keyMask + index) ^ tableValue));
				index++;
			}
			String secretKey = new String(codePoints, 0, index);
			try {
				// A failure in key generation or decryption is logged, and the empty initial
				// result is returned instead of throwing.
				decryptedPhoneNo = CipherHelper2.INSTANCE.decryptText(HexCipher.INSTANCE, encryptedTellNo,
						CipherHelper2.INSTANCE.generateKey(secretKey));
			} catch (Exception ex) {
				ErrorLogger.printTrace(StringDecoder2.decode("", (short) (MersenneRandom.seed() ^ -6286),
						(short) (MersenneRandom.seed() ^ -22965)), ex.getMessage());
			}
		}

		return decryptedPhoneNo;
	}

	@Override
	public String toString() {
		// Puts run-time text pieces around the phone number (from getReceiverTellNo, so possibly
		// decrypted) and the raw name field; ticket count and selection are not included.
		StringBuilder buffer = new StringBuilder(PayloadCodec.decode("", (short) (MersenneRandom.seed() ^ 0xffff8d5e)));
		buffer.append(getReceiverTellNo());
		buffer.append(PayloadParser.decode("", (short) (MersenneRandom.seed() ^ -24181),
				(short) (MersenneRandom.seed() ^ 0xffffaae9)));
		buffer.append(mReceiverName);
		// decode the closing text
		short offset = (short) (PcgRandom.seed() ^ 0xffffc3c6);
		short step = (short) (PcgRandom.seed() ^ -3109);
		int[] codePoints = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int current = cursor.next();
			ShiftStrategy strategy = ShiftStrategy.of(current);
			codePoints[index] = strategy.fromIndex(strategy.toIndex(current) - (offset + index) - step);
			index++;
		}
		buffer.append(new String(codePoints, 0, index));
		return buffer.toString();
	}

	@Override
	public boolean equals(Object object) {
		// Equality rests on toString, so two receivers with the same number and name are equal
		// whatever their ticket counts; each call may decrypt twice.
		return object != null && object.toString().equals(toString());
	}

	/**
	 * Runs the member selected by the given code.
	 */
	public Object dispatch(int code, Object... args) {
		// The code is taken modulo a value derived from MersenneRandom.seed(), and any code
		// without a case returns null.
		switch (code % (0x586c8949 ^ MersenneRandom.seed())) {
			case 1:
				return getReceiverName();
			case 2:
				return getReceiverTellNo();
			case 3:
				return getEncryptedTellNo();
			case 4:
				setReceiverTellNo((String) args[0]);
				return null;
			case 10:
				return decryptTellNo((String) args[0]);
			case 11:
				return encryptTellNo((String) args[0]);
			case 2019:
				return copy();
			case 2465:
				return describeContents();
			case 2794:
				return equals(args[0]);
			case 10768:
				return toString();
			case 11391:
				writeToParcel((Parcel) args[0], (Integer) args[1]);
				return null;
			default:
				return null;
		}
	}
}
