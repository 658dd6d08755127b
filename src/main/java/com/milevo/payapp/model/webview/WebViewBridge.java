package com.milevo.payapp.model.webview;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.WebViewBridgeCreator;

/**
 * Bridge screen shown over a web view until its first page has loaded: a title, a hero image and a footer
 * title and message.
 */
public class WebViewBridge implements Parcelable {

    public static final Parcelable.Creator<WebViewBridge> CREATOR = new WebViewBridgeCreator();

    public String title;
    public String footerTitle;
    public String footerMessage;
    public int heroImageRes;

    public WebViewBridge(String title, String footerTitle, String footerMessage, int heroImageRes) {
        this.title = title;
        this.footerTitle = footerTitle;
        this.footerMessage = footerMessage;
        this.heroImageRes = heroImageRes;
    }

    public WebViewBridge(Parcel in) {
        title = in.readString();
        footerTitle = in.readString();
        footerMessage = in.readString();
        heroImageRes = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(footerTitle);
        dest.writeString(footerMessage);
        dest.writeInt(heroImageRes);
    }
}
