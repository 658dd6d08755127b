package app.ui;

import android.app.Activity;
import android.content.Intent;

public class MenuIntentHandler4 implements MenuLauncher {

    public final MenuHost host; // 持有宿主引用

    public MenuIntentHandler4(MenuHost host) {
        this.host = host;
    }

    @Override
    public Object dispatch(int opCode, Object... args){
        Object result = null;

        switch ((opCode) % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 11463: {
                Activity activity = (Activity)args[0];
                Intent intent = (Intent)args[1];
                MenuHost.MenuItentType targetIntentType = (MenuHost.MenuItentType)args[2];

                // 解码附加参数的键名
                String extraKey;
                {
                    int seed = SecureSeed.randomInt();
                    short offset = (short) (~30468 & seed | ~seed & 0x7704);
                    int seed2 = SecureSeed.randomInt();
                    short shift = (short) ((seed2 | 0x4391) & (~seed2 | ~17297));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMap map = GlyphMap.of(codePoint);
                        int code = map.toValue(codePoint);
                        codes[index] = map.fromValue(offset + index + code + shift);
                        index++;
                    }
                    extraKey = new String(codes, 0, index);
                }
                ActivityLauncher7.openUrl2(activity, intent.getStringExtra(extraKey));

                break;
            }

            default: {
                break;
            }
        }

        return result;

    }

    @Override
    public void launchMenuIntent(Activity activity, Intent intent, MenuHost.MenuItentType targetIntentType) {
        dispatch(1018253, activity, intent, targetIntentType);
    }

}
