/*
 * Gson-mapped response holding one CardCredential from the "certdata" key; getCertData and
 * dispatch both go through handleGetter, which returns that field only when the call code, reduced
 * modulo a runtime key, is 1, and null otherwise.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class CertResponse2 {
    @SerializedName("certdata")
    public CardCredential certData;

    private Object handleGetter(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                return this.certData;
            default:
                return null;
        }
    }

    public CardCredential getCertData() {
        return (CardCredential) handleGetter(1091701);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleGetter(i, objArr);
    }
}
