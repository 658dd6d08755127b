package app.ui;

import cq.CardInfo6;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Shortcut menu 에 해당하는 data object.
 */
public class ShortcutData implements Serializable {

    public String getLinkText() {
        return linkText;
    }

    public GaEventData getCmsData() {
        return cmsData;
    }

    public String getLinkType() {
        return linkType;
    }

    @SerializedName("shortcutLinkText")
    public String linkText;

    @SerializedName("shortcutLinkType")
    public String linkType;

    @SerializedName("cmsData")
    public GaEventData cmsData;

    @SerializedName("list")
    public ArrayList<CardInfo6> list = new ArrayList<>();
}
