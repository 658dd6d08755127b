/*
 * Adds image and Android URLs, mapped by Gson, to LinkBase; neither is written by LinkBase's
 * writeToParcel.
 */
package com.milevo.payapp.model.common;

import com.google.gson.annotations.SerializedName;

public class FamilyService extends LinkBase {
    @SerializedName("imgUrl")
    public String imgUrl;
    @SerializedName("aosUrl")
    public String aosUrl;
}
