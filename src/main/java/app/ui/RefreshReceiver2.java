package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * refresh receiver.
 */
public class RefreshReceiver2 extends BroadcastReceiver {
    public final GiftShopPurchaseHistoryFragment fragment;

    public RefreshReceiver2(GiftShopPurchaseHistoryFragment fragment) {
        this.fragment = fragment;
    }

    // Runs the handler selected by the call key.
    private Object handleCall(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 2:
                {
                    Context context = (Context) os[0];
                    Intent intent = (Intent) os[1];
                    if (fragment.isAdded() && fragment.rootView != null) {
                        int seed1 = StringDecrypt2.getCachedKey();
                        short key1 = (short) (~2306 & seed1 | ~seed1 & 0x902);
                        int seed2 = StringDecrypt2.getCachedKey();
                        short key2 = (short) ((seed2 | 0x1a1a) & (~seed2 | ~6682));
                        int[] arr1 = new int["".length()];
                        StringCursor sc1 = new StringCursor("");
                        int idx = 0;
                        while (sc1.hasNext()) {
                            final int raw = sc1.nextChar();
                            final ShiftStrategy strategy = ShiftStrategy.forCode(raw);
                            int base = strategy.measure(raw);
                            int combined = key1 + idx;
                            while (base != 0) {
                                int tmp = combined ^ base;
                                base = (combined & base) << 1;
                                combined = tmp;
                            }
                            arr1[idx] = strategy.transform(combined + key2);
                            int d = 1;
                            while (d != 0) {
                                int tmp = idx ^ d;
                                d = (idx & d) << 1;
                                idx = tmp;
                            }
                        }
                        String tag = new String(arr1, 0, idx);
                        int seed3 = KeySeed.getInt();
                        short key3 = (short) ((seed3 | 0xffffe537) & (~seed3 | ~-6857));
                        int[] arr2 = new int["".length()];
                        StringCursor sc2 = new StringCursor("");
                        int j = 0;
                        while (sc2.hasNext()) {
                            final int raw2 = sc2.nextChar();
                            final ShiftStrategy strategy = ShiftStrategy.forCode(raw2);
                            final int base = strategy.measure(raw2);
                            short shortKey = ShortTable.values[j % ShortTable.values.length];
                            int z = (key3 & j) + (key3 | j);
                            arr2[j] = strategy.transform(base - ((shortKey | z) & (~shortKey | ~z)));
                            j = (j & 1) + (j | 1);
                        }
                        ErrorLogger.info(tag, new String(arr2, 0, j));
                        GiftShopPurchaseHistoryFragment.loadOrders(fragment, false, true);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleCall(242602, context, intent);
    }

    public Object dispatch(int i, Object... os) {
        return handleCall(i, os);
    }
}
