/*
 * Gson-mapped, Serializable model of charge limits, guide texts, a reserve order number, a bank
 * list and terms. Most accessors go through dispatch, which reduces the command modulo a
 * seed-derived value. Cases 1 to 4 return a field, cases 6 to 11 assign one from parameters[0],
 * and unknown cases return null. The terms list is read and written directly.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChargeSettings implements Serializable {
	@Expose
	@SerializedName("inflowPath")
	public String inflowPath;

	@Expose
	@SerializedName("reserveOrderNo")
	public String reserveOrderNo;

	@Expose
	@SerializedName("chargeMinAmt")
	public long chargeMinAmount;

	@Expose
	@SerializedName("chargeMaxAmt")
	public long chargeMaxAmount;

	@Expose
	@SerializedName("chargeMinAmtText")
	public String chargeMinAmountText;

	@Expose
	@SerializedName("chargeAmtGuideText")
	public String chargeAmountGuideText;

	@Expose
	@SerializedName("paymentMethodGuideText1")
	public String paymentMethodGuideText1;

	@Expose
	@SerializedName("paymentMethodGuideText2")
	public String paymentMethodGuideText2;

	/**
	 * Gson fills this field only from the JSON key exactly as it is written in the annotation.
	 */
	@Expose
	@SerializedName("charegeInfo")
	public ChargeInfo3 chargeInfo;

	/**
	 * Starts null, so a payload without this key leaves it null rather than an empty list.
	 */
	@Expose
	@SerializedName("virtualAccountBankList")
	public List<BankInfo> virtualAccountBankList = null;

	@SerializedName("termsList")
	@Expose
	public List<TermsItem> termsList = null;

	private Object dispatch(int command, Object... parameters) {
		Object result = null;
		switch (command % (0x586c8949 ^ DispatchSeed.value())) {
			case 1:
				result = chargeMaxAmount;
				break;
			case 2:
				result = chargeMinAmount;
				break;
			case 3:
				result = chargeMinAmountText;
				break;
			case 4:
				result = inflowPath;
				break;
			case 6:
				chargeAmountGuideText = (String) parameters[0];
				break;
			case 7:
				// setChargeMaxAmount's long argument is autoboxed to Long, which this cast
				// requires. An Integer argument would throw ClassCastException.
				chargeMaxAmount = (Long) parameters[0];
				break;
			case 8:
				chargeMinAmount = (Long) parameters[0];
				break;
			case 9:
				chargeMinAmountText = (String) parameters[0];
				break;
			case 10:
				inflowPath = (String) parameters[0];
				break;
			case 11:
				reserveOrderNo = (String) parameters[0];
				break;
			default:
				return null;
		}
		return result;
	}

	public void setChargeAmountGuideText(String chargeAmountGuideText) {
		dispatch(1055316, chargeAmountGuideText);
	}

	public void setReserveOrderNo(String reserveOrderNo) {
		dispatch(194091, reserveOrderNo);
	}

	public void setChargeMinAmount(long chargeMinAmount) {
		dispatch(582248, chargeMinAmount);
	}

	public long getChargeMinAmount() {
		// Unboxes the dispatch result. If the command lands on a case that returns null, this
		// throws NullPointerException.
		return (Long) dispatch(1152352);
	}

	public void setChargeMaxAmount(long chargeMaxAmount) {
		dispatch(194087, chargeMaxAmount);
	}

	public long getChargeMaxAmount() {
		return (Long) dispatch(1115961);
	}

	public void setChargeMinAmountText(String chargeMinAmountText) {
		dispatch(897629, chargeMinAmountText);
	}

	public String getChargeMinAmountText() {
		return (String) dispatch(1018923);
	}

	public void setInflowPath(String inflowPath) {
		dispatch(84920, inflowPath);
	}

	public String getInflowPath() {
		return (String) dispatch(824844);
	}

	public List<TermsItem> getTermsList() {
		return termsList;
	}

	public void setTermsList(List<TermsItem> termsList) {
		this.termsList = termsList;
	}

	public Object invokeDispatch(int command, Object... parameters) {
		return dispatch(command, parameters);
	}

}
