/*
 * Gson-mapped notice list response with a return code and a return message. The setters, getters
 * and isSuccess all go through handleCall. isSuccess compares returnCode with a string from
 * TextDecoder, built at each call, and is true only on an exact match.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NoticeListResponse {

    /**
     * Starts as an empty list, so a response without noticeList can be iterated without a null
     * check.
     */
    @SerializedName("noticeList")
    public ArrayList<NoticeMessage> noticeList = new ArrayList<>();

    /**
     * Defaults to an empty string when the key is absent.
     */
    @SerializedName("returnCode")
    public String returnCode = "";

    @SerializedName("returnMessage")
    public String returnMessage = "";

    // Routes each call by its call id.
    private Object handleCall(int i, Object... objArr) {
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 3:
                // Stores the value as given, with no checks.
                this.returnCode = (String) objArr[0];
                return null;
            case 2:
                int i2 = PcgRandom.seedInt();
                // equals is called on the decoded string, so a null returnCode gives false rather
                // than a NullPointerException.
                return Boolean.valueOf(TextDecoder.decode("", (short) (~(-10027) & i2 | ~i2 & ~0x272a)).equals(this.returnCode));
            case 4:
                this.returnMessage = (String) objArr[0];
                return null;
            case 1:
                return this.returnMessage;
            default:
                return null;
        }
    }

    public void setReturnCode(String str) {
        handleCall(497334, str);
    }

    public boolean isSuccess() {
        return ((Boolean) handleCall(121302, new Object[0])).booleanValue();
    }

    public void setReturnMessage(String str) {
        handleCall(1176613, str);
    }

    public String getReturnMessage() {
        return (String) handleCall(109171, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
