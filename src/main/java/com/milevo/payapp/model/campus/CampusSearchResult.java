/*
 * Wraps a list of campuses from a server response, each with an id, a name and a list of email
 * domains, parsed by Gson and moved between components as Parcelables. The outer result writes its
 * list with writeList and reads it back with readArrayList using the CampusListBean class loader,
 * and each bean writes and reads its own three fields in matching order. Each class has a dispatch
 * that maps numeric call codes onto its methods.
 */
package com.milevo.payapp.model.campus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CampusListBeanCreator;
import app.ui.CampusSearchResultCreator;
import app.ui.MersenneRandom;

import java.util.List;

/**
 * 서버로 부터 오는 데이터를 객체로 만들어 취급한다.
 */

public class CampusSearchResult implements Parcelable {


    /**
     * Bound to the JSON key campusList; stays null if the key is absent, and writeList then writes
     * a null marker that reads back as null.
     */
    @SerializedName("campusList")
    public List<CampusListBean> foundCampusList;

    public CampusSearchResult(Parcel in) {
        // The class loader lets each element be rebuilt as a CampusListBean through its Parcelable
        // creator.
        foundCampusList = in.readArrayList(CampusListBean.class.getClassLoader());
    }

    public static final Creator<CampusSearchResult> CREATOR = new CampusSearchResultCreator();

    public List<CampusListBean> getFoundCampusList() {
        return foundCampusList;
    }

    public void setFoundCampusList(List<CampusListBean> foundCampusList) {
        this.foundCampusList = foundCampusList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(foundCampusList);
    }

    // Routes call codes to the Parcelable methods above.
    public Object dispatch(int i, Object... objects) {
        // Only the two Parcelable methods are routed here; the list accessors are called directly.
        switch (i % (0x586c8949 ^ MersenneRandom.seed())) {
            case 2465: 
                return describeContents();
            case 11391: 
                writeToParcel((Parcel) objects[0], (Integer) objects[1]);
                return null;
            default: 
                return null;
        }
    }

    public static class CampusListBean implements Parcelable {
        public static final Creator<CampusListBean> CREATOR = new CampusListBeanCreator();
        @SerializedName("campusId")
        public int campusId;
        @SerializedName("campusName")
        public String name;
        @SerializedName("emailDomainList")
        public List<String> emailSuffix;

        public CampusListBean(Parcel parcel) {
            // Order must match writeToParcel: id, name, then the domain list.
            campusId = parcel.readInt();
            name = parcel.readString();
            // createStringArrayList yields a new ArrayList, or null when a null list was written.
            emailSuffix = parcel.createStringArrayList();
        }

        public void setCampusId(int campusId) {
            this.campusId = campusId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setEmailSuffix(List<String> emailSuffix) {
            this.emailSuffix = emailSuffix;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(campusId);
            parcel.writeString(name);
            parcel.writeStringList(emailSuffix);
        }

        // Routes call codes to the accessors above.
        public Object dispatch(int i, Object... objects) {
            // After reduction, code 1 reaches setCampusId and code 3 setName, and 1 must carry a
            // non-null Integer since it is unboxed; unmatched codes return null.
            switch (i % (0x586c8949 ^ MersenneRandom.seed())) {
                case 1:
                    setCampusId((Integer) objects[0]);
                    return null;
                case 3:
                    setName((String) objects[0]);
                    return null;
                case 2465:
                    return describeContents();
                case 11391:
                    writeToParcel((Parcel) objects[0], (Integer) objects[1]);
                    return null;
                default:
                    return null;
            }
        }
    }

}
