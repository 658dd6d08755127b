/*
 * Gson model for the point terms response: account id, remaining points as a string, the terms
 * list and message lines, read through getters or dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 포인트 약관 동의 리스트 조회 API 응답 모델
 */
public class PointTermsResponse implements Serializable {
    /**
     * These annotations, not the field names, bind the JSON keys, so a field can be renamed
     * without changing parsing.
     */
    @SerializedName("paycoId")
    public String accountId;

    @SerializedName("restPaycoPoint")
    public String restPoint;

    @SerializedName("termsList")
    public ArrayList<TermsAgreement3> terms;

    @SerializedName("messageList")
    public ArrayList<String> messages;

    /**
     * Gson leaves fields absent from the JSON null, so this and getMessages can return null rather
     * than an empty list.
     */
    public ArrayList<TermsAgreement3> getTerms() {
        return terms;
    }

    public ArrayList<String> getMessages() {
        return messages;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getRestPoint() {
        return restPoint;
    }

    public Object dispatch(int id, Object... args) {
        // Only the account id and remaining points are reachable, by remainders 2 and 3.
        switch (id % (0x586c8949 ^ RuntimeSeed.value())) {
            case 2:
                return getAccountId();
            case 3:
                return getRestPoint();
            default:
                return null;
        }
    }
}
