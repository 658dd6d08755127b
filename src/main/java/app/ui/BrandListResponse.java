/*
 * Gson model that holds the brandList array read from a JSON response.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandListResponse {
    @SerializedName("brandList")
    public List<ServiceInfo2> brandList;
}
