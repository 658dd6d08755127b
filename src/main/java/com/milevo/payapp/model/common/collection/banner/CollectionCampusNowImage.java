/*
 * Extends Banner with one extra field, the image URL that Gson fills from the "imageUrl" key,
 * exposed through a getter and a setter.
 */
package com.milevo.payapp.model.common.collection.banner;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;

public class CollectionCampusNowImage extends Banner {
    /**
     * 이미지 url
     */
    @SerializedName("imageUrl")
    public String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


}
