/*
 * Models a point card lost-report response that extends BaseResponse, with nested card,
 * certificate and latest-payment records, all Gson-mapped and Parcelable. Accessors and parcel
 * methods send opcodes to a private switch. The switch reduces each opcode by a value XORed with
 * MersenneRandom.nextInt(), then reads or sets a field, returns 0, or writes the fields to a
 * Parcel. Remainders it does not handle go on to BaseResponse.dispatch. isLostYn and
 * CardInfo.isVisaYn build a short string at run time from seed values and compare it with the
 * stored flag. Each Parcel constructor reads in the order its write case emits, so both sides must
 * change together.
 */
package com.milevo.payapp.menu.point.card.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.BaseResponse;
import app.ui.CertdataCreator;
import app.ui.RandomGenerator;
import app.ui.PointCardLoseReportInfoCreator;
import app.ui.MersenneRandom;
import app.ui.CardInfoCreator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.PointCardLatestPaymentCreator;
import app.ui.RegisterBank;

import java.util.List;

public class PointCardLoseReportInfo extends BaseResponse implements Parcelable {

    @Override
    public Object dispatch(int opcode, Object... args) {
        // Overrides the base dispatcher so that callers of dispatch reach this class's switch
        // first.
        return accessLoseReportInfo(opcode, args);
    }

    // Reads, writes or parcels the fields depending on the opcode; unknown opcodes go to the base class.
    private Object accessLoseReportInfo(int opcode, Object... args) {
        // The remainder is kept in a local because the default branch forwards it, rather than the
        // raw opcode, to the base class.
        int reduced = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 3:
                return this.cardInfo;
            case 4:
                return this.certdata;
            case 5: {
                // offset is the seed XORed with 0xffffb540 and truncated to 16 bits.
                short offset = (short) (RandomGenerator.getSeedInt() ^ 0xffffb540);
                int seed = RandomGenerator.getSeedInt();
                // The expression (x | k) & (~x | ~k) equals x ^ k, and 0xffff975d is -26787. So
                // step is the seed XORed with that constant, cut to a short.
                short step = (short) ((seed | 0xffff975d) & (~seed | ~-26787));
                // The built string gets one code point for each code point of the literal.
                int[] decoded = new int["O".length()];
                StringCursor cursor = new StringCursor("O");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    // ShiftStrategy.of chooses how each code point is mapped to and from the
                    // number that gets shifted.
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int value = strategy.toValue(codePoint);
                    int scaled = index * step;
                    // This expression equals offset XOR index*step, so each position gets its own
                    // shift.
                    int sum = ~offset & scaled | ~scaled & offset;
                    // adds value to sum with bitwise carries
                    while (value != 0) {
                        // For sum 5 and value 3, the loop passes through the pairs (6,2), (4,4),
                        // (0,8) and (8,0), and ends with sum 8, the ordinary sum.
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    decoded[index] = strategy.fromValue(sum);
                    // increments index with bitwise carries
                    int increment = 1;
                    // For index 3, the steps give 2, then 0, then 4, which is the ordinary
                    // increment. When the loop ends, index is also the count of code points
                    // written.
                    while (increment != 0) {
                        int next = index ^ increment;
                        increment = (index & increment) << 1;
                        index = next;
                    }
                }
                // The built string is the receiver of equals, so a null lostYn yields false rather
                // than an exception.
                return new String(decoded, 0, index).equals(this.lostYn);
            }
            case 6:
                this.cardInfo = (CardInfo) args[0];
                return null;
            case 7:
                this.certdata = (Certdata) args[0];
                return null;
            case 9:
                this.latestPayment = (LatestPayment) args[0];
                return null;
            case 10:
                this.lostYn = (String) args[0];
                return null;
            case 12:
                this.releaseDate = (String) args[0];
                return null;
            case 13:
                this.reportDate = (String) args[0];
                return null;
            case 2465:
                return Integer.valueOf(0);
            case 11391: {
                Parcel parcel = (Parcel) args[0];
                // Unlike the nested classes, this case passes the flags on to writeParcelable for
                // the nested records.
                int intValue = ((Integer) args[1]).intValue();
                // The write order is lostYn, cardInfo, certdata, reportDate, releaseDate,
                // latestPayment, guideList, noticeList, and the Parcel constructor reads in the
                // same order.
                parcel.writeString(this.lostYn);
                // writeParcelable records the class name along with the data, so a null record
                // comes back as null from readParcelable.
                parcel.writeParcelable(this.cardInfo, intValue);
                parcel.writeParcelable(this.certdata, intValue);
                parcel.writeString(this.reportDate);
                parcel.writeString(this.releaseDate);
                parcel.writeParcelable(this.latestPayment, intValue);
                parcel.writeStringList(this.guideList);
                parcel.writeStringList(this.noticeList);
                return null;
            }
            default:
                // Forwards the reduced value, not the original opcode, to BaseResponse.dispatch.
                return super.dispatch(reduced, args);
        }
    }

    public static final Creator<PointCardLoseReportInfo> CREATOR = new PointCardLoseReportInfoCreator();
    @SerializedName("cardInfo")
    public CardInfo cardInfo;
    @SerializedName("guideList")
    public List<String> guideList;
    @SerializedName("noticeList")
    public List<String> noticeList;
    @SerializedName("certdata")
    public Certdata certdata;
    @SerializedName("lostYn")
    public String lostYn;
    @SerializedName("reportDate")
    public String reportDate;
    @SerializedName("releaseDate")
    public String releaseDate;
    @SerializedName("latestPayment")
    public LatestPayment latestPayment;


    public boolean isLostYn() {
        // Unboxing needs the reduced opcode to reach a case that returns a Boolean, as case 5
        // does.
        return ((Boolean) accessLoseReportInfo(655025, new Object[0])).booleanValue();
    }

    public void setCertdata(Certdata certdata) {
        accessLoseReportInfo(909757,certdata);
    }

    public void setCardInfo(CardInfo cardInfo) {
        accessLoseReportInfo(1176616,cardInfo);
    }

    public void setGuideList(List<String> guideList) {
        // Stores the given list directly, bypassing the switch, as setNoticeList does too.
        this.guideList = guideList;
    }

    public void setNoticeList(List<String> noticeList) {
        this.noticeList = noticeList;
    }

    public void setReportDate(String reportDate) {
        accessLoseReportInfo(266873,reportDate);
    }

    public void setLostYn(String lostYn) {
        accessLoseReportInfo(1043190,lostYn);
    }

    public void setReleaseDate(String releaseDate) {
        accessLoseReportInfo(1152362,releaseDate);
    }

    public void setLatestPayment(LatestPayment latestPayment) {
        accessLoseReportInfo(412429,latestPayment);
    }

    public CardInfo getCardInfo() {
        return (CardInfo) accessLoseReportInfo(230473, new Object[0]);
    }

    public Certdata getCertdata() {
        return (Certdata) accessLoseReportInfo(703544,new Object[0]);
    }

    /**
     * Holds a card number and a flag, parcelled as cardNo then visaYn.
     */
    public static class CardInfo implements Parcelable {
        public static final Creator<CardInfo> CREATOR = new CardInfoCreator();
        @SerializedName("visaYn")
        public String visaYn;
        @SerializedName("cardNo")
        public String cardNo;

        public Object dispatchCardInfo(int opcode, Object... args) {
            return accessCardInfo(opcode, args);
        }

        // Reads, writes or parcels the fields depending on the opcode.
        private Object accessCardInfo(int opcode, Object... args) {
            switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    return this.visaYn;
                case 2: {
                    int seed = RegisterBank.computeIntHash();
                    // (~k & s) | (~s & k) is s ^ k, and 0x1490 is 5264, so offset is the hash
                    // XORed with 5264, cut to a short.
                    short offset = (short) (~5264 & seed | ~seed & 0x1490);
                    int nextSeed = RegisterBank.computeIntHash();
                    // By the same XOR identity, with 0xa31 equal to 2609, shift is the next hash
                    // XORed with 2609.
                    short shift = (short) ((nextSeed | 0xa31) & (~nextSeed | ~2609));
                    int[] decoded = new int["\u001d".length()];
                    StringCursor cursor = new StringCursor("\u001d");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                        // (a & b) + (a | b) equals a + b, so this subtracts offset + index from
                        // the code point's value.
                        int value = strategy.toValue(codePoint) - ((offset & index) + (offset | index));
                        // This likewise adds shift, so each position becomes value - offset -
                        // index + shift.
                        decoded[index] = strategy.fromValue((value & shift) + (value | shift));
                        // increments index with bitwise carries
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    // A null visaYn yields false, because the built string is the receiver of
                    // equals.
                    return new String(decoded, 0, index).equals(this.visaYn);
                }
                case 3:
                    this.cardNo = (String) args[0];
                    return null;
                case 4:
                    this.visaYn = (String) args[0];
                    return null;
                case 2465:
                    return Integer.valueOf(0);
                case 11391: {
                    Parcel parcel = (Parcel) args[0];
                    ((Integer) args[1]).intValue();
                    parcel.writeString(this.cardNo);
                    parcel.writeString(this.visaYn);
                    return null;
                }
                default:
                    return null;
            }
        }

        public CardInfo(Parcel in) {
            // Reads cardNo then visaYn, mirroring case 11391.
            cardNo = in.readString();
            visaYn = in.readString();
        }

        public String getVisaYn() {
            return (String) accessCardInfo(315381, new Object[0]);
        }

        public boolean isVisaYn() {
            return ((Boolean) accessCardInfo(1152352, new Object[0])).booleanValue();
        }

        @Override
        public int describeContents() {
            return ((Integer) dispatchCardInfo(1082035, new Object[0])).intValue();
        }

        public void setCardNo(String cardNo) {
            accessCardInfo(291123,cardNo);
        }

        public void setVisaYn(String visaYn) {
            accessCardInfo(1128094,visaYn);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dispatchCardInfo(35651, dest, Integer.valueOf(flags));
        }
    }

    /**
     * Holds a certificate sequence number and the fincdata string, parcelled as the int first and
     * then the string.
     */
    public static class Certdata implements Parcelable {
        public static final Creator<Certdata> CREATOR = new CertdataCreator();
        @SerializedName("fincdata")
        public String fincdata;
        @SerializedName("certseq")
        public int certseq;

        public Object dispatchCertdata(int opcode, Object... args) {
            return accessCertdata(opcode, args);
        }

        // Reads, writes or parcels the fields depending on the opcode.
        private Object accessCertdata(int opcode, Object... args) {
            switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    return Integer.valueOf(this.certseq);
                case 2:
                    return this.fincdata;
                case 3:
                    // setCertseq autoboxes its int through the varargs, which is why this cast to
                    // Integer matches.
                    this.certseq = ((Integer) args[0]).intValue();
                    return null;
                case 4:
                    this.fincdata = (String) args[0];
                    return null;
                case 2465:
                    return Integer.valueOf(0);
                case 11391: {
                    Parcel parcel = (Parcel) args[0];
                    ((Integer) args[1]).intValue();
                    parcel.writeInt(this.certseq);
                    parcel.writeString(this.fincdata);
                    return null;
                }
                default:
                    return null;
            }
        }

        public Certdata(Parcel in) {
            // The read order matches the writeInt-then-writeString order of case 11391.
            certseq = in.readInt();
            fincdata = in.readString();
        }

        public String getFincdata() {
            return (String) accessCertdata(557982, new Object[0]);
        }

        public void setCertseq(int certseq) {
            accessCertdata(1031053,certseq);
        }

        public int getCertseq() {
            // Unboxing needs a case that returns an Integer, as case 1 does.
            return ((Integer) accessCertdata(642891, new Object[0])).intValue();
        }

        @Override
        public int describeContents() {
            return ((Integer) dispatchCertdata(329975, new Object[0])).intValue();
        }

        public void setFincdata(String fincdata) {
            accessCertdata(242604,fincdata);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dispatchCertdata(1066701, dest, Integer.valueOf(flags));
        }
    }

    /**
     * Holds the last payment's store name, date and amount, all as strings, parcelled as
     * storeName, date, amount.
     */
    public static class LatestPayment implements Parcelable {
        public static final Creator<LatestPayment> CREATOR = new PointCardLatestPaymentCreator();
        @SerializedName("date")
        public String date;
        @SerializedName("amount")
        public String amount;
        @SerializedName("storeName")
        public String storeName;

        public Object dispatchLatestPayment(int opcode, Object... args) {
            return accessLatestPayment(opcode, args);
        }

        // Writes or parcels the fields depending on the opcode.
        private Object accessLatestPayment(int opcode, Object... args) {
            switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    this.amount = (String) args[0];
                    return null;
                case 2:
                    this.date = (String) args[0];
                    return null;
                case 3:
                    this.storeName = (String) args[0];
                    return null;
                case 2465:
                    return Integer.valueOf(0);
                case 11391: {
                    Parcel parcel = (Parcel) args[0];
                    ((Integer) args[1]).intValue();
                    parcel.writeString(this.storeName);
                    parcel.writeString(this.date);
                    parcel.writeString(this.amount);
                    return null;
                }
                default:
                    return null;
            }
        }

        public LatestPayment(Parcel in) {
            // Reads in the same order as case 11391 writes.
            storeName = in.readString();
            date = in.readString();
            amount = in.readString();
        }

        public void setAmount(String amount) {
            accessLatestPayment(1031051,amount);
        }

        public void setDate(String date) {
            accessLatestPayment(84912,date);
        }

        @Override
        public int describeContents() {
            return ((Integer) dispatchLatestPayment(1142685, new Object[0])).intValue();
        }

        public void setStoreName(String storeName) {
            accessLatestPayment(12133,storeName);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dispatchLatestPayment(581501, dest, Integer.valueOf(flags));
        }
    }

    public PointCardLoseReportInfo() {
    }

    public PointCardLoseReportInfo(Parcel in) {
        lostYn = in.readString();
        // readParcelable uses each nested class's loader to find that class's CREATOR.
        cardInfo = in.readParcelable(CardInfo.class.getClassLoader());
        certdata = in.readParcelable(Certdata.class.getClassLoader());
        reportDate = in.readString();
        releaseDate = in.readString();
        latestPayment = in.readParcelable(LatestPayment.class.getClassLoader());
        // createStringArrayList returns null for a list that was written as null.
        guideList = in.createStringArrayList();
        noticeList = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Calls the private switch directly rather than dispatch, so an override of dispatch does
        // not change how this object is parcelled.
        accessLoseReportInfo(1078831,dest, Integer.valueOf(flags));
    }

    @Override
    public int describeContents() {
        // Unboxes the result, so the reduced opcode must reach a case that returns an Integer,
        // such as case 2465.
        return ((Integer) accessLoseReportInfo(451275, new Object[0])).intValue();
    }
}
