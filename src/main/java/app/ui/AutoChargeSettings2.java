/*
 * Gson-mapped auto-charge settings: two Y/N flags, a link image URL, a selected easy-payment
 * account and a list of unselected ones. Most accessors pass an opcode to resolve, whose branch is
 * the opcode's remainder against a MersenneRandom-derived divisor. Branches 1 to 3 read fields, 5
 * to 8 assign args[0], and 10 and 11 compare a flag with a string rebuilt at runtime. The
 * unselected account list is read and written directly, without resolve.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AutoChargeSettings2 implements Serializable {

	@SerializedName(value = "autoChargeYn")				public String autoChargeYn;
	@SerializedName(value = "useDirectDebitYn")			public String useDirectDebitYn;
	@SerializedName(value = "linkImageUrl")				public String linkImageUrl;
	@SerializedName(value = "unSelectedAccountList")	public List<EasyPaymentAccount> unSelectedAccountList;
	@SerializedName(value = "selectedAccount")			public EasyPaymentAccount selectedAccount;

	//region Getter / Setter
	public void setAutoChargeYn(String autoChargeYn) {
		resolve(278995, autoChargeYn);
	}

	public boolean isAutoCharge() {
		return (Boolean) resolve(1152360);
	}

	public String getAutoChargeYn() {
		return (String) resolve(303251);
	}

	public void setUseDirectDebitYn(String useDirectDebitYn) {
		resolve(545856, useDirectDebitYn);
	}

	public String getLinkImageUrl() {
		return (String) resolve(764193);
	}

	public void setLinkImageUrl(String linkImageUrl) {
		resolve(48527, linkImageUrl);
	}

	public List<EasyPaymentAccount> getUnSelectedAccountList() {
		return unSelectedAccountList;
	}

	public void setUnSelectedAccountList(List<EasyPaymentAccount> unSelectedAccountList) {
		this.unSelectedAccountList = unSelectedAccountList;
	}

	public String getUseDirectDebitYn() {
		return (String) resolve(48522);
	}

	public boolean isUseDirectDebit() {
		return (Boolean) resolve(230481);
	}

	public void setSelectedAccount(EasyPaymentAccount selectedAccount) {
		resolve(266868, selectedAccount);
	}

	//endregion Getter / Setter

	private Object resolve(int opcode, Object... args) {
		// Remainders with no case return null; setters ignore that return value.
		switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1:
				return autoChargeYn;
			case 2:
				return useDirectDebitYn;
			case 3:
				return linkImageUrl;
			case 5:
				// Setter branches cast args[0] to the field's type, so an argument of another type
				// throws ClassCastException.
				autoChargeYn = (String) args[0];
				return null;
			case 6:
				useDirectDebitYn = (String) args[0];
				return null;
			case 7:
				linkImageUrl = (String) args[0];
				return null;
			case 8:
				selectedAccount = (EasyPaymentAccount) args[0];
				return null;
			case 10: {
				short firstKey = (short) (KeyTable.getIntValue() ^ 0x2d1c);
				int seed = KeyTable.getIntValue();
				// (seed | 0x736b) & (~seed | ~29547) is seed XOR 0x736b, giving the second key;
				// the first key is the KeyTable value XOR 0x2d1c. The rebuilt string is compared
				// to autoChargeYn.
				return StringDecoder2.decodeWithKeyB("", firstKey, (short) ((seed | 0x736b) & (~seed | ~29547))).equals(autoChargeYn);
			}
			case 11: {
				int seed = PcgRandom.seedInt();
				// The same XOR identity mixes the PcgRandom seed with 0xffffe3e4 (-7196) into a
				// single key; the rebuilt text is compared to useDirectDebitYn.
				return StringDecoder8.decodeText("", (short) ((seed | 0xffffe3e4) & (~seed | ~-7196))).equals(useDirectDebitYn);
			}
			default:
				return null;
		}
	}

	public Object dispatch(int opcode, Object... args) {
		return resolve(opcode, args);
	}
}
