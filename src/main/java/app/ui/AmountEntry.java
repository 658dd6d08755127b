/*
 * Plain Serializable holder for a name and an amount, both kept as strings and read or written by
 * Gson under the same JSON keys.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AmountEntry implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("amount")
    public String amount;
}
