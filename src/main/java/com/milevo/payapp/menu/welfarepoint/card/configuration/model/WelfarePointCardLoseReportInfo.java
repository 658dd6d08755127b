/*
 * Models a card report response in which Gson fills a status flag, card and certificate data, two
 * dates, a last payment and two text lists. It crosses Android components as a Parcelable with
 * three nested Parcelable types. Accessors, describeContents and writeToParcel pass a fixed index
 * to dispatchInternal, which reduces it by a runtime divisor and runs the matching read, write,
 * comparison or parcel-write case. Remainders the outer class does not handle go on to
 * BaseResponse.dispatch, while the nested types return null for them. Each Parcel constructor
 * reads fields in the order its write case emits them.
 */
package com.milevo.payapp.menu.welfarepoint.card.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.LoseReportCertdataCreator;
import app.ui.SeedGenerator;
import app.ui.BaseResponse;
import app.ui.WelfarePointCardLoseReportInfoCreator;
import app.ui.SeedProviderT;
import app.ui.LoseReportCardInfoCreator;
import app.ui.ShortTable;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.AppUtils2;
import app.ui.LatestPaymentCreator;

import java.util.List;

/**
 * Extending BaseResponse is what lets unmatched dispatch remainders reach the superclass's
 * dispatch.
 */
public class WelfarePointCardLoseReportInfo extends BaseResponse implements Parcelable {

    @SerializedName("lostYn")
    public String lostYn;
    @SerializedName("cardInfo")
    public CardInfo cardInfo;
    @SerializedName("certdata")
    public Certdata certdata;
    @SerializedName("reportDate")
    public String reportDate;      // 분실신고일
    @SerializedName("releaseDate")
    public String releaseDate;     // 분실해제일
    @SerializedName("latestPayment")
    public LatestPayment latestPayment;
    @SerializedName("guideList")
    public List<String> guideList;
    @SerializedName("noticeList")
    public List<String> noticeList;

    public WelfarePointCardLoseReportInfo() {
    }

    public WelfarePointCardLoseReportInfo(Parcel parcel) {
        // Read order must match case 11391: lostYn, cardInfo, certdata, the two dates,
        // latestPayment, then the two lists.
        this.lostYn = parcel.readString();
        // readParcelable needs the nested class's loader to find its creator, and it yields null
        // when null was written.
        this.cardInfo = (CardInfo)parcel.readParcelable(CardInfo.class.getClassLoader());
        this.certdata = (Certdata)parcel.readParcelable(Certdata.class.getClassLoader());
        this.reportDate = parcel.readString();
        this.releaseDate = parcel.readString();
        this.latestPayment = (LatestPayment)parcel.readParcelable(LatestPayment.class.getClassLoader());
        this.guideList = parcel.createStringArrayList();
        this.noticeList = parcel.createStringArrayList();
    }

    public void setLostYn(String lostYn) {
        // The object argument travels as vaArgs[0] and is cast to the field type inside the
        // selected case.
        dispatchInternal(545862, lostYn);
    }

    public void setLatestPayment(LatestPayment latestPayment) {
        dispatchInternal(1188749, latestPayment);
    }

    public CardInfo getCardInfo() {
        return (CardInfo)dispatchInternal(72783, new Object[0]);
    }

    public void setNoticeList(List<String> noticeList) {
        // Assigns directly without dispatch, so the list reference is shared with the caller.
        this.noticeList = noticeList;
    }

    public void setCardInfo(CardInfo cardInfo) {
        dispatchInternal(958276, cardInfo);
    }

    @Override
    public int describeContents() {
        return (int)dispatchInternal(596835, new Object[0]);
    }

    public boolean isLostYn() {
        // Unboxes the Boolean from the comparison case, which is false when lostYn is null because
        // equals(null) is false.
        return (boolean) dispatchInternal(655025, new Object[0]);
    }

    public void setReleaseDate(String s) {
        dispatchInternal(1079583, s);
    }

    public void setCertdata(Certdata certdata) {
        dispatchInternal(752067, certdata);
    }

    public void setGuideList(List<String> guideList) {
        // Like setNoticeList, this bypasses dispatch and stores the caller's list reference.
        this.guideList = guideList;
    }

    public void setReportDate(String s) {
        dispatchInternal(606510, s);
    }

    public Certdata getCertdata() {
        return (Certdata)dispatchInternal(133434, new Object[0]);
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        // Here flags is forwarded to each writeParcelable call, unlike in the nested types.
        dispatchInternal(581501, parcel, n);
    }

    // Field access is routed by the index reduced modulo a key computed at runtime;
    // unknown indices go to the superclass with the reduced index.
    private Object dispatchInternal(int n, Object ... vaArgs) {
        Object result = null;
        // The remainder is kept in a local because the default branch forwards it to the
        // superclass.
        int index = n % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 3: {
                result = this.cardInfo;
                break;
            }
            case 4: {
                result = this.certdata;
                break;
            }
            case 5: {
                // Two values from SeedGenerator feed the per-character shift below.
                short s = (short)(SeedGenerator.nextInt() ^ 0x418e);
                int seed = SeedGenerator.nextInt();
                // This takes seed bits where 0x295a is clear and inverted seed bits where it is
                // set, which equals seed XOR 0x295a, cut to a short.
                short s1 = (short)(~10586 & seed | ~seed & 0x295a);
                // Sized by char count; a string never has more code points than chars, so the
                // array cannot overflow.
                int[] codePoints = new int["0".length()];
                StringCursor cursor = new StringCursor("0");
                int position = 0;
                while (cursor.hasMoreCodePoints()) {
                    int codePoint = cursor.nextCodePoint();
                    // ShiftStrategy picks how each code point is unpacked to a working value and
                    // packed back.
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int value = strategy.decode(codePoint);
                    short tableValue = ShortTable.values[position % ShortTable.values.length];
                    // (s & s) + (s | s) equals 2*s, so the shift grows by s1 for each position.
                    int shift = (s & s) + (s | s) + position * s1;
                    // (a | b) & (~a | ~b) equals a XOR b, so the mask is the table entry XOR the
                    // shift.
                    int mask = (tableValue | shift) & (~tableValue | ~shift);
                    // (m & v) + (m | v) equals m + v, so the stored value is the encoded sum of
                    // mask and value.
                    codePoints[position] = strategy.encode((mask & value) + (mask | value));
                    // This equals position + 1; for example, 0 gives 0 + 1 = 1, and 1 gives 1 + 1
                    // = 2.
                    position = (position & 1) + (position | 1);
                }
                // Only the filled code points form the string, and it is then compared with
                // lostYn.
                result = new String(codePoints, 0, position).equals(this.lostYn);
                break;
            }
            case 6: {
                this.cardInfo = (CardInfo)vaArgs[0];
                break;
            }
            case 7: {
                this.certdata = (Certdata)vaArgs[0];
                break;
            }
            case 9: {
                this.latestPayment = (LatestPayment)vaArgs[0];
                break;
            }
            case 10: {
                this.lostYn = (String)vaArgs[0];
                break;
            }
            case 12: {
                this.releaseDate = (String)vaArgs[0];
                break;
            }
            case 13: {
                this.reportDate = (String)vaArgs[0];
                break;
            }
            case 2465: {
                result = 0;
                break;
            }
            case 11391: {
                Parcel parcel = (Parcel)vaArgs[0];
                int flags = (Integer)vaArgs[1];
                parcel.writeString(this.lostYn);
                parcel.writeParcelable(this.cardInfo, flags);
                parcel.writeParcelable(this.certdata, flags);
                parcel.writeString(this.reportDate);
                parcel.writeString(this.releaseDate);
                parcel.writeParcelable(this.latestPayment, flags);
                parcel.writeStringList(this.guideList);
                parcel.writeStringList(this.noticeList);
                break;
            }
            default:
                // Passes the already reduced index, not the original n, to BaseResponse.dispatch.
                return super.dispatch(index, vaArgs);
        }
        return result;
    }

    /**
     * Set in the static block below, which lets Android rebuild instances from a Parcel.
     */
    public static final Creator<WelfarePointCardLoseReportInfo> CREATOR;

    @Override
    public Object dispatch(int n, Object ... vaArgs) {
        return this.dispatchInternal(n, vaArgs);
    }

    static {
        CREATOR = new WelfarePointCardLoseReportInfoCreator();
    }

    /**
     * Three-string payment record that has setters but no getters, all routed through its own
     * dispatchInternal.
     */
    public static class LatestPayment implements Parcelable {
        @SerializedName("storeName")
        public String storeName;
        @SerializedName("date")
        public String date;
        @SerializedName("amount")
        public String amount;

        public LatestPayment(Parcel parcel) {
            // Reads storeName, date, amount, which is the order its case 11391 writes them.
            this.storeName = parcel.readString();
            this.date = parcel.readString();
            this.amount = parcel.readString();
        }

        private Object dispatchInternal(int n, Object ... vaArgs) {
            Object result = null;
            // Same modulus scheme with its own cases; unmatched remainders give null instead of
            // reaching a superclass.
            switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    this.amount = (String)vaArgs[0];
                    break;
                }
                case 2: {
                    this.date = (String)vaArgs[0];
                    break;
                }
                case 3: {
                    this.storeName = (String)vaArgs[0];
                    break;
                }
                case 2465: {
                    result = 0;
                    break;
                }
                case 11391: {
                    Parcel parcel = (Parcel)vaArgs[0];
                    ((Integer)vaArgs[1]).intValue();
                    parcel.writeString(this.storeName);
                    parcel.writeString(this.date);
                    parcel.writeString(this.amount);
                    break;
                }
                default:
                    return null;
            }
            return result;
        }

        public void setStoreName(String s) {
            dispatchInternal(169822, s);
        }

        @Override
        public int describeContents() {
            return (int)dispatchInternal(912215, new Object[0]);
        }

        public void setDate(String s) {
            dispatchInternal(606503, s);
        }

        public void setAmount(String s) {
            dispatchInternal(194081, s);
        }

        @Override
        public void writeToParcel(Parcel parcel, int n) {
            dispatchInternal(702801, parcel, n);
        }

        public static final Creator<LatestPayment> CREATOR;

        static {
            CREATOR = new LatestPaymentCreator();
        }

        public Object dispatch(int n, Object ... vaArgs) {
            return this.dispatchInternal(n, vaArgs);
        }
    }

    /**
     * Card number and flag pair, with a getter, a Boolean test and setters routed through
     * dispatchInternal.
     */
    public static class CardInfo implements Parcelable {
        @SerializedName("cardNo")
        public String cardNo;
        @SerializedName("visaYn")
        public String visaYn;

        public CardInfo(Parcel parcel) {
            // Reads cardNo then visaYn, matching the write order in case 11391.
            this.cardNo = parcel.readString();
            this.visaYn = parcel.readString();
        }

        private Object dispatchInternal(int n, Object ... vaArgs) {
            Object result = null;
            switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    result = this.visaYn;
                    break;
                }
                case 2: {
                    // Both seeds come from SeedProviderT and are passed with the literal to
                    // AppUtils2.decode.
                    short s = (short)(SeedProviderT.nextInt() ^ 0xffffe36c);
                    int seed = SeedProviderT.nextInt();
                    // The decoded string is compared with visaYn, so a null visaYn gives false.
                    result = AppUtils2.decode("L", s, (short)(~-12623 & seed | ~seed & ~0x314e)).equals(this.visaYn);
                    break;
                }
                case 3: {
                    this.cardNo = (String)vaArgs[0];
                    break;
                }
                case 4: {
                    this.visaYn = (String)vaArgs[0];
                    break;
                }
                case 2465: {
                    result = 0;
                    break;
                }
                case 11391: {
                    Parcel parcel = (Parcel)vaArgs[0];
                    ((Integer)vaArgs[1]).intValue();
                    parcel.writeString(this.cardNo);
                    parcel.writeString(this.visaYn);
                    break;
                }
                default:
                    return null;
            }
            return result;
        }

        public void setCardNo(String s) {
            dispatchInternal(533723, s);
        }

        public String getVisaYn() {
            return (String)dispatchInternal(812711, new Object[0]);
        }

        public boolean isVisaYn() {
            // Unboxes the Boolean produced by the comparison case.
            return (boolean) dispatchInternal(764192, new Object[0]);
        }

        @Override
        public int describeContents() {
            return (int)dispatchInternal(778785, new Object[0]);
        }

        public void setVisaYn(String s) {
            // The string travels as vaArgs[0] and is cast back in the write case.
            dispatchInternal(24264, s);
        }

        @Override
        public void writeToParcel(Parcel parcel, int n) {
            dispatchInternal(763451, parcel, n);
        }

        public static final Creator<CardInfo> CREATOR;

        static {
            CREATOR = new LoseReportCardInfoCreator();
        }

        public Object dispatch(int n, Object ... vaArgs) {
            return this.dispatchInternal(n, vaArgs);
        }
    }

    /**
     * Pairs an int sequence with a string, both parcelled and reachable through getters and
     * setters.
     */
    public static class Certdata implements Parcelable {
        @SerializedName("certseq")
        public int certseq;
        @SerializedName("fincdata")
        public String fincdata;

        public Certdata(Parcel parcel) {
            // The int is read before the string, matching case 11391, which calls writeInt before
            // writeString.
            this.certseq = parcel.readInt();
            this.fincdata = parcel.readString();
        }

        private Object dispatchInternal(int n, Object ... vaArgs) {
            Object result = null;
            switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    result = this.certseq;
                    break;
                }
                case 2: {
                    result = this.fincdata;
                    break;
                }
                case 3: {
                    // Unboxes the autoboxed int that setCertseq passed in.
                    this.certseq = (Integer)vaArgs[0];
                    break;
                }
                case 4: {
                    this.fincdata = (String)vaArgs[0];
                    break;
                }
                case 2465: {
                    result = 0;
                    break;
                }
                case 11391: {
                    Parcel parcel = (Parcel)vaArgs[0];
                    ((Integer)vaArgs[1]).intValue();
                    parcel.writeInt(this.certseq);
                    parcel.writeString(this.fincdata);
                    break;
                }
                default:
                    return null;
            }
            return result;
        }

        public void setCertseq(int n) {
            dispatchInternal(169823, n);
        }

        public int getCertseq() {
            // Unboxes the Integer returned by the read case into the int result.
            return (int)dispatchInternal(1043181, new Object[0]);
        }

        @Override
        public int describeContents() {
            return (int)dispatchInternal(414885, new Object[0]);
        }

        public String getFincdata() {
            return (String)dispatchInternal(715672, new Object[0]);
        }

        public void setFincdata(String s) {
            dispatchInternal(509464, s);
        }

        @Override
        public void writeToParcel(Parcel parcel, int n) {
            // Parcel and flags go in as vaArgs; the write case unboxes flags but writes only the
            // two fields.
            dispatchInternal(181211, parcel, n);
        }

        public static final Creator<Certdata> CREATOR;

        static {
            // Creator used by readParcelable in the outer Parcel constructor to rebuild this type.
            CREATOR = new LoseReportCertdataCreator();
        }

        public Object dispatch(int n, Object ... vaArgs) {
            return this.dispatchInternal(n, vaArgs);
        }
    }
}
