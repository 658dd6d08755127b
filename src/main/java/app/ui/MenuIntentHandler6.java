package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.menu.sendmoney.history.SendMoneyHistoryActivity;
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity;

public class MenuIntentHandler6 implements MenuLauncher
{
    public final MenuHost host;
    
    public MenuIntentHandler6(MenuHost host) {
        this.host = host;
    }
    
    private Object handleIntent(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11463: {
                Activity activity = (Activity) args[0];
                Intent intent = (Intent) args[1];
                MenuHost.MenuIntentTypeExt type = (MenuHost.MenuIntentTypeExt) args[2];
                int seed5 = SeedProviderT.seedValue();
                String path = intent.getStringExtra(CharShiftDecoder.decode("",
                        (short) (~-19983 & seed5 | ~seed5 & ~0x4e0e)));
                short formatKey = (short) (RegisterBank.computeIntHash() ^ 0x594b);
                int[] chars = new int["".length()];
                StringCursor sc3 = new StringCursor("");
                int i3 = 0;
                while (sc3.hasNext()) {
                    int curChar3 = sc3.nextChar();
                    ShiftStrategy strategy3 = ShiftStrategy.forCode(curChar3);
                    int charIdx3 = strategy3.measure(curChar3);
                    short tableKey3 = KeyTable.keys[i3 % KeyTable.keys.length];
                    int doubledKey = (formatKey & formatKey) + (formatKey | formatKey);
                    int tempIdx = (doubledKey & i3) + (doubledKey | i3);
                    int mixedKey = ~tempIdx & tableKey3 | ~tableKey3 & tempIdx;
                    chars[i3] = strategy3.convert((mixedKey & charIdx3) + (mixedKey | charIdx3));
                    i3++;
                }
                String pathLogFormat = new String(chars, 0, i3);
                String tag = null;
                Object[] params = new Object[1];
                params[0] = path;
                int tagSeed = RegisterBank.computeIntHash();
                short tagKey = (short) ((tagSeed | 0x5ba2) & (~tagSeed | ~23458));
                int[] buf = new int["".length()];
                StringCursor sc5 = new StringCursor("");
                int i5 = 0;
                while (sc5.hasNext()) {
                    int curChar2 = sc5.nextChar();
                    ShiftStrategy strategy2 = ShiftStrategy.forCode(curChar2);
                    buf[i5] = strategy2.convert(strategy2.measure(curChar2) - ((tagKey & tagKey) + (tagKey | tagKey) + i5));
                    i5++;
                }
                tag = new String(buf, 0, i5);
                LogUtil.warnf(tag, pathLogFormat, params);
                if (path != null) {
                    int seed7 = SeedSource.getIntValue();
                    short historyKey = (short) (~5322 & seed7 | ~seed7 & 0x14ca);
                    int[] chars2 = new int["".length()];
                    StringCursor sc6 = new StringCursor("");
                    int i6 = 0;
                    while (sc6.hasNext()) {
                        int curChar4 = sc6.nextChar();
                        ShiftStrategy strategy4 = ShiftStrategy.forCode(curChar4);
                        chars2[i6] = strategy4.convert(historyKey + i6 + strategy4.measure(curChar4));
                        i6 = (i6 & 1) + (i6 | 1);
                    }
                    String historyPath = new String(chars2, 0, i6);
                    if (historyPath.equals(path)) {
                        SendMoneyHistoryActivity.launch(activity);
                    } else {
                        int seed8 = RandomGenerator.getSeedInt();
                        short historyAltKey = (short) (~-13816 & seed8 | ~seed8 & ~0x35f7);
                        int[] chars3 = new int["".length()];
                        StringCursor sc7 = new StringCursor("");
                        int i7 = 0;
                        while (sc7.hasNext()) {
                            int curChar5 = sc7.nextChar();
                            ShiftStrategy strategy5 = ShiftStrategy.forCode(curChar5);
                            int charIdx5 = strategy5.measure(curChar5);
                            int tripledKey = historyAltKey + historyAltKey + historyAltKey;
                            int tempIdx3 = (tripledKey & i7) + (tripledKey | i7);
                            chars3[i7] = strategy5.convert((tempIdx3 & charIdx5) + (tempIdx3 | charIdx5));
                            i7 = (i7 & 1) + (i7 | 1);
                        }
                        String historyAltPath = new String(chars3, 0, i7);
                        if (historyAltPath.equals(path)) {
                            SendMoneyHistoryActivity.launch(activity);
                        } else {
                            int seed9 = PcgRandom.seedInt();
                            short amountPathKey = (short) (~-31220 & seed9 | ~seed9 & ~0x79f3);
                            int seed10 = PcgRandom.seedInt();
                            short amountPathShift = (short) ((seed10 | 0xffff92b2) & (~seed10 | ~-27982));
                            int[] chars4 = new int["".length()];
                            StringCursor sc8 = new StringCursor("");
                            int i8 = 0;
                            while (sc8.hasNext()) {
                                int curChar6 = sc8.nextChar();
                                ShiftStrategy strategy6 = ShiftStrategy.forCode(curChar6);
                                chars4[i8] = strategy6.convert(strategy6.measure(curChar6)
                                        - ((amountPathKey & i8) + (amountPathKey | i8)) + amountPathShift);
                                i8++;
                            }
                            String amountPath = new String(chars4, 0, i8);
                            if (!amountPath.equals(path)) {
                                int seed11 = RandomGenerator.getSeedInt();
                                if (!StringCipher.reveal("", (short) (~-12848 & seed11 | ~seed11 & ~0x322f),
                                        (short) (RandomGenerator.getSeedInt() ^ 0xffff9d70)).equals(path)) {
                                    return null;
                                }
                            }
                            int seed13 = SeedGenerator.getCachedInt();
                            short amountExtraKey = (short) (~17677 & seed13 | ~seed13 & 0x450d);
                            int seed14 = SeedGenerator.getCachedInt();
                            short amountExtraStep = (short) (~31157 & seed14 | ~seed14 & 0x79b5);
                            int[] chars6 = new int["".length()];
                            StringCursor sc10 = new StringCursor("");
                            int i10 = 0;
                            while (sc10.hasNext()) {
                                int curChar8 = sc10.nextChar();
                                ShiftStrategy strategy8 = ShiftStrategy.forCode(curChar8);
                                int charIdx8 = strategy8.measure(curChar8);
                                short tableKey8 = KeyTable.keys[i10 % KeyTable.keys.length];
                                int tempIdx6 = i10 * amountExtraStep;
                                int finalIdx9 = (tempIdx6 & amountExtraKey) + (tempIdx6 | amountExtraKey);
                                charIdx8 = charIdx8 - (~finalIdx9 & tableKey8 | ~tableKey8 & finalIdx9);
                                chars6[i10] = strategy8.convert(charIdx8);
                                i10 = (i10 & 1) + (i10 | 1);
                            }
                            SendMoneyInputAmountActivity.launchWithValue(activity, intent.getStringExtra(new String(chars6, 0, i10)), 0);
                        }
                    }
                } else {
                    short bundleKey = (short) (RandomGenerator.getSeedInt() ^ 0xffff94f9);
                    int seed16 = RandomGenerator.getSeedInt();
                    short bundleStep = (short) (~-10359 & seed16 | ~seed16 & ~0x2876);
                    int[] chars7 = new int["".length()];
                    StringCursor sc11 = new StringCursor("");
                    int i11 = 0;
                    while (sc11.hasNext()) {
                        int curChar9 = sc11.nextChar();
                        ShiftStrategy strategy9 = ShiftStrategy.forCode(curChar9);
                        int charIdx9 = strategy9.measure(curChar9);
                        short tableKey9 = KeyTable.keys[i11 % KeyTable.keys.length];
                        int tempIdx7 = bundleKey + bundleKey + i11 * bundleStep;
                        charIdx9 = (~tempIdx7 & tableKey9 | ~tableKey9 & tempIdx7) + charIdx9;
                        chars7[i11] = strategy9.convert(charIdx9);
                        i11 = (i11 & 1) + (i11 | 1);
                    }
                    String key3 = new String(chars7, 0, i11);
                    Bundle data = intent.getBundleExtra(key3);
                    if (data != null) {
                        Object[] params2 = new Object[2];
                        params2[0] = data;
                        boolean bool = data.getBoolean(ThemeConfig.fontName, false);
                        params2[1] = bool;
                        LogUtil.warnf(tag, StringDecoderM.decodeStringA("", (short) (SecureSeed.randomInt() ^ 0x5e7e)), params2);
                        if (bool) {
                            activity.finish();
                            return null;
                        }
                    }
                    ActivityLauncher7.openWithState(activity, data);
                }
                return null;
            }
            default:
                return null;
        }
    }
    
    @Override
    public Object dispatch(int selector, Object... args) { return handleIntent(selector, args); }
    
    @Override
    public void launchMenuIntent(Activity activity, Intent intent, MenuHost.MenuIntentTypeExt type) { handleIntent(896953, activity, intent, type); }
}
