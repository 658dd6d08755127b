/*
 * Gson-mapped model of a signing request: the annotations bind JSON keys to fields, and
 * registrationYmdt is stored in registrationDate. getRegistrationYmdt reformats that timestamp
 * through DateParser. getRegistrationMonth returns the timestamp's 1-based month, or -1 when there
 * is no usable date.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.util.date.DateFormat;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SignDataInfo extends BaseModel implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("certificateClientName")
    public String certificateClientName;

    @SerializedName("signDataList")
    public List<SignResponse> signDataList;

    @SerializedName("transactionId")
    public String transactionId;

    @SerializedName("isSignDataRemained")
    public boolean isSignDataRemained;

    @SerializedName("sequence")
    public String sequence;

    @SerializedName("registrationYmdt")
    public String registrationDate;

    public String getRegistrationYmdt() {
        return DateParser.convertFormat(registrationDate, DateFormat.YYYY_MM_DDTHH_mm_ss_SSS, DateFormat.YYYY_M_KR);
    }

    public int getRegistrationMonth() {
        int month = -1; // default value
        // A null parse result, or any exception while parsing, leaves month at -1, so callers see
        // -1 for missing or unreadable dates.
        try {
            Date registeredDate = DateParser.parse(this.registrationDate, DateFormat.YYYY_MM_DDTHH_mm_ss_SSS);
            if (registeredDate != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(registeredDate);
                // Calendar field 2 is Calendar.MONTH, which counts from 0, so adding 1 maps
                // January to 1 and December to 12.
                month = cal.get(2) + 1;
            }
        } catch (Exception e) {
            // an unparseable date keeps the default value
        }
        return month;
    }

    // Routes an operation id to the matching member
    @Override
    public Object dispatch(int id, Object... args) {
        int code = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 1:
                return getRegistrationMonth();
            case 2:
                return getRegistrationYmdt();
            default:
                // Unmatched remainders go to BaseModel's dispatch with the already reduced code,
                // not the original id.
                return super.dispatch(code, args);
        }
    }

}
