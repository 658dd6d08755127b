/*
 * Holds the bounds of two periods as text: a health period with a year and a month at each end,
 * and a home tax period with years only. The six strings are kept as given, with no parsing or
 * range checks, so any format, null included, passes through. The Parcel constructor reads them in
 * the same six-step order that writeToParcel writes them, so adding or moving a field means
 * changing both methods. dispatch maps remainders 1 to 6 to the getters and 7 to 12 to the
 * matching setters.
 */
package com.milevo.payapp.model.increasecredit;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.IncreaseCreditBasicResultDateCreator;
import app.ui.SeedProvider;

public class IncreaseCreditBasicResultDate implements Parcelable {
    public static final Parcelable.Creator<IncreaseCreditBasicResultDate> CREATOR = new IncreaseCreditBasicResultDateCreator();
    /**
     * The health fields come first in the Parcel, then the two home tax years.
     */
    public String healthStartYear;
    public String healthStartMonth;
    public String healthEndYear;
    public String healthEndMonth;
    public String homeTaxStartYear;
    public String homeTaxEndYear;

    public IncreaseCreditBasicResultDate() {
    }

    /**
     * Each readString consumes the next string in the Parcel. Swapping two lines would silently
     * swap values, such as a start year landing in the start month, with no error, since all six
     * share one type.
     */
    public IncreaseCreditBasicResultDate(Parcel in) {
        this.healthStartYear = in.readString();
        this.healthStartMonth = in.readString();
        this.healthEndYear = in.readString();
        this.healthEndMonth = in.readString();
        this.homeTaxStartYear = in.readString();
        this.homeTaxEndYear = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are allowed; writeString records them, so the reader gets null back.
        dest.writeString(this.healthStartYear);
        dest.writeString(this.healthStartMonth);
        dest.writeString(this.healthEndYear);
        dest.writeString(this.healthEndMonth);
        dest.writeString(this.homeTaxStartYear);
        dest.writeString(this.homeTaxEndYear);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getHealthStartYear() {
        return this.healthStartYear;
    }

    public String getHealthEndYear() {
        return this.healthEndYear;
    }

    public String getHealthEndMonth() {
        return this.healthEndMonth;
    }

    /**
     * Setters replace the value as given, with no check that it is a year or a month.
     */
    public void setHealthStartYear(String healthStartYear) {
        this.healthStartYear = healthStartYear;
    }

    public void setHealthStartMonth(String healthStartMonth) {
        this.healthStartMonth = healthStartMonth;
    }

    public void setHealthEndYear(String healthEndYear) {
        this.healthEndYear = healthEndYear;
    }

    public void setHealthEndMonth(String healthEndMonth) {
        this.healthEndMonth = healthEndMonth;
    }

    public String getHealthStartMonth() {
        return this.healthStartMonth;
    }

    public String getHomeTaxStartYear() {
        return this.homeTaxStartYear;
    }

    public String getHomeTaxEndYear() {
        return this.homeTaxEndYear;
    }

    public void setHomeTaxStartYear(String homeTaxStartYear) {
        this.homeTaxStartYear = homeTaxStartYear;
    }

    public void setHomeTaxEndYear(String homeTaxEndYear) {
        this.homeTaxEndYear = homeTaxEndYear;
    }

    // Routes an operation code to the matching member; unknown codes yield null.
    public Object dispatch(int code, Object... args) {
        // The code is first reduced modulo a value mixed from a constant and SeedProvider.seed().
        // Getters sit at remainders 1 to 6 and their setters at 7 to 12 in the same field order,
        // each setter taking a String in args[0].
        switch (code % (0xa00ffc5f ^ SeedProvider.seed())) {
            case 1:
                return getHealthEndMonth();
            case 2:
                return getHealthEndYear();
            case 3:
                return getHealthStartMonth();
            case 4:
                return getHealthStartYear();
            case 5:
                return getHomeTaxEndYear();
            case 6:
                return getHomeTaxStartYear();
            case 7:
                setHealthEndMonth((String) args[0]);
                return null;
            case 8:
                setHealthEndYear((String) args[0]);
                return null;
            case 9:
                setHealthStartMonth((String) args[0]);
                return null;
            case 10:
                setHealthStartYear((String) args[0]);
                return null;
            case 11:
                setHomeTaxEndYear((String) args[0]);
                return null;
            case 12:
                setHomeTaxStartYear((String) args[0]);
                return null;
            // The remainders 2144 and 7511 select describeContents and writeToParcel here, as they
            // do in the other models.
            case 2144:
                return describeContents();
            case 7511:
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                return null;
            default:
                // Any other remainder, 0 or 13 for example, returns null and leaves the fields
                // unchanged.
                return null;
        }
    }
}
