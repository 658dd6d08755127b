/*
 * Static entry that opens an event list. requestEventList passes context, string and callback to
 * dispatchStatic. Case 3 calls ActivityRouter.open with a new RequestParams3 and an
 * EventListPresenter wrapping the callback and context. A static block derives two 16-bit keys
 * from seed values and decodes EMPTY with them.
 */
package app.ui;

import android.content.Context;

public class Launcher {
    public static final String EMPTY;

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                Context context = (Context) objArr[0];
                String str = (String) objArr[1];
                EventListCallback eventListCallback = (EventListCallback) objArr[2];
                ActivityRouter.open(context, str, new RequestParams3(), new EventListPresenter(eventListCallback, context));
                return null;
            default:
                return null;
        }
    }

    public static void requestEventList(Context context, String str, EventListCallback eventListCallback) {
        dispatchStatic(533723, context, str, eventListCallback);
    }

    static {
        int hu = SeedGenerator.getCachedInt();
        int i = 0x2930aa5b ^ 0x718fd6d2;
        int i1 = 0x4a16b4f9 ^ 0x17dceddb;
        // (~c & i1) | (~i1 & c) with c = 0x5dca47c8 equals i1 XOR c.
        int i2 = ~1573537736 & i1 | ~i1 & 0x5dca47c8;
        // & binds tighter than ^, so this is the hash XOR (hu XOR i), cut to 16 bits.
        short s = (short) (SeedProvider3.computeIntHash() ^ (hu | i) & (~hu | ~i));
        int hu2 = SeedProvider3.computeIntHash();
        // The second key is hu2 XOR i2, also cut to 16 bits.
        EMPTY = NameDecoder.decodePair("", s, (short) ((hu2 | i2) & (~hu2 | ~i2)));
    }
}
