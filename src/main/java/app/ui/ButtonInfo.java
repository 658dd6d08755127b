/*
 * Serializable Gson model holding a view code and button name from fields viewCode and btnName.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ButtonInfo implements Serializable {
    @SerializedName("viewCode")
    public String viewCode;
    @SerializedName("btnName")
    public String buttonName;
}
