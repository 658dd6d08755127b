/*
 * Holds a button image URL and a list of IssuanceCard items that Gson fills from JSON and that
 * Android passes between components as a Parcel. Setters, describeContents and writeToParcel each
 * pass a numeric code to one private dispatch method. That method picks a case from the remainder
 * of the code modulo a runtime value. The Parcel constructor must read the fields in the same
 * order that the writing case stores them.
 */
package com.milevo.payapp.model.issuancecard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.IssuanceCardsCreator;
import app.ui.MersenneRandom;

import java.util.List;

public class IssuanceCards implements Parcelable {
    @SerializedName("cardRegistButtonImageUrl")
    public String mButtonImageUrl;

    @SerializedName("cardList")
    public List<IssuanceCard> mIssuanceCards;

    public static final Creator<IssuanceCards> CREATOR = new IssuanceCardsCreator();

    public IssuanceCards() {
    }

    /**
     * Reads the URL first and then the typed list, matching the write order in the parcel case of
     * dispatch.
     */
    public IssuanceCards(Parcel in) {
        mButtonImageUrl = in.readString();
        mIssuanceCards = in.createTypedArrayList(IssuanceCard.CREATOR);
    }

    public IssuanceCards(String buttonImageUrl, List<IssuanceCard> items) {
        mButtonImageUrl = buttonImageUrl;
        mIssuanceCards = items;
    }

    public void setButtonImageUrl(String buttonImageUrl) {
        // Unlike setIssuanceCards, this setter goes through dispatch, so the field changes only in
        // the case that assigns args[0].
        dispatch(994661, buttonImageUrl);
    }

    public void setIssuanceCards(List<IssuanceCard> items) {
        mIssuanceCards = items;
    }

    @Override
    public int describeContents() {
        return (Integer) dispatch(123765);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatch(241861, dest, flags);
    }

    /**
     * Gives outside callers access to dispatch with any code and arguments.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    // 호출 코드를 런타임 값으로 나눈 나머지에 따라 처리를 분기한다.
    private Object dispatch(int i, Object... args) {
        Integer result = null;
        // The divisor is rebuilt from MersenneRandom on every call, so the case taken depends on
        // that generator as well as on i.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                mButtonImageUrl = (String) args[0];
                break;
            case 2465:
                result = 0;
                break;
            case 11391: {
                Parcel parcel = (Parcel) args[0];
                ((Integer) args[1]).intValue();
                // Writes the URL and then the list; writeTypedList stores each card through its
                // own writeToParcel, and the Parcel constructor reads them back in this order.
                parcel.writeString(mButtonImageUrl);
                parcel.writeTypedList(mIssuanceCards);
                break;
            }
            default:
                // Codes with any other remainder return null without changing state.
                return null;
        }
        return result;
    }

}
