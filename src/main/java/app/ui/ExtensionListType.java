/*
 * Captures the generic type List of Extension for Gson and carries the presenter passed to its
 * constructor.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Extension;

import java.util.List;

public class ExtensionListType extends TypeToken<List<Extension>> {
    public final FidoAuthPresenter presenter;

    public ExtensionListType(FidoAuthPresenter presenter) {
        this.presenter = presenter;
    }
}
