package com.milevo.payapp.model.home.financev2.serviceshortcut;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;

/**
 * A service shortcut tile of the finance home: a banner with its own icon image.
 */
public class FinanceServiceShortcut extends Banner {
    @SerializedName("imageUrl")
    public String mImageUrl;
}
