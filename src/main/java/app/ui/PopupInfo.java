package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PopupInfo implements Serializable {

	@SerializedName("header")
	public ApiResult7 header;

	@SerializedName("popupList")
	public List<PopupInfo3> popupList = new ArrayList<>();

	/**
	 * @return if header is not null, return header's isSuccess, otherwise false
	 */
	public boolean isHeaderEnabled() {
		return header != null ? header.isSuccess() : false;
	}

	/**
	 * @return the header
	 */
	public ApiResult7 getHeader() {
		return header;
	}

	/**
	 * @return the popupList
	 */
	public List<PopupInfo3> getPopupList() {
		return popupList;
	}

}
