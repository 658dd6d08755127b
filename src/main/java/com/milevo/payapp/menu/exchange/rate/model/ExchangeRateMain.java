/*
 * Gson fills both lists from the JSON fields named on them. The Parcelable path writes the target
 * list and then the today list, and the Parcel constructor reads them back in that order into new
 * ArrayLists. Each row parcels its own fields and nests its currency as a Parcelable.
 * createSpaceItem makes blank spacer rows and tallies them in SPACE_COUNT, a counter kept only in
 * memory.
 */
package com.milevo.payapp.menu.exchange.rate.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.ui.CurrencyBeanCreator;
import app.ui.ExchangeEnums;
import app.ui.ExchangeRateCreator;
import app.ui.ExchangeRateMainCreator;

/**
 * Exchange rate home: the user's target-rate alarms and today's rates. Gson fills it from JSON, and it is
 * passed between screens as a Parcelable.
 */
public class ExchangeRateMain implements Parcelable {

    /**
     * Android finds this public static CREATOR by name when it rebuilds the object from a parcel.
     */
    public static final Parcelable.Creator<ExchangeRateMain> CREATOR = new ExchangeRateMainCreator();

    @SerializedName("targetExchangeRateList")
    public List<ExchangeRate> targetExchangeRateList;

    @SerializedName("todayExchangeRateList")
    public List<ExchangeRate> todayExchangeRateList;

    /**
     * Number of spacer rows made by createSpaceItem; it is not written to the parcel, so a copy
     * read back from one starts at 0.
     */
    public int SPACE_COUNT;

    public ExchangeRateMain() {
    }

    public ExchangeRateMain(Parcel in) {
        // readTypedList fills a list it is given, so a fresh list is made first; after reading,
        // neither list is null.
        targetExchangeRateList = new ArrayList<>();
        in.readTypedList(targetExchangeRateList, ExchangeRate.CREATOR);
        todayExchangeRateList = new ArrayList<>();
        in.readTypedList(todayExchangeRateList, ExchangeRate.CREATOR);
    }

    public List<ExchangeRate> getTargetRates() {
        return targetExchangeRateList;
    }

    public List<ExchangeRate> getTodayRates() {
        return todayExchangeRateList;
    }

    /**
     * Builds a row whose only set field is mainViewType SPACE and bumps the owner's SPACE_COUNT.
     * It does not add the row to either list, so the caller places it. Three calls leave
     * SPACE_COUNT at 3.
     */
    public static ExchangeRate createSpaceItem(ExchangeRateMain main) {
        ExchangeRate space = new ExchangeRate();
        space.mainViewType = ExchangeEnums.MAIN_VIEW_TYPE.SPACE;
        main.SPACE_COUNT++;
        return space;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor: target list first, then today list.
        dest.writeTypedList(targetExchangeRateList);
        dest.writeTypedList(todayExchangeRateList);
    }

    /** One exchange rate row: a currency, its rates, and the alarm set on it when it is a target rate. */
    public static class ExchangeRate implements Parcelable {

        public static final Parcelable.Creator<ExchangeRate> CREATOR = new ExchangeRateCreator();

        @SerializedName("exchangeRateAlarmSeq")
        public long exchangeRateAlarmSeq;

        @SerializedName("currency")
        public CurrencyBean currency;

        @SerializedName("type")
        public String type;

        @SerializedName("typeText")
        public String typeText;

        @SerializedName("exchangeRateText")
        public String exchangeRateText;

        @SerializedName("buyRateText")
        public String buyRateText;

        @SerializedName("sellRateText")
        public String sellRateText;

        @SerializedName("amount")
        public String amount;

        @SerializedName("amountNumber")
        public String amountNumber;

        @SerializedName("amountText")
        public String amountText;

        @SerializedName("targetAmount")
        public String targetAmount;

        @SerializedName("targetText")
        public String targetText;

        /**
         * Row type for the list; createSpaceItem sets it to SPACE, and it is parcelled by ordinal.
         */
        public ExchangeEnums.MAIN_VIEW_TYPE mainViewType;

        public boolean canAddMore;

        public ExchangeRate() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; a new field has to be added
         * at the same position in both.
         */
        public ExchangeRate(Parcel in) {
            exchangeRateAlarmSeq = in.readLong();
            currency = in.readParcelable(CurrencyBean.class.getClassLoader());
            type = in.readString();
            typeText = in.readString();
            exchangeRateText = in.readString();
            buyRateText = in.readString();
            sellRateText = in.readString();
            amount = in.readString();
            amountNumber = in.readString();
            amountText = in.readString();
            targetAmount = in.readString();
            targetText = in.readString();
            int viewType = in.readInt();
            // -1 stands for null. Any other value indexes values(), so reordering the
            // MAIN_VIEW_TYPE constants changes what a parcelled ordinal means: a written 2 reads
            // back as whichever constant is third.
            mainViewType = viewType < 0 ? null : ExchangeEnums.MAIN_VIEW_TYPE.values()[viewType];
            canAddMore = in.readByte() != 0;
        }

        public CurrencyBean getCurrency() {
            return currency;
        }

        /**
         * Returns the same field as getCurrency, under a second name.
         */
        public CurrencyBean getCurrencyInfo() {
            return currency;
        }

        public String getBuyRateText() {
            return buyRateText;
        }

        public String getSellRateText() {
            return sellRateText;
        }

        public String getAmount() {
            return amount;
        }

        public String getAmountNumber() {
            return amountNumber;
        }

        public String getAmountText() {
            return amountText;
        }

        public String getTargetAmount() {
            return targetAmount;
        }

        public String getTargetText() {
            return targetText;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(exchangeRateAlarmSeq);
            dest.writeParcelable(currency, flags);
            dest.writeString(type);
            dest.writeString(typeText);
            dest.writeString(exchangeRateText);
            dest.writeString(buyRateText);
            dest.writeString(sellRateText);
            dest.writeString(amount);
            dest.writeString(amountNumber);
            dest.writeString(amountText);
            dest.writeString(targetAmount);
            dest.writeString(targetText);
            // Null becomes -1 so the reader can tell it apart from ordinal 0.
            dest.writeInt(mainViewType == null ? -1 : mainViewType.ordinal());
            // The flag goes as one byte, 1 for true and 0 for false, matching the readByte() != 0
            // check on the reading side.
            dest.writeByte((byte) (canAddMore ? 1 : 0));
        }

        /** Currency of a rate: its code, display name and flag image. */
        public static class CurrencyBean implements Parcelable {

            public static final Parcelable.Creator<CurrencyBean> CREATOR = new CurrencyBeanCreator();

            @SerializedName("currency")
            public String currency;

            @SerializedName("currencyName")
            public String currencyName;

            @SerializedName("imageUrl")
            public String imageUrl;

            public CurrencyBean() {
            }

            /**
             * Reads code, name and image URL in the order writeToParcel writes them.
             */
            public CurrencyBean(Parcel in) {
                currency = in.readString();
                currencyName = in.readString();
                imageUrl = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(currency);
                dest.writeString(currencyName);
                dest.writeString(imageUrl);
            }
        }
    }
}
