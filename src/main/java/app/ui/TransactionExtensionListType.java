/*
 * Gson TypeToken subclass whose generic superclass captures List<Extension> for list
 * deserialization; it also holds an AuthHandler2.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Extension;

import java.util.List;

public class TransactionExtensionListType extends TypeToken<List<Extension>> {
    public final AuthHandler2 handler;

    public TransactionExtensionListType(AuthHandler2 handler) {
        this.handler = handler;
    }
}
