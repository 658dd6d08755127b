/*
 * Gson model holding one link info value. Its getter and setter are routed through a code-keyed
 * switch: case 1 returns the field and case 2 stores params[0].
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkInfoData {
	/**
	 * 링크정보
	 */
	@Expose
	@SerializedName("linkInfo")
	public LinkInfo9 linkInfo;

	private Object handle(int code, Object... params) {
		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
			case 1:
				return this.linkInfo;
			case 2:
				this.linkInfo = (LinkInfo9) params[0];
				return null;
			default:
				return null;
		}
	}

	public void setLinkInfo(LinkInfo9 info) {
		handle(412422, info);
	}

	public LinkInfo9 getLinkInfo() {
		return (LinkInfo9) handle(181951, new Object[0]);
	}

	public Object dispatch(int code, Object... params) {
		return handle(code, params);
	}
}
