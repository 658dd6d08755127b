/*
 * Gson model for charge guide data: guide text, inflow path, reserve order number, payment methods
 * and terms. The list setters assign their fields directly. The three string setters and the
 * inflow path getter pass fixed codes to accessField, which reads or writes a field depending on
 * the case the code lands on.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.point.charge.account.model.entity.TermsList;

import java.util.List;

public class ChargeGuideInfo {
    @SerializedName("chargeAmtGuideText")
    @Expose
    public String chargeAmtGuideText;
    @SerializedName("inflowPath")
    @Expose
    public String inflowPath;
    @SerializedName("reserveOrderNo")
    @Expose
    public String reserveOrderNo;
    /**
     * Both lists start as null and stay null until the JSON or a setter fills them.
     */
    @Expose
    @SerializedName("paymentMethodList")
    public List<PaymentCardInfo> paymentMethodList = null;
    @Expose
    @SerializedName("termsList")
    public List<TermsList> termsList = null;

    public void setChargeAmtGuideText(String str) {
        accessField(1128095, str);
    }

    public void setPaymentMethodList(List<PaymentCardInfo> list) {
        this.paymentMethodList = list;
    }

    public void setTermsList(List<TermsList> list) {
        this.termsList = list;
    }

    public void setInflowPath(String str) {
        accessField(24263, str);
    }

    public void setReserveOrderNo(String str) {
        accessField(836972, str);
    }

    public String getInflowPath() {
        return (String) accessField(473071, new Object[0]);
    }

	/**
	 * Case 1 returns the inflow path. Cases 2, 3 and 5 store params[0] as the guide text, inflow
	 * path and reserve order number. Any other remainder, including 4, changes nothing and returns
	 * null.
	 */
	private Object accessField(int code, Object... params) {		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
		case 1:
			return this.inflowPath;
		case 2:
			// The String cast throws ClassCastException for an argument of another type. A null
			// argument is stored as null.
			this.chargeAmtGuideText = (String) params[0];
			return null;
		case 3:
			this.inflowPath = (String) params[0];
			return null;
		case 5:
			this.reserveOrderNo = (String) params[0];
			return null;
		default:
			return null;
	}
	}

	public Object dispatch(int code, Object... params) {
		return accessField(code, params);
	}
}
