/*
 * A Gson TypeToken that captures List<PaycoMainShortcut> as its generic type, so Gson can read a
 * JSON array into that list type; it also keeps a PaycoMainShortcutStore reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.home.PaycoMainShortcut;

import java.util.List;

public class ShortcutListToken extends TypeToken<List<PaycoMainShortcut>> {
    public final PaycoMainShortcutStore callback;

    public ShortcutListToken(PaycoMainShortcutStore paycoMainShortcutStore) {
        this.callback = paycoMainShortcutStore;
    }
}
