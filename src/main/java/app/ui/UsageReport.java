/*
 * Gson model of a usage report: a bill URL plus lists of periods, states, usage channels and
 * methods, each bound to the JSON key of the same name.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialisation of an instance also needs every element held in its lists to be serialisable.
 */
public class UsageReport implements Serializable {
	@SerializedName("reportBillUrl")
	public String reportBillUrl;

	@SerializedName("periodList")
	public List<DateRangeRequest> periodList;

	@SerializedName("stateList")
	public List<PaymentMethodInfo4> stateList;

	@SerializedName("usageChannelList")
	public List<PaymentMethodInfo4> usageChannelList;

	@SerializedName("methodList")
	public List<NestedItem> methodList;

	/**
	 * Each setter stores the caller's reference itself, so later changes to a passed list show
	 * through this object.
	 */
	public void setReportBillUrl(String reportBillUrl) {
		this.reportBillUrl = reportBillUrl;
	}

	public void setPeriodList(List<DateRangeRequest> periodList) {
		this.periodList = periodList;
	}

	public void setStateList(List<PaymentMethodInfo4> stateList) {
		this.stateList = stateList;
	}

	public void setUsageChannelList(List<PaymentMethodInfo4> usageChannelList) {
		this.usageChannelList = usageChannelList;
	}

	public void setMethodList(List<NestedItem> methodList) {
		this.methodList = methodList;
	}
}
