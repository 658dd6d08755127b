/*
 * Gson-mapped response whose payload is a QuestionInfo under the JSON key contents. A static
 * parser turns a JSON string into an instance, and getData returns the payload through a keyed
 * dispatch that hands any key it does not handle to BaseContents.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentsResponse3 extends BaseContents implements Serializable {

    @SerializedName("contents")
    public QuestionInfo contents;

    @Override
    public Object getData() {
        return dispatchContents(679289, new Object[0]);
    }

    private Object dispatchContents(int i, Object... objArr) {
        // The reduced key, not the raw code, is what reaches super.dispatch for branches this
        // class does not handle.
        int key = i % (0x586c8949 ^ DispatchKey.value());
        switch (key) {
        case 9:
            return this.contents;
        default:
            return super.dispatch(key, objArr);
        }
    }

    public static ContentsResponse3 parseContents(String str) {
        return (ContentsResponse3) parseFromJson(1128112, str);
    }

    public static Object parseFromJson(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
        case 22:
            String json = (String) objArr[0];
            ContentsResponse3 contentsResponse3;
            try {
                // Null or empty input and any parse exception both yield null, so callers must
                // null-check the result.
                if (TextUtils.isEmpty(json)) {
                    contentsResponse3 = null;
                } else {
                    contentsResponse3 = new GsonBuilder().create().fromJson(json, ContentsResponse3.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
                contentsResponse3 = null;
            }
            return contentsResponse3;
        default:
            return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchContents(i, objArr);
    }
}
