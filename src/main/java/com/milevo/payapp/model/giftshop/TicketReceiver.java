/*
 * Describes one receiver of gift tickets: a name, an encrypted phone number and a display number,
 * a ticket count, the ordered tickets and an optional subscription ticket. Gson fills these
 * fields, and the object is passed between components as a Parcelable. Every public method passes
 * a fixed code to a private dispatcher that picks a case by the code's remainder. One case chooses
 * display text and can fall back to another case, which builds a key in a code-point loop and
 * decrypts the number through CryptoHelper. That decryption case logs any failure and returns an
 * empty result. Parcel reads and writes share one field order.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.ui.CryptoHelper;
import app.ui.CharCodec;
import app.ui.CipherSeedProvider;
import app.ui.CodePointIterator;
import app.ui.DispatchSeed;
import app.ui.IntMath;
import app.ui.Logger2;
import app.ui.SeedProvider;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;
import app.ui.TicketReceiverCreator;

public class TicketReceiver implements Parcelable {

    @SerializedName("receiverName")
    public String mReceiverName;

    @SerializedName("")
    public String
            mReceiverTelNoEnc;

    @SerializedName("ticketCount")
    public int mTicketCount;

    @SerializedName("")
    public String
            mDisplayTelNo;

    @SerializedName("ticketList")
    public List<OrderedTicket> mOrderedTicketList;

    @SerializedName("subscriptionTicket")
    public GiftShopSubscriptionTicket
            mSubscriptionTicket;

    public TicketReceiver() {
    }

    public TicketReceiver(String receiverName, String receiverTelNoEnc, int ticketCount, String displayTelNo,
                          List<OrderedTicket> orderedTicketList, GiftShopSubscriptionTicket subscriptionTicket) {
        this.mReceiverName = receiverName;
        this.mReceiverTelNoEnc = receiverTelNoEnc;
        this.mDisplayTelNo = displayTelNo;
        this.mTicketCount = ticketCount;
        this.mOrderedTicketList = orderedTicketList;
        this.mSubscriptionTicket = subscriptionTicket;
    }

    public TicketReceiver(Parcel in) {
        // Read order (name, encrypted number, count, display number, ticket list, subscription
        // ticket) matches the write case; changing only one side misassigns the fields.
        mReceiverName = in.readString();
        mReceiverTelNoEnc = in.readString();
        mTicketCount = in.readInt();
        mDisplayTelNo = in.readString();
        mOrderedTicketList = in.createTypedArrayList(OrderedTicket.CREATOR);
        mSubscriptionTicket = (GiftShopSubscriptionTicket) in.readParcelable(GiftShopSubscriptionTicket.class.getClassLoader());
    }

    public static final Creator<TicketReceiver> CREATOR = new TicketReceiverCreator();

    /**
     * Goes back through the dispatcher, so the display-text case can call this method to reuse the
     * decryption path.
     */
    public String getDecryptedTelNo() {
        return (String) doDispatch(568322, new Object[0]);
    }

    public String getDisplayName() {
        return (String) doDispatch(38401, new Object[0]);
    }


    public void setReceiverTelNoEnc(String receiverTelNoEnc_) {
        doDispatch(752646, receiverTelNoEnc_);
    }

    public void setDisplayTelNo(String displayTelNo_) {
        doDispatch(330243, displayTelNo_);
    }
    public int describeContents() {
        return ((Integer) doDispatch(240224, new Object[0])).intValue();
    }
    public void setReceiverName(String receiverName_) {
        doDispatch(752645, receiverName_);
    }
    public void setTicketCount(int ticketCount_) {
        doDispatch(261128, Integer.valueOf(ticketCount_));
    }

    public void setOrderedTicketList(List<OrderedTicket> orderedTicketList_) {
        doDispatch(145924, orderedTicketList_);
    }
    public void setSubscriptionTicket(GiftShopSubscriptionTicket subscriptionTicket_) {
        doDispatch(483847, subscriptionTicket_);
    }

    public Object dispatch(int comet_, Object... args) {
        return doDispatch(comet_, args);
    }

    
public void writeToParcel(Parcel dest_, int flags_) {
        doDispatch(337751, dest_, Integer.valueOf(flags_));
    }

    // Routes accessor and Parcelable calls by the remainder of the call code.
    private Object doDispatch(int comet_, Object... args) {
        switch (comet_ % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                // Prefers a non-empty receiver name, then a non-empty display number, and only
                // otherwise decrypts the number and passes it to StringUtils2.formatTelNo.
                return !StringUtils2.isEmpty(this.mReceiverName) ? this.mReceiverName : !StringUtils2.isEmpty(this.mDisplayTelNo) ? this.mDisplayTelNo : StringUtils2.formatTelNo(getDecryptedTelNo());
            case 2:
                // Null or empty ciphertext returns an empty result at once, without building the
                // key or calling CryptoHelper.
                if (this.mReceiverTelNoEnc == null || this.mReceiverTelNoEnc.isEmpty()) {
                    return "";
                }
                // Decodes the cipher key, then decrypts the stored number.
                int seed = CipherSeedProvider.get();
                // (seed | 0x36ff) & (~seed | ~14079) equals seed ^ 0x36ff, since 14079 is 0x36ff;
                // the cast keeps the low 16 bits.
                short s = (short) ((seed | 0x36ff) & (~seed | ~14079));
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int i = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int index = codec.toIndex(codePoint);
                    int sum = s + s;
                    int carry = s;
                    // Adds carry into sum with XOR and a shifted AND, so sum ends as s + s + s;
                    // with s = 2, sum 4 and carry 2 give 6 in one pass.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each key code point is shifted down by StringDecoder2.combine of that sum
                    // and the point's position.
                    codePoints[i] = codec.fromIndex(index - StringDecoder2.combine(sum, i));
                    i = IntMath.add(i, 1);
                }
                String cipherKey = new String(codePoints, 0, i);
                try {
                    return CryptoHelper.decryptWithKey(cipherKey, this.mReceiverTelNoEnc);
                } catch (Exception e) {
                    String message = e.getMessage();
                    short s3 = (short) IntMath.combine(SeedProvider.get(), 26662);
                    int[] codePoints2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int i4 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Decodes the log tag with the same per-position shift, using s3 from
                        // SeedProvider.
                        codePoints2[i4] = codec.fromIndex(codec.toIndex(codePoint) - StringDecoder2.combine(s3, i4));
                        i4 = IntMath.add(i4, 1);
                    }
                    Logger2.error(new String(codePoints2, 0, i4), message);
                    return "";
                }
            case 3:
                this.mDisplayTelNo = (String) args[0];
                return null;
            case 4:
                this.mOrderedTicketList = (List) args[0];
                return null;
            case 5:
                this.mReceiverName = (String) args[0];
                return null;
            case 6:
                this.mReceiverTelNoEnc = (String) args[0];
                return null;
            case 7:
                this.mSubscriptionTicket = (GiftShopSubscriptionTicket) args[0];
                return null;
            case 8:
                // Stores the count as given; it is not checked against the size of
                // mOrderedTicketList.
                this.mTicketCount = ((Integer) args[0]).intValue();
                return null;
            case 2144:
                return Integer.valueOf(0);
            case 7511:
                Parcel parcel = (Parcel) args[0];
                int intValue = ((Integer) args[1]).intValue();
                parcel.writeString(this.mReceiverName);
                parcel.writeString(this.mReceiverTelNoEnc);
                parcel.writeInt(this.mTicketCount);
                parcel.writeString(this.mDisplayTelNo);
                parcel.writeTypedList(this.mOrderedTicketList);
                // Writes the subscription ticket with the caller's flags; the Parcel constructor
                // reads it back with readParcelable and that class's loader.
                parcel.writeParcelable(this.mSubscriptionTicket, intValue);
                return null;
            default:
                return null;
        }
    }
}
