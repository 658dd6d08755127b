/*
 * Serializable model whose key and value fields map to the JSON names "key" and "value" through
 * Gson.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KeyValueItem extends BaseModel implements Serializable {
    @SerializedName("value")
    public String value;
    @SerializedName("key")
    public String key;
}
