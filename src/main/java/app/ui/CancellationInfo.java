/*
 * Gson-mapped serializable holder for a cancellation type and its description strings, read from
 * the cancellation_type and description_list keys.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CancellationInfo implements Serializable {
    @SerializedName("cancellation_type") public String cancellationType;
    @SerializedName("description_list") public List<String> descriptions;

    public CancellationInfo() {
    }
}
