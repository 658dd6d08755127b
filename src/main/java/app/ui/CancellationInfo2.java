/*
 * Gson-mapped, Serializable holder for the post-cancellation guide link, read from the
 * afterCancellationGuide key.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancellationInfo2 implements Serializable {

    @SerializedName("afterCancellationGuide")
    public LinkShareInfo afterCancellationGuide;

}
