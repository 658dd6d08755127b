/*
 * Gson TypeToken that captures ApiResponse3<AffiliateInfos>, so the generic type survives erasure
 * when JSON is parsed; it also keeps its AffiliateInfoCallback owner.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.shoppingsaving.AffiliateInfos;

public class AffiliateInfosTypeToken extends TypeToken<ApiResponse3<AffiliateInfos>> {
    public final AffiliateInfoCallback owner;

    public AffiliateInfosTypeToken(AffiliateInfoCallback owner) {
        super();
        this.owner = owner;
    }

}
