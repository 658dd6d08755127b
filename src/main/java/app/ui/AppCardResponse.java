/*
 * Gson fills the appCards list from the JSON array named appCardList.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * API 응답을 위한 POJO
 *
 */
public class AppCardResponse {
    @SerializedName("appCardList")
    public List<CorporationInfo2> appCards;
}
