/*
 * MenuLauncher that opens a membership notice from a menu intent. launchMenuIntent passes the
 * activity, intent and menu type to handle. Its matching case builds the extra's key at runtime,
 * reads that string extra from the intent and hands it, with the activity, to
 * ActivityLauncher7.openMembershipNotice.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public class MenuIntentHandler3 implements MenuLauncher {
    public final MenuHost handler;

    public MenuIntentHandler3(MenuHost handler) {
        this.handler = handler;
    }

    // Routes calls by id; the id is reduced by a modulus computed at runtime.
    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 11463: {
                Activity activity = (Activity) args[0];
                Intent intent = (Intent) args[1];
                MenuHost.MenuItentType ext = (MenuHost.MenuItentType) args[2];
                // decode the scrambled extra key
                short key = (short) (IntentSeed.value() ^ 0x63ce);
                // Each code point of the literal is mapped through its GlyphTable, shifted by
                // twice the key plus its index. The extra's key therefore varies with
                // IntentSeed.value().
                int[] codes = new int["]hda".length()];
                CodePointReader reader = new CodePointReader("]hda");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphTable table = GlyphTable.forCodePoint(codePoint);
                    codes[index] = table.charAt(key + key + index + table.indexOf(codePoint));
                    index++;
                }
                // getStringExtra gives null when the intent lacks that extra, and that null is
                // passed on unchanged.
                ActivityLauncher7.openMembershipNotice(activity, intent.getStringExtra(new String(codes, 0, index)));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void launchMenuIntent(Activity activity, Intent intent, MenuHost.MenuItentType ext) {
        handle(1030383, activity, intent, ext);
    }
}
