/*
 * Holds four Gson-exposed string properties of an ATM card entry, written and read under the names
 * in @SerializedName. Each setter passes its value to the private dispatcher with a fixed code.
 * The dispatcher reduces that code to a branch that assigns one field. Codes that match no branch
 * go on to the DispatchingBase dispatcher.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AtmCardInfo extends DispatchingBase {
	@Expose
	@SerializedName("description")
	public String description;

	@Expose
	@SerializedName("feeText")
	public String feeText;

	@Expose
	@SerializedName("atmTypeCode")
	public String atmTypeCode;

	@Expose
	@SerializedName("usePlaceImageUrl")
	public String usePlaceImageUrl;

	private Object dispatchAtm(int code, Object... args) {
		// The modulus is recomputed on every call from MersenneRandom.nextInt(), so the remainder,
		// and with it the branch taken, depends on that generator's output at call time.
		int reduced = code % (0x586c8949 ^ MersenneRandom.nextInt());
		switch (reduced) {
		case 1:
			atmTypeCode = (String) args[0];
			break;
		case 2:
			description = (String) args[0];
			break;
		case 3:
			feeText = (String) args[0];
			break;
		case 4:
			usePlaceImageUrl = (String) args[0];
			break;
		default:
			// Unmatched remainders are handed to the superclass as the reduced value, not the
			// original code.
			return super.dispatch(reduced, args);
		}
		return null;
	}

	public void setDescription(String description) {
		dispatchAtm(424552, description);
	}

	public void setAtmTypeCode(String atmTypeCode) {
		dispatchAtm(606501, atmTypeCode);
	}

	public void setUsePlaceImageUrl(String usePlaceImageUrl) {
		dispatchAtm(315384, usePlaceImageUrl);
	}

	public void setFeeText(String feeText) {
		dispatchAtm(351773, feeText);
	}

	/**
	 * Outside callers go through the same reduction, so a code either sets a field here or falls
	 * through to the superclass.
	 */
	@Override
	public Object dispatch(int code, Object... args) {
		return dispatchAtm(code, args);
	}

}
