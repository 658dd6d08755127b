/*
 * Serializable Gson model for a notice: its link URL, button label, nested detail and analytics
 * data.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 서버로부터 제공되는 공지 정보.
 */
public class NoticeInfo implements Serializable {
    @SerializedName("url")
    public String url;

    @SerializedName("btnName")
    public String btnName;

    @SerializedName("subNoticeInfo")
    public NoticeDetail subNoticeInfo;

    /**
     * Expose matters only to a Gson instance set to require it. setGaData lets callers attach
     * analytics data after parsing.
     */
    @Expose
    @SerializedName("gaData")
    public GaEventParams gaData;

    public void setGaData(GaEventParams gaData) {
        this.gaData = gaData;
    }
}
