/*
 * Carries the order id and order-sheet URL of a payment reservation. It is filled by Gson from the
 * "orderId" and "orderSheetUrl" keys or built through the two-argument constructor. It is
 * parcelled as two strings in a fixed order, and toString joins both values with three decoded
 * text fragments.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.ApkCertLoader;
import app.ui.ByteUtils4;
import app.ui.KeyTable;
import app.ui.PaymentReserveCreator;
import app.ui.RandomGenerator;
import app.ui.SeedGenerator;
import app.ui.Sha256Util;

public class PaymentReserve implements Parcelable {
    @SerializedName("orderId")
    public String orderId;

    @SerializedName("orderSheetUrl")
    public String orderSheetUrl;

    public PaymentReserve() {

    }

    public PaymentReserve(String orderId, String orderSheetUrl) {
        this.orderId = orderId;
        this.orderSheetUrl = orderSheetUrl;
    }

    /**
     * Must read orderId before orderSheetUrl, the order writeToParcel uses.
     */
    public PaymentReserve(Parcel parcel) {
        orderId = parcel.readString();
        orderSheetUrl = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(orderSheetUrl);
    }

    public static final Creator<PaymentReserve> CREATOR = new PaymentReserveCreator();

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderSheetUrl(String orderSheetUrl) {
        this.orderSheetUrl = orderSheetUrl;
    }

    @Override
    public String toString() {
        // The leading text comes from ApkCertLoader.decodeStringWithKey, with keys built from
        // SeedGenerator.getCachedInt(). StringBuilder.append writes the text "null" for a null
        // orderId or orderSheetUrl.
        StringBuilder builder = new StringBuilder(ApkCertLoader.decodeStringWithKey("", (short) (SeedGenerator.getCachedInt() ^ 0x2FE7), (short) (SeedGenerator.getCachedInt() ^ 0x18C7)))
                .append(orderId);
        // key and seed each come from a separate getSeedInt() call made before the append chain.
        // Both feed the decoding of the separator placed between orderId and orderSheetUrl.
        short key = (short) (RandomGenerator.getSeedInt() ^ 0xFFFFE857);
        int seed = RandomGenerator.getSeedInt();
        return builder
                .append(Sha256Util.decodeString("", key, (short) (~-6070 & seed | ~seed & ~0x17B5)))
                .append(orderSheetUrl)
                .append(ByteUtils4.decodeTextAlt("", (short) (KeyTable.getIntValue() ^ 0xE2D)))
                .toString();
    }
}
