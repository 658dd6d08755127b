/*
 * Gson-mapped key/value pair of strings. setKey and setValue send their argument to dispatch with
 * fixed codes. Case 1 stores the key and case 2 the value.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class KeyValuePair7 {
    @SerializedName("key")
    public String key;
    @SerializedName("value")
    public String value;

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.key = (String) objArr[0];
                return null;
            case 2:
                this.value = (String) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public void setValue(String str) {
        dispatch(460942, str);
    }

    public void setKey(String str) {
        dispatch(485201, str);
    }
}
