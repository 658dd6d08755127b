package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 휴대폰 정보
 */
public class CellPhoneInfo implements Serializable {
    /**
     * 전화번호
     */
    @SerializedName("cellPhoneNo")
    public String cellPhoneNo; // 전화번호

}
