package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of saving a parcel destination: the destination as saved (with its id).
 */
public class DestinationSaveResponse extends BaseResponse {
    @SerializedName("result")
    public DestinationResult result;
}
