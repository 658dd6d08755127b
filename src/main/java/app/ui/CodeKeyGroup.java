/*
 * Gson model for a titled group of code/key items, where each field has @Expose and a JSON name.
 * The title setter goes through the title(int, Object...) dispatcher, while the list setter
 * assigns directly.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CodeKeyGroup {
    @SerializedName(value="title")
    @Expose
    public String title;
    @SerializedName(value="codekeyList")
    @Expose
    public List<KeyValueItem2> codeKeyList = null;

    /**
     * The title is assigned only when the remainder of n modulo 0x586C8949 xor
     * KeyProvider2.nextInt() is 2. Any other remainder leaves the field untouched.
     */
    private Object title(int n, Object ... args) {
        switch (n % (0x586C8949 ^ KeyProvider2.nextInt())) {
            case 2: {
                this.title = (String)args[0];
                return null;
            }
        }
        return null;
    }

    public void setTitle(String value) {
        // Whether this call stores the value depends on the remainder computed in title(int,
        // Object...).
        this.title(145562, value);
    }

    public void setCodeKeyList(List<KeyValueItem2> list) {
        this.codeKeyList = list;
    }

    public Object dispatch(int n, Object ... args) {
        return this.title(n, args);
    }
}
