package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentMethodDetail implements Serializable {
	@SerializedName("paymentMethodKind")
	public String paymentMethodKind;

	@SerializedName("paymentMethodName")
	public String paymentMethodName;

	@SerializedName("registrationGuideText")
	public String registrationGuideText;

	@SerializedName("registrationGuideTextList")
	public List<String> registrationGuideTextList;

	@SerializedName("corporationCode")
	public String corporationCode;

	@SerializedName("corporationName")
	public String corporationName;

	@SerializedName("pgCode")
	public String pgCode;

	@SerializedName("easyPaymentPgSeq")
	public int easyPaymentPgSeq;

	@SerializedName("formattedPinNo")
	public String formattedPinNo;
	
	@SerializedName("paymentMethodView")
	public PaymentMethodImages paymentMethodView;
	
	@SerializedName("eventImageUrl")
	public String eventImageUrl;
	
	@SerializedName("biImageUrl")
	public String biImageUrl;
	
	@SerializedName("safetyLockYN")
	public String safetyLockYN;
	
	public void setBiImageUrl(String biImageUrl) {
		this.biImageUrl = biImageUrl;
	}
	
	public String getCorporationCode() {
		return corporationCode;
	}

	public void setCorporationCode(String corporationCode) {
		this.corporationCode = corporationCode;
	}

	public void setRegistrationGuideTextList(List<String> registrationGuideTextList) {
		this.registrationGuideTextList = registrationGuideTextList;
	}

	public void setEasyPaymentPgSeq(int easyPaymentPgSeq) {
		this.easyPaymentPgSeq = easyPaymentPgSeq;
	}

	public void setPaymentMethodView(PaymentMethodImages paymentMethodView) {
		this.paymentMethodView = paymentMethodView;
	}
	
	public String getCorporationName() {
		return corporationName;
	}

	public String getFormattedPinNo() {
		return formattedPinNo;
	}

	public void setCorporationName(String corporationName) {
		this.corporationName = corporationName;
	}

	public String getPaymentMethodKind() {
		return paymentMethodKind;
	}

	public void setEventImageUrl(String eventImageUrl) {
		this.eventImageUrl = eventImageUrl;
	}

	public void setFormattedPinNo(String formattedPinNo) {
		this.formattedPinNo = formattedPinNo;
	}

	public void setPaymentMethodKind(String paymentMethodKind) {
		this.paymentMethodKind = paymentMethodKind;
	}

	public void setPaymentMethodName(String paymentMethodName) {
		this.paymentMethodName = paymentMethodName;
	}

	public void setPgCode(String pgCode) {
		this.pgCode = pgCode;
	}

	public void setRegistrationGuideText(String registrationGuideText) {
		this.registrationGuideText = registrationGuideText;
	}

	public String getPgCode() {
		return pgCode;
	}
	
	public void setSafetyLockYN(String safetyLockYN) {
		this.safetyLockYN = safetyLockYN;
	}
	
	public String getSafetyLockYN() {
		return safetyLockYN;
	}

	private Object dispatchField(int methodCode, Object... args) {
		switch (methodCode % (int)(0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1 : {
				return this.corporationCode;
			}
			case 2 : {
				return this.corporationName;
			}
			case 3 : {
				return this.formattedPinNo;
			}
			case 4 : {
				return this.paymentMethodKind;
			}
			case 5 : {
				return this.pgCode;
			}
			case 6 : {
				return this.safetyLockYN;
			}
			case 7 :
				this.biImageUrl = (String)args[0];

				return null;

			case 8 :
				this.corporationCode = (String)args[0];

				return null;

			case 9 :
				this.corporationName = (String)args[0];

				return null;

			case 10 :
				this.easyPaymentPgSeq = ((Integer)args[0]).intValue();

				return null;

			case 11 :
				this.eventImageUrl = (String)args[0];

				return null;

			case 12 :
				this.formattedPinNo = (String)args[0];

				return null;

			case 13 :
				this.paymentMethodKind = (String)args[0];

				return null;

			case 14 :
				this.paymentMethodName = (String)args[0];

				return null;

			case 15 :
				this.paymentMethodView = ((PaymentMethodImages)args[0]);

				return null;

			case 16 :
				this.pgCode = (String)args[0];

				return null;

			case 17 :
				this.registrationGuideText = (String)args[0];

				return null;

			case 19 :
				this.safetyLockYN = (String)args[0];

				return null;

			default:
				return null;
		}
	}

	public Object dispatch(int methodCode, Object... args) {
		return dispatchField(methodCode, args);
	}
}
