/*
 * A serializable name and URL pair that Gson fills from the JSON keys "name" and "url".
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LinkItem3 implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("url")
    public String url;

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    // Dispatches a call by its method code.
    public Object invoke(int i, Object... objArr) {
        // Code 1 sets the name and code 2 sets the URL from the first argument. Anything else
        // returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                setName((String) objArr[0]);
                return null;
            case 2:
                setUrl((String) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
