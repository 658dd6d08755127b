/*
 * Launches AtmHistoryListActivity when a menu intent carries a string extra equal to an expected
 * value. The extra's name and that value are decoded at run time from seeded keys.
 * launchMenuIntent sends a fixed code through handleIntent, and dispatch accepts any code.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.milevo.payapp.menu.scbank.atm.AtmHistoryListActivity;

public class MenuIntentHandler13 implements MenuLauncher {
    public final MenuHost menuHost;

    public MenuIntentHandler13(MenuHost menuHost) {
        this.menuHost = menuHost;
    }

    @Override
    public void launchMenuIntent(Activity activity, Intent intent, MenuHost.MenuItentType menuIntentTypeExt) {
        // The result is dropped, so nothing is returned whichever branch runs.
        handleIntent(727133, activity, intent, menuIntentTypeExt);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handleIntent(key, args);
    }

    // Dispatches on the code modulo a runtime-derived divisor
    private Object handleIntent(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11463: {
                // Arguments must arrive as Activity, Intent and MenuItentType, in that order.
                Activity activity = (Activity) args[0];
                Intent intent = (Intent) args[1];
                MenuHost.MenuItentType menuIntentTypeExt = (MenuHost.MenuItentType) args[2];
                // Decodes the extra's name
                short nameKey = (short) (SeedProviderT.nextSeedValue() ^ 0xffffac78);
                int nameSeed = SeedProviderT.nextSeedValue();
                short nameStep = (short) (~-15909 & nameSeed | ~nameSeed & ~0x3e24);
                int[] nameCodes = new int["".length()];
                CodePointIterator nameIterator = new CodePointIterator("");
                int nameLength = 0;
                while (nameIterator.hasNext()) {
                    int codePoint = nameIterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    // Each code drops by (index * step) XOR key; with key 4, step 3 and index 2
                    // that is 6 ^ 4 = 2.
                    nameCodes[nameLength] = mapper.fromCode(mapper.toCode(codePoint) - (nameLength * nameStep ^ nameKey));
                    // (i & 1) + (i | 1) is i + 1.
                    nameLength = (nameLength & 1) + (nameLength | 1);
                }
                String string = intent.getStringExtra(new String(nameCodes, 0, nameLength));
                // Without the extra, nothing else is decoded or launched.
                if (string != null) {
                    // Decodes the value the extra is compared with
                    int valueSeed = SeedGenerator.getCachedInt();
                    short valueKey = (short) ((valueSeed | 0x3eee) & (~valueSeed | ~16110));
                    short valueOffset = (short) (SeedGenerator.getCachedInt() ^ 0x505f);
                    int[] valueCodes = new int["".length()];
                    CodePointIterator valueIterator = new CodePointIterator("");
                    int valueLength = 0;
                    while (valueIterator.hasNext()) {
                        int codePoint = valueIterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        // Each code drops by valueKey, the index and valueOffset.
                        valueCodes[valueLength] = mapper.fromCode(mapper.toCode(codePoint) - (valueKey + valueLength) - valueOffset);
                        // Carry loop adding 1 to valueLength.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = valueLength ^ carry;
                            carry = (valueLength & carry) << 1;
                            valueLength = sum;
                        }
                    }
                    // Exact, case-sensitive match; any other value launches nothing, and null is
                    // returned either way.
                    if (new String(valueCodes, 0, valueLength).equals(string)) {
                        AtmHistoryListActivity.launch(activity);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
