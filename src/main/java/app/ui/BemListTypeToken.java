/*
 * Gson type token that captures List<Extension> as a generic type and holds the FidoAuthFlow it
 * was created for.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Extension;

import java.util.List;

public class BemListTypeToken extends TypeToken<List<Extension>> {
    public final FidoAuthFlow flow;

    public BemListTypeToken(FidoAuthFlow fidoAuthFlow) {
        this.flow = fidoAuthFlow;
    }
}
