/*
 * Gson response model whose "certdata" JSON field fills certData. getCertData reads it back
 * through dispatchGet, where case 1 returns the field and every other remainder returns null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class CertDataResponse
{
    @SerializedName("certdata")
    public CardSecureInfo certData;

    private Object dispatchGet(int var, Object ... callerArgs) {
        switch (var % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.certData;
            default:
                return null;
        }
    }

    public CardSecureInfo getCertData() {
        return (CardSecureInfo) this.dispatchGet(485201);
    }

    public Object dispatch(int var, Object ... callerArgs) {
        return this.dispatchGet(var, callerArgs);
    }
}
