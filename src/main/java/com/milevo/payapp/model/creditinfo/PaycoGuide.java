/*
 * Holds one credit-info guide entry: its identifiers, title, link and login types, three analytics
 * strings and the first/last flags. It is filled by Gson through the @SerializedName keys or by
 * the constructors, and it travels across Android Parcels. Each public getter and setter, plus
 * describeContents and writeToParcel, passes a fixed key to dispatchField. That method reduces the
 * key modulo a value mixed from MersenneRandom.nextInt(), and the remainder picks a case that
 * reads a field, writes one, fills a parcel, or falls through to CreditInfoItemBase.dispatch. The
 * Parcel constructor and the parcel-writing case must keep the same field order.
 */
package com.milevo.payapp.model.creditinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.creditinfo.state.CreditInfoItemBase;

import app.ui.MersenneRandom;
import app.ui.PaycoGuideCreator;
import app.ui.StringProvider2;

public class PaycoGuide extends CreditInfoItemBase
    implements StringProvider2 {

    @SerializedName(value = "contId") public String mContId;
    @SerializedName(value = "title") public String mTitle;
    @SerializedName(value = "loginType") public String mLoginType;
    @SerializedName(value = "url") public String mUrl;
    @SerializedName(value = "linkType") public String mLinkType;
    /**
     * The three analytics strings start as empty strings rather than null, so objects built by the
     * plain constructors already have them set, and Gson can still overwrite them from JSON.
     */
    @SerializedName(value = "gaCategory") public String mGaCategory = "";
    @SerializedName(value = "gaAction") public String mGaAction = "";
    @SerializedName(value = "gaLabel") public String mGaLabel = "";
    @SerializedName(value = "categoryGroupCode") public String mCategoryGroupCode;
    @SerializedName(value = "catgNm")
    public String mCategoryName;
    /**
     * Neither flag is read by the Parcel constructor or written by the parcel case, so neither
     * survives a trip through a Parcel.
     */
    public boolean isFirstItem;
    public boolean isLastItem;

    public PaycoGuide() {
        super();
    }

    /**
     * Reads the base state first and then ten strings, in exactly the order the parcel-writing
     * case of dispatchField writes them; reordering either side shifts every value into the wrong
     * field.
     */
    public PaycoGuide(Parcel pc) {
        super(pc);
        mContId = pc.readString();
        mTitle = pc.readString();
        mUrl = pc.readString();
        mCategoryName = pc.readString();
        mCategoryGroupCode = pc.readString();
        mLoginType = pc.readString();
        mLinkType = pc.readString();
        mGaCategory = pc.readString();
        mGaAction = pc.readString();
        mGaLabel = pc.readString();
    }

    public PaycoGuide(String title) {
        super();
        mTitle = title;
    }

    public PaycoGuide(String title, String url) {
        super();
        mTitle = title;
        mUrl = url;
    }

    public PaycoGuide(String title, String url, String categoryName, String groupCode) {
        super();
        mTitle = title;
        mUrl = url;
        mCategoryName = categoryName;
        mCategoryGroupCode = groupCode;
    }

    /**
     * Returns the field a read case fetches, null after a write case, or the base result for
     * unmatched keys. Write cases cast fieldParams[0] to String, so a wrong type throws
     * ClassCastException and an empty array throws ArrayIndexOutOfBoundsException.
     */
    private Object dispatchField(int fieldKey, Object... fieldParams){
        Object result = null;

        // The key is reduced by a runtime value to select the member to access
        int key = fieldKey % (0x586c8949 ^ MersenneRandom.nextInt());
        switch(key){
            case 425:
                result = this.mGaLabel;
                break;
            case 6:
                this.mCategoryGroupCode = (String) fieldParams[0];
                break;
            case 2465:
                // describeContents unboxes this value, and 0 tells Android the parcel carries no
                // file descriptors.
                result = 0;
                break;
            case 7:
                this.mContId = (String) fieldParams[0];
                break;
            case 3:
                result = this.mContId;
                break;
            case 7259:
                result = this.mGaAction;
                break;
            case 8:
                this.mLinkType = (String) fieldParams[0];
                break;
            case 4:
                result = this.mLinkType;
                break;
            case 9:
                this.mLoginType = (String) fieldParams[0];
                break;
            case 5:
                result = this.mTitle;
                break;
            case 10:
                this.mTitle = (String) fieldParams[0];
                break;
            case 11391:{
                // Expects the Parcel in slot 0 and the flags boxed as an Integer in slot 1, which
                // is how writeToParcel passes them.
                android.os.Parcel dest = (android.os.Parcel) fieldParams[0];
                int flags = ((Integer) fieldParams[1]).intValue();

                // Base state is written first so it lines up with super(pc) in the Parcel
                // constructor.
                super.writeToParcel(dest, flags);
                dest.writeString(this.mContId);
                dest.writeString(this.mTitle);
                dest.writeString(this.mUrl);
                dest.writeString(this.mCategoryName);
                dest.writeString(this.mCategoryGroupCode);
                dest.writeString(this.mLoginType);
                dest.writeString(this.mLinkType);
                dest.writeString(this.mGaCategory);
                dest.writeString(this.mGaAction);
                dest.writeString(this.mGaLabel);
                break;
            }
            case 11:
                this.mUrl = (String) fieldParams[0];
                break;
            case 11495:
                result = this.mGaCategory;
                break;
            default:
                // Unmatched remainders go to the base dispatch with the already reduced key, not
                // the original one.
                result = super.dispatch(key, fieldParams);
        }


        return result;
    }

    public void setCategoryGroupCode(String categoryGroupCode) {
        this.dispatchField(1079576, categoryGroupCode);
    }

    @Override
    public String getTitle() {
        // The cast to String throws ClassCastException if the selected case returns anything other
        // than a String or null.
        return (String) this.dispatchField(85335);
    }

    public String getContId() {
        return (String) this.dispatchField(72783);
    }

    public void setLinkType(String linkType) {
        this.dispatchField(715678, linkType);
    }

    public String getTitleText() {
        return (String) this.dispatchField(521595);
    }

    public String getLinkType() {
        return (String) this.dispatchField(1091704);
    }

    @Override
    public int describeContents() {
        // Unboxing throws NullPointerException if the selected case leaves the result null.
        return ((Integer) this.dispatchField(560445)).intValue();
    }

    @Override
    public String getSubtitle() {
        return (String) this.dispatchField(892749);
    }

    public void setUrl(String url) {
        this.dispatchField(1140231, url);
    }

    public void setContId(String contId) {
        this.dispatchField(715677, contId);
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // The int flags is autoboxed into the varargs array, and the parcel case unboxes it again.
        this.dispatchField(169081, dest, flags);
    }

    public void setLoginType(String loginType) {
        this.dispatchField(691419, loginType);
    }

    @Override
    public Object dispatch(int key, Object... params) {
        // params is handed on as the same array, not wrapped in a new one, because an Object[]
        // argument fills an Object... parameter directly.
        return dispatchField(key, params);
    }

    public void setTitle(String title) {
        this.dispatchField(618640, title);
    }

    @Override
    public String getLabel() {
        return (String) this.dispatchField(241965);
    }

    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PaycoGuide> CREATOR = new PaycoGuideCreator();
}
