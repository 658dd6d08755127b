/*
 * Gson model of one notice message. Each annotated field maps to the JSON key of the same name,
 * while selected, hidden and payload carry no annotation, so Gson matches them by field name. The
 * getters and the readYN setter all go through one switch on a reduced action code, which returns
 * null when no case matches.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class NoticeMessage {
    @SerializedName(value="appServiceId")
    public String appServiceId;
    @SerializedName(value="senderType")
    public String senderType;
    @SerializedName(value="senderBiUrl")
    public String senderBiUrl;
    @SerializedName(value="reqServiceId")
    public String reqServiceId;
    @SerializedName(value="noticeMessage")
    public String noticeMessage;
    @SerializedName(value="reqNoticeKey")
    public String reqNoticeKey;
    @SerializedName(value="senderName")
    public String senderName;
    @SerializedName(value="displayDateStr")
    public String displayDateStr;
    @SerializedName(value="noticeSeq")
    public String noticeSeq;
    @SerializedName(value="senderKey")
    public String senderKey;
    @SerializedName(value="message")
    public String message;
    @SerializedName(value="userKey")
    public String userKey;
    @SerializedName(value="readYN")
    public String readYN;
    /**
     * Starts false because the default constructor runs its initializers, so a JSON body without
     * this key leaves it false.
     */
    public boolean selected = false;
    public boolean hidden = false;
    @SerializedName(value="type")
    public String type;
    /**
     * Without an annotation, Gson binds this field to a JSON key named payload.
     */
    public TextPair payload;

    private Object getField(int action, Object... args) {
        Object result = null;
        // Reduced modulo 0x586c8949 XOR a MersenneRandom value. Cases 1 to 7 read one field each,
        // and case 8 writes readYN from args[0] and returns null.
        switch(action % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 1: {
            result = this.appServiceId;
            break;
        }
        case 2: {
            result = this.payload;
            break;
        }
        case 3: {
            result = this.message;
            break;
        }
        case 4: {
            result = this.reqNoticeKey;
            break;
        }
        case 5: {
            result = this.reqServiceId;
            break;
        }
        case 6: {
            result = this.senderKey;
            break;
        }
        case 7: {
            result = this.userKey;
            break;
        }
        case 8: {
            // args[0] must be a String or null; any other type throws ClassCastException.
            this.readYN = (String)args[0];
            break;
        }
        }

        // Stays null for unmatched codes, so the getters then return null.
        return result;
    }

    public String getUserKey() {
        return (String)this.getField(934013);
    }

    public String getMessage() {
        return (String)this.getField(291121);
    }

    public String getReqNoticeKey() {
        return (String)this.getField(424557);
    }

    public void setReadYN(String readYN) {
        // The returned value is discarded; only the write done by the reached case matters.
        this.getField(376038, readYN);
    }

    public String getSenderKey() {
        return (String)this.getField(861234);
    }

    public String getAppServiceId() {
        return (String)this.getField(824845);
    }

    public String getReqServiceId() {
        return (String)this.getField(909756);
    }

    public TextPair getPayload() {
        return (TextPair)this.getField(291122);
    }

    public Object dispatch(int action, Object... args) {
        return this.getField(action, args);
    }
}
