/*
 * Gson model that wraps a ContentsBody under the "contents" key. fromJson8 parses JSON text into
 * it and getData returns the body, each through a dispatch method keyed by the reduced remainder.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentsResponse4
extends BaseContents
implements Serializable {
    @SerializedName(value="contents")
    public ContentsBody contents;

    public static Object staticDispatch(int n, Object... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            // Parse branch: a parse exception is printed and null is returned, and Gson itself
            // gives null for empty input, so callers must handle null.
            case 22: {
                String string = (String)objectArray[0];
                ContentsResponse4 object;
                try {
                    TextUtils.isEmpty((CharSequence)string);
                    object = new GsonBuilder().create().fromJson(string, ContentsResponse4.class);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    object = null;
                }
                return object;
            }
        }
        return null;
    }

    public static ContentsResponse4 fromJson8(String string) {
        return (ContentsResponse4)ContentsResponse4.staticDispatch(133452, string);
    }

    private Object getContents(int n, Object... objectArray) {
        int n1 = n % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (n1) {
            case 9: {
                return this.contents;
            }
        }
        // Remainders other than 9 go on to BaseContents' dispatch with the reduced value.
        return super.dispatch(n1, objectArray);
    }

    @Override
    public Object getData() {
        return this.getContents(133439);
    }

    @Override
    public Object dispatch(int n, Object... objectArray) {
        return this.getContents(n, objectArray);
    }
}
