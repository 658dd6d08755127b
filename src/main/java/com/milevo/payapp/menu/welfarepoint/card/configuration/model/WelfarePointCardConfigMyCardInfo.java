/*
 * Holds a card-configuration response that Gson fills through the @SerializedName fields, and
 * passes it between Android components as a Parcelable. Most getters and setters, plus
 * describeContents and writeToParcel, hand a fixed index to dispatchInternal. That method reduces
 * the index by a divisor computed at runtime and uses the remainder to pick a field read, a field
 * write, the constant 0 or the parcel write. The Parcel constructor must read fields in exactly
 * the order that the write case emits them. The nested key/value type follows the same scheme and
 * travels inside the parent's list.
 */
package com.milevo.payapp.menu.welfarepoint.card.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.WelfarePointCardConfigMyCardInfoCreator;
import app.ui.WelfarePointCardDetailCreator;
import app.ui.MersenneRandom;

import java.util.ArrayList;
import java.util.List;

public class WelfarePointCardConfigMyCardInfo implements Parcelable {

    @SerializedName("visaYn")
    public String visaYn;
    @SerializedName("pointCardDetail")
    public List<PointCardDetail> pointCardDetail;
    @SerializedName("notices")
    public List<String> notices;
    @SerializedName("code")
    public int code;
    @SerializedName("title")
    public String title;
    @SerializedName("message")
    public String message;
    @SerializedName("authUrl")
    public String authUrl;
    @SerializedName("alternativeCardId")
    public String alternativeCardId;

    public WelfarePointCardConfigMyCardInfo() {
    }

    public String getAlternativeCardId() {
        // Returns whatever case the reduced index selects, cast to String; a remainder that no
        // case matches gives null.
        return (String)dispatchInternal(946141, new Object[0]);
    }

    public String getAuthUrl() {
        return (String)dispatchInternal(521592, new Object[0]);
    }

    public void setAlternativeCardId(String s) {
        // Each setter passes its argument as vaArgs[0], and the selected write case casts it back
        // to the field's type.
        dispatchInternal(206221, s);
    }

    public void setAuthUrl(String s) {
        dispatchInternal(1140228, s);
    }

    public void setMessage(String s) {
        dispatchInternal(388165, s);
    }

    public String getMessage() {
        return (String)dispatchInternal(521594, new Object[0]);
    }

    @Override
    public int describeContents() {
        // Case 2465 yields 0, the value Parcelable reports when the parcel carries no file
        // descriptors.
        return (int)dispatchInternal(863695, new Object[0]);
    }

    public void setNotices(List<String> notices) {
        // Assigns directly, without dispatch, so the caller's list reference is shared and not
        // copied.
        this.notices = notices;
    }

    public void setPointCardDetail(List<PointCardDetail> pointCardDetail) {
        this.pointCardDetail = pointCardDetail;
    }

    public void setTitle(String s) {
        dispatchInternal(970406, s);
    }

    public void setCode(int n) {
        // The int is autoboxed into vaArgs, and the write case unboxes it with an Integer cast.
        dispatchInternal(48527, n);
    }

    public String getTitle() {
        return (String)dispatchInternal(533723, new Object[0]);
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        // Parcel and flags travel as vaArgs[0] and vaArgs[1]; the write case unboxes flags but
        // does not use it.
        dispatchInternal(132691, parcel, n);
    }

    public void setVisaYn(String s) {
        dispatchInternal(800592, s);
    }

    /**
     * Reads visaYn, the detail list, notices, code, then four strings; this is the order case
     * 11391 writes, and reordering either side shifts every later field.
     */
    public WelfarePointCardConfigMyCardInfo(Parcel parcel) {
        this.visaYn = parcel.readString();
        // A fresh ArrayList is assigned and then filled, and PointCardDetail's class loader lets
        // the Parcel rebuild the nested elements.
        parcel.readList(this.pointCardDetail = new ArrayList<>(), PointCardDetail.class.getClassLoader());
        // createStringArrayList gives null when a null list was written.
        this.notices = parcel.createStringArrayList();
        this.code = parcel.readInt();
        this.title = parcel.readString();
        this.message = parcel.readString();
        this.authUrl = parcel.readString();
        this.alternativeCardId = parcel.readString();
    }

    /**
     * Set in the static block; Android finds Parcelable creators through this field name.
     */
    public static final Creator<WelfarePointCardConfigMyCardInfo> CREATOR;

    // Field access is routed by the index reduced modulo a key computed at runtime.
    private Object dispatchInternal(int n, Object ... vaArgs) {
        Object result = null;
        // Java's % keeps the dividend's sign, so the positive indices the accessors pass give a
        // remainder of zero or more. A divisor of zero throws ArithmeticException. The divisor is
        // recomputed on every call.
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                result = this.alternativeCardId;
                break;
            }
            case 2: {
                result = this.authUrl;
                break;
            }
            case 3: {
                result = this.message;
                break;
            }
            case 4: {
                result = this.title;
                break;
            }
            case 5: {
                this.alternativeCardId = (String)vaArgs[0];
                break;
            }
            case 6: {
                this.authUrl = (String)vaArgs[0];
                break;
            }
            case 7: {
                this.code = (Integer)vaArgs[0];
                break;
            }
            case 8: {
                this.message = (String)vaArgs[0];
                break;
            }
            case 11: {
                this.title = (String)vaArgs[0];
                break;
            }
            case 12: {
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
                parcel.writeString(this.visaYn);
                // writeList tags each element with its type, so readList in the constructor can
                // restore it.
                parcel.writeList(this.pointCardDetail);
                parcel.writeStringList(this.notices);
                parcel.writeInt(this.code);
                parcel.writeString(this.title);
                parcel.writeString(this.message);
                parcel.writeString(this.authUrl);
                parcel.writeString(this.alternativeCardId);
                break;
            }
            default:
                // Unmatched remainders return null at once and do not reach the shared return.
                return null;
        }
        return result;
    }

    /**
     * Public entry point that lets other code call dispatchInternal with its own index.
     */
    public Object dispatch(int n, Object ... vaArgs) {
        return this.dispatchInternal(n, vaArgs);
    }

    static {
        CREATOR = new WelfarePointCardConfigMyCardInfoCreator();
    }

    /**
     * Key/value row of the detail list; it has setters but no getters, and they route through its
     * own dispatchInternal.
     */
    public static class PointCardDetail implements Parcelable {
        @SerializedName("key")
        public String key;
        @SerializedName("value")
        public String value;

        public PointCardDetail(Parcel parcel) {
            // Reads key then value, which is the order its case 11391 writes them.
            this.key = parcel.readString();
            this.value = parcel.readString();
        }

        private Object dispatchInternal(int n, Object ... vaArgs) {
            Object result = null;
            // Uses the same modulus scheme as the outer class, but with its own set of cases.
            switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    this.key = (String)vaArgs[0];
                    break;
                }
                case 2: {
                    this.value = (String)vaArgs[0];
                    break;
                }
                case 2465: {
                    result = 0;
                    break;
                }
                case 11391: {
                    Parcel parcel = (Parcel)vaArgs[0];
                    ((Integer)vaArgs[1]).intValue();
                    parcel.writeString(this.key);
                    parcel.writeString(this.value);
                    break;
                }
                default:
                    return null;
            }
            return result;
        }

        public void setKey(String s) {
            dispatchInternal(655021, s);
        }

        public void setValue(String s) {
            dispatchInternal(1091702, s);
        }

        @Override
        public int describeContents() {
            return (int)dispatchInternal(936475, new Object[0]);
        }

        @Override
        public void writeToParcel(Parcel parcel, int n) {
            dispatchInternal(205471, parcel, n);
        }

        public PointCardDetail() {
        }

        public static final Creator<PointCardDetail> CREATOR;

        static {
            CREATOR = new WelfarePointCardDetailCreator();
        }

        public Object dispatch(int n, Object ... vaArgs) {
            return this.dispatchInternal(n, vaArgs);
        }
    }
}
