/*
 * Holds one national-pension record: paid, unpaid and unable-to-pay months and amounts, plus a
 * list of per-period rows, for Gson JSON and Android Parcel transfer. Its accessors, writeToParcel
 * and describeContents all go through one private dispatcher. The dispatcher reduces an int code
 * by a key built from SeedProviderKq.seed() and switches on the remainder. The Parcel constructor
 * reads back, in order, what the parcel-writing case writes. The nested row class repeats this
 * pattern for its eight strings.
 */
package com.milevo.payapp.menu.scraping.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.ui.HeenamNationalPensionAmtListBeanCreator;
import app.ui.HeenamNationalPensionInfoCreator;
import app.ui.SeedProviderKq;

/** 국민연금 */
public class HeenamNationalPensionInfo implements Parcelable {
    /**
     * Reads six strings and then the list, matching the write order in case 7511. The nested
     * bean's class loader lets readArrayList recreate ResInsuranceAmtListBean rows.
     */
    public HeenamNationalPensionInfo(Parcel in) {
        resPayMonth = in.readString();
        resPayAmt = in.readString();
        resNotPayMonth = in.readString();
        resNoPayAmt = in.readString();
        resUnablePayMonth = in.readString();
        resUnablePayAmt = in.readString();
        resInsuranceAmtList = in.readArrayList(ResInsuranceAmtListBean.class.getClassLoader());
    }

    // Accessor codes are reduced modulo a key derived from the seed provider.
    private Object dispatchNationalPensionInfo(int type, Object[] params) {
        Object result = null;
        // Cases 1 to 6 return the six string fields and cases 7 to 13 assign params[0]. The list
        // has an assign case but no read case. A non-positive remainder from a negative code
        // reaches default, and a key of zero would throw ArithmeticException.
        switch (type % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 1:
                result = this.resNoPayAmt;
                break;
            case 2:
                result = this.resNotPayMonth;
                break;
            case 3:
                result = this.resPayAmt;
                break;
            case 4:
                result = this.resPayMonth;
                break;
            case 5:
                result = this.resUnablePayAmt;
                break;
            case 6:
                result = this.resUnablePayMonth;
                break;
            // The list is stored through a raw cast, so the element type is not checked here.
            case 7:
                this.resInsuranceAmtList = (List) params[0];
                break;
            case 8:
                // Setter cases need a non-empty params array whose first element is a String, or
                // the cast and the indexing throw.
                this.resNoPayAmt = (String) params[0];
                break;
            case 9:
                this.resNotPayMonth = (String) params[0];
                break;
            case 10:
                this.resPayAmt = (String) params[0];
                break;
            case 11:
                this.resPayMonth = (String) params[0];
                break;
            case 12:
                this.resUnablePayAmt = (String) params[0];
                break;
            case 13:
                this.resUnablePayMonth = (String) params[0];
                break;
            // The boxed 0 that describeContents unboxes.
            case 2144:
                result = 0;
                break;
            // Writes the six strings and then the list through writeList, which calls each row's
            // writeToParcel in turn. The flags value is unboxed but unused.
            case 7511: {
                Parcel parcel = (Parcel) params[0];
                ((Integer) params[1]).intValue();
                parcel.writeString(resPayMonth);
                parcel.writeString(resPayAmt);
                parcel.writeString(resNotPayMonth);
                parcel.writeString(resNoPayAmt);
                parcel.writeString(resUnablePayMonth);
                parcel.writeString(resUnablePayAmt);
                parcel.writeList(resInsuranceAmtList);
                break;
            }
            // Unmatched remainders return null and leave every field unchanged.
            default:
                return null;
        }
        return result;
    }

    /**
     * Public varargs entry into the same dispatcher, with the same params rules.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchNationalPensionInfo(i, objArr);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Boxes the flags so that both arguments fit the Object[] the dispatcher takes.
        dispatchNationalPensionInfo(207191, new Object[]{parcel, Integer.valueOf(i)});
    }

    /**
     * The value returned is whatever the dispatcher case for this code's remainder yields, cast to
     * String.
     */
    public String getResPayMonth() {
        return (String) dispatchNationalPensionInfo(599044, new Object[0]);
    }

    public void setResPayMonth(String resPayMonth) {
        dispatchNationalPensionInfo(314891, new Object[]{resPayMonth});
    }

    public String getResPayAmt() {
        return (String) dispatchNationalPensionInfo(614403, new Object[0]);
    }

    public void setResPayAmt(String resPayAmt) {
        dispatchNationalPensionInfo(7690, new Object[]{resPayAmt});
    }

    /**
     * Passes the list as the single params element that the list-assigning case reads.
     */
    public void setResInsuranceAmtList(List<ResInsuranceAmtListBean> resInsuranceAmtListBean) {
        dispatchNationalPensionInfo(130567, new Object[]{resInsuranceAmtListBean});
    }

    public String getResNotPayMonth() {
        return (String) dispatchNationalPensionInfo(445442, new Object[0]);
    }

    public void setResNotPayMonth(String resNotPayMonth) {
        dispatchNationalPensionInfo(99849, new Object[]{resNotPayMonth});
    }

    public String getResNoPayAmt() {
        return (String) dispatchNationalPensionInfo(53761, new Object[0]);
    }

    public void setResNoPayAmt(String resNoPayAmt) {
        dispatchNationalPensionInfo(368648, new Object[]{resNoPayAmt});
    }

    public String getResUnablePayMonth() {
        return (String) dispatchNationalPensionInfo(422406, new Object[0]);
    }

    public void setResUnablePayMonth(String resUnablePayMonth) {
        dispatchNationalPensionInfo(199693, new Object[]{resUnablePayMonth});
    }

    public String getResUnablePayAmt() {
        return (String) dispatchNationalPensionInfo(360965, new Object[0]);
    }

    public void setResUnablePayAmt(String resUnablePayAmt) {
        dispatchNationalPensionInfo(261132, new Object[]{resUnablePayAmt});
    }

    @Override
    public int describeContents() {
        // Unboxes the dispatcher result, so a null result would throw NullPointerException.
        return ((Integer) dispatchNationalPensionInfo(562784, new Object[0])).intValue();
    }

    @SerializedName("resPayMonth")
    public String resPayMonth;
    @SerializedName("resPayAmt")
    public String resPayAmt;
    @SerializedName("resNotPayMonth")
    public String resNotPayMonth;
    /**
     * The JSON key resNotPayAmt is written into the field resNoPayAmt. The Java name differs from
     * the key, but Gson maps them through this annotation.
     */
    @SerializedName("resNotPayAmt")
    public String resNoPayAmt;
    @SerializedName("resUnablePayMonth")
    public String resUnablePayMonth;
    @SerializedName("resUnablePayAmt")
    public String resUnablePayAmt;
    /**
     * Gson uses this field's generic type to build nested ResInsuranceAmtListBean rows from the
     * JSON array.
     */
    @SerializedName("resInsuranceAmtList")
    public List<ResInsuranceAmtListBean> resInsuranceAmtList;

    /**
     * Android looks up this static field to rebuild instances from a Parcel.
     */
    public static final Creator<HeenamNationalPensionInfo> CREATOR = new HeenamNationalPensionInfoCreator();


    /**
     * One pension row: a coverage period, a base monthly income, paid and unpaid months and
     * amounts, and a type. It uses the same key formula as the outer dispatcher, so equal codes
     * reach equal case numbers.
     */
    public static class ResInsuranceAmtListBean implements Parcelable {
        /**
         * The eight reads follow the write order in case 7511, from the two coverage dates through
         * to resType.
         */
        public ResInsuranceAmtListBean(Parcel in) {
            commStartDate = in.readString();
            commEndDate = in.readString();
            resBasedMonthIncome = in.readString();
            resPayMonth = in.readString();
            resPayAmt = in.readString();
            resNotPayMonth = in.readString();
            resNotPayAmt = in.readString();
            resType = in.readString();
        }

        // Accessor codes are reduced modulo a key derived from the seed provider.
        private Object dispatchPensionAmtListBean(int type, Object[] params) {
            Object result = null;
            // Cases 1 to 6 return fields and cases 7 to 14 assign them. commStartDate and
            // commEndDate have assign cases but no read case.
            switch (type % (0xa00ffc5f ^ SeedProviderKq.seed())) {
                case 1:
                    result = this.resBasedMonthIncome;
                    break;
                case 2:
                    result = this.resNotPayAmt;
                    break;
                case 3:
                    result = this.resNotPayMonth;
                    break;
                case 4:
                    result = this.resPayAmt;
                    break;
                case 5:
                    result = this.resPayMonth;
                    break;
                case 6:
                    result = this.resType;
                    break;
                case 7:
                    // Each assignment casts params[0] to String, so the argument array must hold
                    // at least one String.
                    this.commEndDate = (String) params[0];
                    break;
                case 8:
                    this.commStartDate = (String) params[0];
                    break;
                case 9:
                    this.resBasedMonthIncome = (String) params[0];
                    break;
                case 10:
                    this.resNotPayAmt = (String) params[0];
                    break;
                case 11:
                    this.resNotPayMonth = (String) params[0];
                    break;
                case 12:
                    this.resPayAmt = (String) params[0];
                    break;
                case 13:
                    this.resPayMonth = (String) params[0];
                    break;
                case 14:
                    this.resType = (String) params[0];
                    break;
                // Boxed 0 for describeContents.
                case 2144:
                    result = 0;
                    break;
                // Writes the eight strings in constructor order. The unboxed flags value does not
                // affect the output.
                case 7511: {
                    Parcel parcel = (Parcel) params[0];
                    ((Integer) params[1]).intValue();
                    parcel.writeString(commStartDate);
                    parcel.writeString(commEndDate);
                    parcel.writeString(resBasedMonthIncome);
                    parcel.writeString(resPayMonth);
                    parcel.writeString(resPayAmt);
                    parcel.writeString(resNotPayMonth);
                    parcel.writeString(resNotPayAmt);
                    parcel.writeString(resType);
                    break;
                }
                // A remainder with no case returns null without touching any field.
                default:
                    return null;
            }
            return result;
        }

        public Object dispatch(int i, Object... objArr) {
            return dispatchPensionAmtListBean(i, objArr);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The outer writeList reaches this method for each row, so any change to the row
            // layout must also be made in the row constructor.
            dispatchPensionAmtListBean(383831, new Object[]{parcel, Integer.valueOf(i)});
        }

        public void setResBasedMonthIncome(String resBasedMonthIncome) {
            dispatchPensionAmtListBean(698889, new Object[]{resBasedMonthIncome});
        }

        public void setCommEndDate(String commEndDate) {
            dispatchPensionAmtListBean(453127, new Object[]{commEndDate});
        }

        public String getResNotPayAmt() {
            return (String) dispatchPensionAmtListBean(668162, new Object[0]);
        }

        public void setCommStartDate(String commStartDate) {
            dispatchPensionAmtListBean(460808, new Object[]{commStartDate});
        }

        public void setResPayMonth(String resPayMonth) {
            dispatchPensionAmtListBean(307213, new Object[]{resPayMonth});
        }

        public String getResBasedMonthIncome() {
            return (String) dispatchPensionAmtListBean(230401, new Object[0]);
        }

        public String getResPayAmt() {
            return (String) dispatchPensionAmtListBean(637444, new Object[0]);
        }

        @Override
        public int describeContents() {
            // A null dispatcher result would throw NullPointerException when it is unboxed.
            return ((Integer) dispatchPensionAmtListBean(324704, new Object[0])).intValue();
        }

        public void setResPayAmt(String resPayAmt) {
            dispatchPensionAmtListBean(122892, new Object[]{resPayAmt});
        }

        public void setResNotPayAmt(String resNotPayAmt) {
            dispatchPensionAmtListBean(384010, new Object[]{resNotPayAmt});
        }

        public String getResPayMonth() {
            return (String) dispatchPensionAmtListBean(529925, new Object[0]);
        }

        public String getResNotPayMonth() {
            return (String) dispatchPensionAmtListBean(491523, new Object[0]);
        }

        public void setResNotPayMonth(String resNotPayMonth) {
            dispatchPensionAmtListBean(115211, new Object[]{resNotPayMonth});
        }

        public String getResType() {
            return (String) dispatchPensionAmtListBean(222726, new Object[0]);
        }

        public void setResType(String resType) {
            dispatchPensionAmtListBean(291854, new Object[]{resType});
        }

        /**
         * The JSON keys equal the field names, so Gson populates each row directly.
         */
        @SerializedName("commStartDate")
        public String commStartDate;
        @SerializedName("commEndDate")
        public String commEndDate;
        @SerializedName("resBasedMonthIncome")
        public String resBasedMonthIncome;
        @SerializedName("resPayMonth")
        public String resPayMonth;
        @SerializedName("resPayAmt")
        public String resPayAmt;
        @SerializedName("resNotPayMonth")
        public String resNotPayMonth;
        @SerializedName("resNotPayAmt")
        public String resNotPayAmt;
        @SerializedName("resType")
        public String resType;


        /**
         * Used by readArrayList in the outer constructor to recreate each row from the Parcel.
         */
        public static final Creator<ResInsuranceAmtListBean> CREATOR = new HeenamNationalPensionAmtListBeanCreator();

    }

}
