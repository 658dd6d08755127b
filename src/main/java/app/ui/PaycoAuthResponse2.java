/*
 * Gson model for an authentication API response, carrying a numeric result code, server and client
 * messages, auth and redirect URLs, retry counts, a follow-up action and FDS authentication data.
 * isSuccessCode() treats only code 0 as success, and getMessageText() prefers a non-empty
 * clientMessage over message.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaycoAuthResponse2 {

	/**
	 * Falls back to message when clientMessage is null or empty: with clientMessage "" and message
	 * "Timeout", this returns "Timeout". The result is still null if both are null.
	 */
	public String getMessageText() {
		if (clientMessage != null && !clientMessage.isEmpty()) {
			return clientMessage;
		}

		return message;
	}

	/**
	 * An int left out of the JSON stays 0, which isSuccessCode() reads as success.
	 */
	@SerializedName("code") // 성공: 0, 실패:0이 아닌 값
	public int code;

	@SerializedName("message")
	public String message;

	@SerializedName("clientMessage")
	public String clientMessage;

	@SerializedName("clientSubMessage")
	public String clientSubMessage;

	@Expose
	@SerializedName("authUrl")
	public String authUrl;

	@Expose
	@SerializedName("redirectUrl")
	public String redirectUrl;

	@Expose
	@SerializedName("paycoAuthUrl")
	public String paycoAuthUrl;

	@Expose
	@SerializedName("paycoAuthType")
	public String paycoAuthType;

	/**
	 * maxTryCnt and tryCnt default to 0 when absent; nothing in this class compares them.
	 */
	@SerializedName("maxTryCnt")
	public int maxTryCnt;

	@SerializedName("tryCnt")
	public int tryCnt;

	@Expose
	@SerializedName("paycoAuthMessage")
	public String paycoAuthMessage;

	@SerializedName("action")
	public LinkInfo7 action;

	@Expose
	@SerializedName("title")
	public String title;

	@Expose
	@SerializedName("fdsAuthentication")
	public TransactionKeys fdsAuthentication;

	@Expose
	@SerializedName("termsViewType")
	public String termsViewType;

	public void setAuthUrl(String authUrl) {
		this.authUrl = authUrl;
	}

	public void setClientSubMessage(String clientSubMessage) {
		this.clientSubMessage = clientSubMessage;
	}

	public String getPaycoAuthMessage() {
		return paycoAuthMessage;
	}

	public String getPaycoAuthType() {
		return paycoAuthType;
	}

	public void setPaycoAuthMessage(String paycoAuthMessage) {
		this.paycoAuthMessage = paycoAuthMessage;
	}

	public void setPaycoAuthType(String paycoAuthType) {
		this.paycoAuthType = paycoAuthType;
	}

	public void setAction(LinkInfo7 action) {
		this.action = action;
	}

	public void setMaxTryCnt(int maxTryCnt) {
		this.maxTryCnt = maxTryCnt;
	}

	public void setPaycoAuthUrl(String paycoAuthUrl) {
		this.paycoAuthUrl = paycoAuthUrl;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}

	public void setClientMessage(String clientMessage) {
		this.clientMessage = clientMessage;
	}

	public void setTryCnt(int tryCnt) {
		this.tryCnt = tryCnt;
	}

	public void setFdsAuthentication(TransactionKeys fdsAuthentication) {
		this.fdsAuthentication = fdsAuthentication;
	}

	public boolean isSuccessCode() {
		return code == 0;
	}

	public void setTermsViewType(String termsViewType) {
		this.termsViewType = termsViewType;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	// code와 message를 이어 붙인 문자열
	public String getCodeMessage() {
		// Builds a prefix string from seed-derived offsets and appends the numeric code in
		// decimal. It then appends a second string from ReflectionHelper.decodeString, then
		// message. StringBuilder writes a null message as "null".
		int seed = SeedGenerator.getCachedInt();
		short offset = (short) (~18760 & seed | ~seed & 0x4948);
		int[] result = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int index = 0;
		while (iterator.hasNext()) {
			int charCode = iterator.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
			result[index] = strategy.transform(strategy.measure(charCode) - (offset ^ index));
			index++;
		}
		String prefix = new String(result, 0, index);
		StringBuilder builder = new StringBuilder(prefix).append(code);
		int seedA = RegisterBank.computeIntHash();
		int seedB = RegisterBank.computeIntHash();
		return builder.append(ReflectionHelper.decodeString("",
				(short) (~269 & seedA | ~seedA & 0x10d), (short) (~17331 & seedB | ~seedB & 0x43b3)))
				.append(message)
				.toString();
	}
}
