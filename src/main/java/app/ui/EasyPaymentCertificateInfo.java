/*
 * Gson data model for a certificate record with three serialized fields. Each setter boxes its
 * argument and sends it to dispatchSet with its own code, and the remainder of that code picks
 * which field is written.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EasyPaymentCertificateInfo {
	@SerializedName("easyPaymentCertificateSeq")
	@Expose
	public long easyPaymentCertificateSeq;

	@SerializedName("extensionData")
	@Expose
	public String extensionData;

	@SerializedName("fidoPurposeCode")
	@Expose
	public String fidoPurposeCode;

	private Object dispatchSet(int code, Object... args) {
		// Remainders 1, 2 and 3 write the three fields in turn; any other remainder writes nothing
		// and returns null.
		switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 1:
			// Cast then unbox, so a null or non-Long first argument throws here and leaves the
			// field unchanged.
			this.easyPaymentCertificateSeq = ((Long) args[0]).longValue();
			return null;
		case 2:
			this.extensionData = (String) args[0];
			return null;
		case 3:
			this.fidoPurposeCode = (String) args[0];
			return null;
		}
		return null;
	}

	public void setExtensionData(String extensionData) {
		dispatchSet(485203, extensionData);
	}

	public void setEasyPaymentCertificateSeq(long easyPaymentCertificateSeq) {
		dispatchSet(970401, Long.valueOf(easyPaymentCertificateSeq));
	}

	public void setFidoPurposeCode(String fidoPurposeCode) {
		dispatchSet(946142, fidoPurposeCode);
	}

	/**
	 * An Object[] passed here becomes the varargs array itself, so args[0] is still the caller's
	 * first element.
	 */
	public Object dispatch(int code, Object... args) {
		return dispatchSet(code, args);
	}
}
