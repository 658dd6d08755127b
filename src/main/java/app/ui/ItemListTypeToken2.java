/*
 * Tells Gson the full generic type List<Extension>, so a JSON array can be read into a typed list,
 * and keeps a reference to the FingerprintAuthPresenter that created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Extension;

import java.util.List;

public class ItemListTypeToken2 extends TypeToken<List<Extension>> {
    public final FingerprintAuthPresenter owner;
    public ItemListTypeToken2(FingerprintAuthPresenter owner) {
        super();
        this.owner = owner;
    }
}
