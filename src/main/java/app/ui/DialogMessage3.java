/*
 * Gson-mapped dialog title and message. Its toString formats both, title first, into a decoded
 * format string with the Korean locale. The work runs in the private handle method, which picks
 * its case from the code modulo a divisor mixed from MersenneRandom.nextInt().
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

public class DialogMessage3 implements Serializable {
    @SerializedName("message")
    public String message;
    @SerializedName("title")
    public String title;

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10768:
                {
                    Locale locale = Locale.KOREA;
                    Object[] formatArgs = {this.title, this.message};
                    return String.format(locale,
                            ApkCertLoader.decodeStringWithKey("",
                            (short) (MersenneRandom.nextInt() ^ 0xffff90c3), (short) (MersenneRandom.nextInt() ^ 0xffff8f55)), formatArgs);
                }
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return (String) handle(653658);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
