/*
 * A Gson model for one notice in which each field is filled from the JSON key named in its
 * annotation. Only noticeNo has a getter, and every field has a setter.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class Notice3 {
	@SerializedName(value="accentYn")
	public String accentYn;
	@SerializedName(value="noticeDate")
	public String noticeDate;
	@SerializedName(value="noticeNo")
	public int noticeNo;
	@SerializedName(value="noticeUrl")
	public String noticeUrl;
	@SerializedName(value="title")
	public String title;

	public int getNoticeNo() {
		return this.noticeNo;
	}

	public void setAccentYn(String accentYn) {
		this.accentYn = accentYn;
	}

	public void setNoticeDate(String noticeDate) {
		this.noticeDate = noticeDate;
	}

	public void setNoticeNo(int noticeNo) {
		this.noticeNo = noticeNo;
	}

	public void setNoticeUrl(String noticeUrl) {
		this.noticeUrl = noticeUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
