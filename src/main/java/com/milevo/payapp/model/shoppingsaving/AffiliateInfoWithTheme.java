package com.milevo.payapp.model.shoppingsaving;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.cms.DynamicMenuType;

import app.ui.AffiliateInfoCreator;
import app.ui.KeyTable;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;

import java.util.List;

/**
 * Affiliate Info With Theme.
 */
public class AffiliateInfoWithTheme extends AffiliateInfo {

    /**
     * Rebuilds instances through a separate creator, which must read fields in the same order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<AffiliateInfoWithTheme> CREATOR =
            new AffiliateInfoCreator();

    /**
     * Raw color string from JSON. getBrandColorValue parses it, so it must be in a format
     * Color.parseColor accepts.
     */
    @SerializedName("mallColor")
    public String mBrandColor;

    @SerializedName("savingRates")
    public List<String> mSavingRates;

    @SerializedName("saveExpectedDateMsg")
    public String mSaveExpectedDateMsg;

    @SerializedName("notices")
    public List<String> mNotices;

    @SerializedName("exclusionNotices")
    public List<String> mExclusionNotices;

    public AffiliateInfoWithTheme() {
        // for Gson
    }

    /**
     * Constuctor with Parcel.
     * @param in Parcel
     */
    public AffiliateInfoWithTheme(Parcel in) {
        // Superclass fields come first in the parcel, ahead of this class's fields, matching
        // writeToParcel.
        super(in);
        this.mBrandColor = in.readString();
        this.mSaveExpectedDateMsg = in.readString();
        // Pairs with writeStringList, so a list written as null is read back as null, not as an
        // empty list.
        this.mSavingRates = in.createStringArrayList();
        this.mNotices = in.createStringArrayList();
        this.mExclusionNotices = in.createStringArrayList();
    }

    /**
     * Constructor with Parcel, affiliate values and theme values.
     * @param in Parcel
     * @param id Id
     * @param name Name
     * @param tag Tag
     * @param link Link
     * @param logo logo url
     * @param region Region
     * @param brandColor Brand color
     * @param saveExpectedDateMsg Save expected date message
     * @param savingRates List of text for saving rates
     * @param notices List of notice
     * @param exclusionNotices List of notice for exclusion
     */
    public AffiliateInfoWithTheme(Parcel in, int id, String name, String tag, String link,
                                  String logo, String region, String brandColor,
                                  String saveExpectedDateMsg, List<String> savingRates,
                                  List<String> notices, List<String> exclusionNotices) {
        super(in, id, name, tag, link, logo, region);
        this.mBrandColor = brandColor;
        this.mSaveExpectedDateMsg = saveExpectedDateMsg;
        this.mSavingRates = savingRates;
        this.mNotices = notices;
        this.mExclusionNotices = exclusionNotices;
    }

    /**
     * Constructor.
     * @param name Name
     * @param rate Rate
     * @param link Link
     * @param logo URL for logo
     * @param id Id
     * @param label Label
     * @param detail Detail
     * @param imageUrl Image URL
     * @param region Region
     * @param tag Tag
     * @param brandColor Brand color
     * @param saveExpectedDateMsg Save expected date message
     * @param savingRates List of text for saving rates
     * @param notices List of notice
     * @param exclusionNotices List of notice for exclusion
     */
    public AffiliateInfoWithTheme(String name, float rate, String link, String logo, int id,
                                  String label, String detail, String imageUrl, String region,
                                  String tag, String brandColor, String saveExpectedDateMsg,
                                  List<String> savingRates, List<String> notices,
                                  List<String> exclusionNotices) {
        super(name, rate, link, logo, id, label, detail, imageUrl, region, tag);
        this.mBrandColor = brandColor;
        this.mSaveExpectedDateMsg = saveExpectedDateMsg;
        this.mSavingRates = savingRates;
        this.mNotices = notices;
        this.mExclusionNotices = exclusionNotices;
    }

    /**
     * Constructor.
     * @param in Parcel
     * @param brandColor Brand color
     * @param saveExpectedDateMsg Save expected date message
     * @param savingRates List of text for saving rates
     * @param notices List of notice
     * @param exclusionNotices List of notice for exclusion
     */
    public AffiliateInfoWithTheme(Parcel in,
                                  String brandColor,
                                  String saveExpectedDateMsg,
                                  List<String> savingRates, List<String> notices,
                                  List<String> exclusionNotices) {
        // Only the superclass fields are read from the parcel. The theme values come from the
        // arguments instead.
        super(in);
        this.mBrandColor = brandColor;
        this.mSaveExpectedDateMsg = saveExpectedDateMsg;
        this.mSavingRates = savingRates;
        this.mNotices = notices;
        this.mExclusionNotices = exclusionNotices;
    }

    /**
     * Get int type of brand color.
     * @return Accurate color value
     */
    public int getBrandColorValue() {
        // Throws IllegalArgumentException if the string is not a color Color.parseColor
        // understands. Call it only when mBrandColor holds a valid color such as "#RRGGBB" or
        // "#AARRGGBB".
        return Color.parseColor(mBrandColor);
    }

    /**
     * check if it has save expected date message.
     * @return True if it has save expected date message, otherwise false
     */
    public boolean hasSaveExpectedDateMsg() {
        // A null or empty message both count as absent.
        return !StringUtils2.isEmpty(mSaveExpectedDateMsg);
    }

    /**
     * Check if it has saving rates.
     * @return True if it has saving rated, otherwise false
     */
    public boolean hasSavingRates() {
        // A null list and an empty list are treated the same, so callers need no separate null
        // check.
        if (mSavingRates == null || mSavingRates.size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Get saving rates.
     * @return List of saving rates
     */
    public List<String> getSavingRates() {
        return mSavingRates;
    }

    /**
     * get text for saving rates.
     * @return Text of saving rates
     */
    public String getSavingRatesText() {
        // Returns an empty string instead of null when there are no rates.
        if (!hasSavingRates()) {
            return "";
        }

        StringBuilder savingRatesText = new StringBuilder();
        // Joins every rate into one string with a separator between neighbours and none after the
        // last. For three rates "a", "b", "c" the separator is added twice: a, sep, b, sep, c.
        for (int i = 0, max = mSavingRates.size(); i < max; i++) {
            savingRatesText.append(mSavingRates.get(i));
            if (i < max - 1) {
                // separator between rates
                short key = (short) (KeyTable.getIntValue() ^ 0x788f);
                int value = KeyTable.getIntValue();
                savingRatesText.append(
                        StringDecoder2.decodeWithKeyH("H", key,
                                (short) ((value | 0x3f42) & (~value | ~16194))));
            }
        }
        return savingRatesText.toString();
    }

    /**
     * Set brand color.
     * @param brandColor Brand color
     */
    public void setBrandColor(String brandColor) {
        this.mBrandColor = brandColor;
    }

    /**
     * Get menu type.
     * @return menu type
     */
    public DynamicMenuType getMenuType() {
        // Always the same menu type, whatever the field values are.
        return DynamicMenuType.INAPP_WEBVIEW;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here must stay identical to the read order in the Parcel constructor:
        // superclass fields, brand color, date message, rates, notices, exclusion notices.
        super.writeToParcel(dest, flags);
        dest.writeString(mBrandColor);
        dest.writeString(mSaveExpectedDateMsg);
        dest.writeStringList(mSavingRates);
        dest.writeStringList(mNotices);
        dest.writeStringList(mExclusionNotices);
    }

    /**
     * Set save expected date message.
     * @param saveExpectedDateMsg Save expected date message
     */
    public void setSaveExpectedDateMsg(String saveExpectedDateMsg) {
        this.mSaveExpectedDateMsg = saveExpectedDateMsg;
    }

    /**
     * Set saving rates.
     * @param savingRates List of text for saving rates
     */
    public void setSavingRates(List<String> savingRates) {
        this.mSavingRates = savingRates;
    }

    /**
     * Set notices.
     * @param notices List of notice
     */
    public void setNotices(List<String> notices) {
        this.mNotices = notices;
    }

    /**
     * Set exclusion notices.
     * @param exclusionNotices List of exclusion notices
     */
    public void setExclusionNotices(List<String> exclusionNotices) {
        this.mExclusionNotices = exclusionNotices;
    }
}
