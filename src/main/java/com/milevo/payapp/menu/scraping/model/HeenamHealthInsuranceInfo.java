/*
 * Holds one health-insurance record, with its issue data, join type, coverage dates and a list of
 * monthly amount rows, and moves it through Gson JSON and Android Parcels. Every getter, setter,
 * writeToParcel and describeContents call goes through one private dispatcher. The dispatcher
 * takes an int code, reduces it by a key built from SeedProviderKq.seed(), and switches on the
 * remainder to read a field, write a field, report contents flags or write the parcel. The Parcel
 * constructor and the parcel-writing case must handle the fields in the same order. The nested
 * bean repeats this scheme for each amount row.
 */
package com.milevo.payapp.menu.scraping.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.ui.HeenamHealthInsuranceAmtListBeanCreator;
import app.ui.HeenamHealthInsuranceInfoCreator;
import app.ui.SeedProviderKq;

/** 건강보험 */
public class HeenamHealthInsuranceInfo implements Parcelable {
    /**
     * Reads six strings and then the list, in exactly the order that case 7511 writes them,
     * because a Parcel has no field names and any change in order would shift every value into the
     * wrong field. Passing the nested bean's class loader lets readArrayList rebuild
     * ResInsuranceAmtListBean elements.
     */
    public HeenamHealthInsuranceInfo(Parcel in) {
        resIssueNo = in.readString();
        resPayerNo = in.readString();
        resIssueDate = in.readString();
        resJoinUserType = in.readString();
        commStartDate = in.readString();
        commEndDate = in.readString();
        resInsuranceAmtList = in.readArrayList(ResInsuranceAmtListBean.class.getClassLoader());
    }

    // Accessor codes are reduced modulo a key derived from the seed provider.
    private Object dispatchHealthInsuranceInfo(int type, Object[] params) {
        Object result = null;
        // The key is recomputed from seed() on every call. Java's % keeps the sign of the
        // dividend, so a negative code gives a remainder of zero or below and falls to default. A
        // key of zero would throw ArithmeticException.
        switch (type % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            // Cases 1 to 5 only read a field into result. commStartDate and commEndDate have no
            // read case here.
            case 1:
                result = this.resInsuranceAmtList;
                break;
            case 2:
                result = this.resIssueDate;
                break;
            case 3:
                result = this.resIssueNo;
                break;
            case 4:
                result = this.resJoinUserType;
                break;
            case 5:
                result = this.resPayerNo;
                break;
            // Cases 6 to 12 assign params[0] and leave result null. An empty params array throws
            // ArrayIndexOutOfBoundsException, and a value of the wrong type throws
            // ClassCastException.
            case 6:
                this.commEndDate = (String) params[0];
                break;
            case 7:
                this.commStartDate = (String) params[0];
                break;
            case 8:
                this.resInsuranceAmtList = (List) params[0];
                break;
            case 9:
                this.resIssueDate = (String) params[0];
                break;
            case 10:
                this.resIssueNo = (String) params[0];
                break;
            case 11:
                this.resJoinUserType = (String) params[0];
                break;
            case 12:
                this.resPayerNo = (String) params[0];
                break;
            // Returns a boxed 0, which describeContents unboxes to report that no special contents
            // such as file descriptors are present.
            case 2144:
                result = 0;
                break;
            // The parcel receives six strings and then the list through writeList, in the
            // constructor's order. The flags integer in params[1] is unboxed, but it does not
            // affect what is written.
            case 7511: {
                Parcel parcel = (Parcel) params[0];
                ((Integer) params[1]).intValue();
                parcel.writeString(resIssueNo);
                parcel.writeString(resPayerNo);
                parcel.writeString(resIssueDate);
                parcel.writeString(resJoinUserType);
                parcel.writeString(commStartDate);
                parcel.writeString(commEndDate);
                parcel.writeList(resInsuranceAmtList);
                break;
            }
            // Any remainder without a case yields null, so a getter returns null and a setter
            // changes nothing.
            default:
                return null;
        }
        return result;
    }

    /**
     * Public varargs entry that lets callers reach any dispatcher case by code, with the same
     * params rules as the private method.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchHealthInsuranceInfo(i, objArr);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags are boxed into the params array so that the parcel-writing case can receive
        // both arguments through the generic Object[] signature.
        dispatchHealthInsuranceInfo(168791, new Object[]{parcel, Integer.valueOf(i)});
    }

    /**
     * Returns whatever the dispatcher yields for this code, cast to String. Which field is read
     * depends on the remainder left after dividing by the seed-derived key.
     */
    public String getResIssueNo() {
        return (String) dispatchHealthInsuranceInfo(184323, new Object[0]);
    }

    /**
     * Wraps the value in a one-element array, because the setter cases read only params[0].
     */
    public void setResIssueNo(String resIssueNo) {
        dispatchHealthInsuranceInfo(453130, new Object[]{resIssueNo});
    }

    public String getResPayerNo() {
        return (String) dispatchHealthInsuranceInfo(192005, new Object[0]);
    }

    public void setResPayerNo(String resPayerNo) {
        dispatchHealthInsuranceInfo(168972, new Object[]{resPayerNo});
    }

    public String getResIssueDate() {
        return (String) dispatchHealthInsuranceInfo(353282, new Object[0]);
    }

    public void setResIssueDate(String resIssueDate) {
        dispatchHealthInsuranceInfo(645129, new Object[]{resIssueDate});
    }

    public String getResJoinUserType() {
        return (String) dispatchHealthInsuranceInfo(560644, new Object[0]);
    }

    public void setResJoinUserType(String resJoinUserType) {
        dispatchHealthInsuranceInfo(15371, new Object[]{resJoinUserType});
    }

    public void setCommStartDate(String commStartDate) {
        dispatchHealthInsuranceInfo(76807, new Object[]{commStartDate});
    }

    public void setCommEndDate(String commEndDate) {
        dispatchHealthInsuranceInfo(99846, new Object[]{commEndDate});
    }

    /**
     * The unchecked cast of the raw List relies on the stored list holding ResInsuranceAmtListBean
     * elements.
     */
    public List<ResInsuranceAmtListBean> getResInsuranceAmtList() {
        return (List) dispatchHealthInsuranceInfo(537601, new Object[0]);
    }

    public void setResInsuranceAmtList(List<ResInsuranceAmtListBean> resInsuranceAmtList) {
        dispatchHealthInsuranceInfo(568328, new Object[]{resInsuranceAmtList});
    }

    @Override
    public int describeContents() {
        // Unboxes the dispatcher result. If the code lands on a case that returns null, the
        // unboxing throws NullPointerException.
        return ((Integer) dispatchHealthInsuranceInfo(639584, new Object[0])).intValue();
    }

    /**
     * Each JSON key matches its field name, so Gson fills these public fields directly and does
     * not use the setters.
     */
    @SerializedName("resIssueNo")
    public String resIssueNo;
    @SerializedName("resPayerNo")
    public String resPayerNo;
    @SerializedName("resIssueDate")
    public String resIssueDate;
    @SerializedName("resJoinUserType")
    public String resJoinUserType;
    @SerializedName("commStartDate")
    public String commStartDate;
    @SerializedName("commEndDate")
    public String commEndDate;

    /**
     * Gson reads the generic element type of this field to build each JSON array entry as a
     * ResInsuranceAmtListBean.
     */
    @SerializedName("resInsuranceAmtList")
    public List<ResInsuranceAmtListBean> resInsuranceAmtList;

    /**
     * Android finds this static field by name when it recreates instances from a Parcel.
     */
    public static final Creator<HeenamHealthInsuranceInfo> CREATOR = new HeenamHealthInsuranceInfoCreator();


    /**
     * One monthly amount row. It keeps five strings and uses its own dispatcher, which has the
     * same key formula as the outer class, so a given code reaches the same case number in both.
     */
    public static class ResInsuranceAmtListBean implements Parcelable {
        /**
         * Reads in the same order as case 7511: the two notice and pay values alternate between
         * the health field and the LTC field.
         */
        public ResInsuranceAmtListBean(Parcel in) {
            resPayMonth = in.readString();
            resRectalHealthNoticeAmt = in.readString();
            resRectalLTCNoticeAmt = in.readString();
            resRectalHealthPayAmt = in.readString();
            resRectalLTCPayAmt = in.readString();
        }

        // Accessor codes are reduced modulo a key derived from the seed provider.
        private Object dispatchHealthAmtListBean(int i, Object[] objArr) {
            Object result = null;
            // Cases 1 to 5 read fields and cases 6 to 10 assign params[0]. Both sets are numbered
            // in alphabetical field order, which differs from the parcel order.
            switch (i % (0xa00ffc5f ^ SeedProviderKq.seed())) {
                case 1:
                    result = this.resPayMonth;
                    break;
                case 2:
                    result = this.resRectalHealthNoticeAmt;
                    break;
                case 3:
                    result = this.resRectalHealthPayAmt;
                    break;
                case 4:
                    result = this.resRectalLTCNoticeAmt;
                    break;
                case 5:
                    result = this.resRectalLTCPayAmt;
                    break;
                case 6:
                    this.resPayMonth = (String) objArr[0];
                    break;
                case 7:
                    this.resRectalHealthNoticeAmt = (String) objArr[0];
                    break;
                case 8:
                    this.resRectalHealthPayAmt = (String) objArr[0];
                    break;
                case 9:
                    this.resRectalLTCNoticeAmt = (String) objArr[0];
                    break;
                case 10:
                    this.resRectalLTCPayAmt = (String) objArr[0];
                    break;
                case 2144:
                    result = 0;
                    break;
                // Writes resRectalLTCNoticeAmt before resRectalHealthPayAmt to match the
                // constructor, not the order of the case numbers.
                case 7511: {
                    Parcel parcel = (Parcel) objArr[0];
                    ((Integer) objArr[1]).intValue();
                    parcel.writeString(resPayMonth);
                    parcel.writeString(resRectalHealthNoticeAmt);
                    parcel.writeString(resRectalLTCNoticeAmt);
                    parcel.writeString(resRectalHealthPayAmt);
                    parcel.writeString(resRectalLTCPayAmt);
                    break;
                }
                default:
                    return null;
            }
            return result;
        }

        public Object dispatch(int i, Object... objArr) {
            return dispatchHealthAmtListBean(i, objArr);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The outer writeList calls this for each row, so row layout changes must also be made
            // in the constructor above.
            dispatchHealthAmtListBean(460631, new Object[]{parcel, Integer.valueOf(i)});
        }

        public String getResPayMonth() {
            return (String) dispatchHealthAmtListBean(253441, new Object[0]);
        }

        public String getResRectalHealthNoticeAmt() {
            return (String) dispatchHealthAmtListBean(568322, new Object[0]);
        }

        public void setResPayMonth(String resPayMonth) {
            dispatchHealthAmtListBean(184326, new Object[]{resPayMonth});
        }

        public String getResRectalHealthPayAmt() {
            return (String) dispatchHealthAmtListBean(84483, new Object[0]);
        }

        @Override
        public int describeContents() {
            // Unboxes the dispatcher result, so a null result would throw NullPointerException.
            return ((Integer) dispatchHealthAmtListBean(585824, new Object[0])).intValue();
        }

        public void setResRectalHealthNoticeAmt(String resRectalHealthNoticeAmt) {
            dispatchHealthAmtListBean(675847, new Object[]{resRectalHealthNoticeAmt});
        }

        public void setResRectalHealthPayAmt(String resRectalHealthPayAmt) {
            dispatchHealthAmtListBean(199688, new Object[]{resRectalHealthPayAmt});
        }

        public void setResRectalLTCNoticeAmt(String resRectalLTCNoticeAmt) {
            dispatchHealthAmtListBean(199689, new Object[]{resRectalLTCNoticeAmt});
        }

        public String getResRectalLTCNoticeAmt() {
            return (String) dispatchHealthAmtListBean(337924, new Object[0]);
        }

        public void setResRectalLTCPayAmt(String resRectalLTCPayAmt) {
            dispatchHealthAmtListBean(691210, new Object[]{resRectalLTCPayAmt});
        }

        public String getResRectalLTCPayAmt() {
            return (String) dispatchHealthAmtListBean(537605, new Object[0]);
        }

        @SerializedName("resPayMonth")
        public String resPayMonth;
        @SerializedName("resRectalHealthNoticeAmt")
        public String resRectalHealthNoticeAmt;
        @SerializedName("resRectalLTCNoticeAmt")
        public String resRectalLTCNoticeAmt;
        @SerializedName("resRectalHealthPayAmt")
        public String resRectalHealthPayAmt;
        @SerializedName("resRectalLTCPayAmt")
        public String resRectalLTCPayAmt;

        /**
         * Android looks up this field when readArrayList restores the outer list's elements.
         */
        public static final Creator<ResInsuranceAmtListBean> CREATOR = new HeenamHealthInsuranceAmtListBeanCreator();

    }

}
