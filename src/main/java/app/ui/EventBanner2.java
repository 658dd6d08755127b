/*
 * A Gson-mapped event banner whose setters and three getters all pass through one dispatcher. The
 * dispatcher picks a field by the remainder of a code modulo a DispatchKey-derived value and hands
 * unmatched remainders to the GaEventData dispatcher.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventBanner2 extends GaEventData implements Serializable{
	/**
	 * The SerializedName values are the JSON keys Gson reads and writes, so renaming a field keeps
	 * the wire format, but editing an annotation changes it.
	 */
	@SerializedName("date")
	public String date;
	@SerializedName("eventImgUrl")
	public String eventImageUrl;
	@SerializedName("eventName")
	public String eventName;
	@SerializedName("eventSeq")
	public int eventSeq;
	@SerializedName("eventUrl")
	public String eventUrl;
	@SerializedName("linkType")
	public String linkType;
	@SerializedName("loginType")
	public String loginType;
	@SerializedName("remainDays")
	public int remainDays;

	// 이벤트 날짜
	public void setDate(String date) {
		dispatch(861234, date);
	}

	// 이벤트 이미지 주소
	public void setEventImageUrl(String eventImageUrl) {
		dispatch(497335, eventImageUrl);
	}

	// 이벤트 명
	public void setEventName(String eventName) {
		dispatch(327516, eventName);
	}

	// 이벤트 고유번호
	public void setEventSeq(int eventSeq) {
		dispatch(509467, eventSeq);
	}

	// 이벤트 주소
	public void setEventUrl(String eventUrl) {
		dispatch(1006798, eventUrl);
	}

	// 이벤트 유형
	public void setLinkType(String linkType) {
		dispatch(254739, linkType);
	}

	// 로그인 여부
	public void setLoginType(String loginType) {
		dispatch(752070, loginType);
	}

	// 이벤트 종료 남은 일자
	public void setRemainDays(int remainDays) {
		dispatch(1018931, remainDays);
	}

	// 이벤트 유형
	public String getLinkType() {
		return (String) dispatch(849102);
	}

	// 로그인 여부
	public String getLoginType() {
		return (String) dispatch(606503);
	}

	// 이벤트 고유번호
	public int getEventSeq() {
		// The dispatched value is unboxed, so a null result from the parent dispatcher throws
		// NullPointerException.
		return (Integer) dispatch(206211);
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return handle(code, args);
	}

	private Object handle(int code, Object... args) {
		Object result = null;
		int reduced = code % (0x586c8949 ^ DispatchKey.value());
		switch (reduced) {
			case 1:
				result = this.eventSeq;
				break;
			case 2:
				result = this.linkType;
				break;
			case 3:
				result = this.loginType;
				break;
			case 4:
				this.date = (String) args[0];
				break;
			case 5:
				this.eventImageUrl = (String) args[0];
				break;
			case 6:
				this.eventName = (String) args[0];
				break;
			case 7:
				// The Integer argument is unboxed, so a null argument throws NullPointerException.
				this.eventSeq = (Integer) args[0];
				break;
			case 8:
				this.eventUrl = (String) args[0];
				break;
			case 9:
				this.linkType = (String) args[0];
				break;
			case 10:
				this.loginType = (String) args[0];
				break;
			case 11:
				this.remainDays = (Integer) args[0];
				break;
			default:
				// Passes the reduced value rather than the original code, so the parent receives a
				// number already taken modulo the divisor.
				return super.dispatch(reduced, args);
		}
		return result;
	}
}
