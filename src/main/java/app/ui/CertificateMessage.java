/*
 * Holds a certificate message mapped from JSON by Gson. Every getter and setter goes through the
 * single keyed access method. Each public accessor passes a fixed key, and access reduces it by a
 * runtime divisor to choose a case. Each case reads one field, writes one field from params[0], or
 * derives a month or a display date from registrationYmdt. Remainders that no case handles are
 * forwarded to DispatchingBase.dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.util.date.DateFormat;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class CertificateMessage extends DispatchingBase implements Serializable {
    /**
     * The SerializedName annotations bind each field to the JSON key of the same name. Renaming a
     * field therefore does not change the wire format.
     */
    @SerializedName("registrationYmdt")
    public String registrationYmdt;

    @SerializedName("title")
    public String title;

    @SerializedName("message")
    public String message;

    @SerializedName("sequence")
    public String sequence;

    @SerializedName("certificateClientName")
    public String certificateClientName;

    @SerializedName("blockchainTransactionId")
    public String blockchainTransactionId;

    private Object access(int msgType, Object... params) {
        Object result = null;
        // The divisor is a constant XORed with MersenneRandom.key(), so the mapping from an
        // accessor's key to its case depends on that runtime value.
        int action = msgType % (0x586c8949 ^ MersenneRandom.key());
        switch (action) {
            case 1:
                result = blockchainTransactionId;
                break;
            case 2:
                result = certificateClientName;
                break;
            case 3:
                result = message;
                break;
            case 4:
                // The month starts at -1, so an unparsable, empty or null-parsed registration date
                // yields -1. Any exception from parsing is swallowed.
                result = -1;
                try {
                    Date parse = DateParser.parse(registrationYmdt, DateFormat.YYYY_MM_DDTHH_mm_ss_SSS);
                    if (parse != null) {
                        Calendar instance = Calendar.getInstance();
                        instance.setTime(parse);
                        // Calendar.MONTH is zero-based, so adding one gives 1 for January through
                        // 12 for December.
                        result = instance.get(Calendar.MONTH) + 1;
                    }
                } catch (Exception ignored) {
                }
                break;
            case 5:
                // This rewrites the registration timestamp from the full timestamp pattern into a
                // shorter year-month display pattern. The result is whatever DateParser.reformat
                // returns.
                result = DateParser.reformat(registrationYmdt, DateFormat.YYYY_MM_DDTHH_mm_ss_SSS, DateFormat.YYYY_M_KR);
                break;
            case 6:
                // Each setter case casts params[0] to String. A call with no argument or with a
                // non-String argument throws instead of assigning.
                blockchainTransactionId = (String) params[0];
                break;
            case 7:
                certificateClientName = (String) params[0];
                break;
            case 8:
                message = (String) params[0];
                break;
            case 9:
                sequence = (String) params[0];
                break;
            case 10:
                title = (String) params[0];
                break;
            default:
                // The reduced action is forwarded, not the original key, so the base class sees
                // the remainder.
                return super.dispatch(action, params);
        }
        return result;
    }

    public String getCertificateClientName() {
        return (String) access(776322);
    }

    public String getMessage() {
        return (String) access(509463);
    }

    public String getFormattedRegistrationDate() {
        return (String) access(691415);
    }

    public String getBlockchainTransactionId() {
        return (String) access(570111);
    }

    public void setMessage(String str) {
        access(655028, str);
    }

    public void setSequence(String str) {
        access(1091709, str);
    }

    public void setTitle(String str) {
        access(1079580, str);
    }

    public int getRegistrationMonth() {
        // The value is unboxed as an Integer. The month case always produces an Integer, with -1
        // when the date cannot be read.
        return ((Integer) access(460944)).intValue();
    }

    public void setBlockchainTransactionId(String str) {
        access(363906, str);
    }

    public void setCertificateClientName(String str) {
        access(824847, str);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return access(key, args);
    }
}
