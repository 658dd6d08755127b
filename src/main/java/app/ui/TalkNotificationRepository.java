/*
 * Requests one page of talk notifications for the stored context. fetchNotifications enters
 * handleEvent, which fills a parameter map. The map holds the auth client id, several decoded key
 * and value pairs, the page number, the page size 10 and the CUSTOM_BENEFITS category name, each
 * under a decoded key. The map is sent as a POST to the talk notifications URL. A sender built
 * from this repository, the page, URL and map receives the result. getNotiList only reads the
 * notiList field.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.menu.alarm.renew.TalkNoticeCategoryType;
import com.milevo.payapp.model.noti.PaycoNotification;
import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TalkNotificationRepository {
    /**
     * Request tag decoded once at class load from hash and key table values.
     */
    public static final String NOTI_REQUEST_TAG;
    /**
     * Page size; the request below sends the same value 10 as a literal.
     */
    public static final int PAGE_SIZE = 10;
    public Context context;
    public ResultCallback14<List<PaycoNotification>> notiObservable;
    public List<PaycoNotification> notiList;

    static {
        int i = KeyTable.getIntValue() ^ 0x26ec3350;
        int i1 = ~707423859 & 0x2a2a4daa | ~707415466 & 0x2a2a6e73;
        int hash = RegisterBank.computeIntHash();
        int hash1 = RegisterBank.computeIntHash();
        NOTI_REQUEST_TAG = TextDecoder.decode("",
                (short) ((hash | i) & (~hash | ~i)), (short) ((hash1 | i1) & (~hash1 | ~i1)));
    }

    public TalkNotificationRepository(Context context) {
        this.context = context;
    }

    private Object handleEvent(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    // The page number arrives boxed as the first argument; it is sent as a string
                    // and also given to the sender.
                    int intValue = (Integer) args[0];
                    String url = ApiEndpoints.PAYCO_NOTI_URL.TALK_NOTIFICATIONS.getURL();
                    Map map = new HashMap<>();
                    int seed = HashSource.get();
                    short s = (short) (~10438 & seed | ~seed & 0x28c6);
                    int seed1 = HashSource.get();
                    short s1 = (short) (~22395 & seed1 | ~seed1 & 0x577b);
                    int[] is = new int["".length()];
                    StringCursor cursor1 = new StringCursor("");
                    int i1 = 0;
                    while (cursor1.hasNext()) {
                        int i2 = cursor1.nextChar();
                        ShiftStrategy k = ShiftStrategy.forCode(i2);
                        // Each character's measure has the key s, its position and the key s1
                        // subtracted.
                        is[i1] = k.transform(k.measure(i2) - (s + i1) - s1);
                        i1++;
                    }
                    // First parameter: the auth client id under a decoded name.
                    map.put(new String(is, 0, i1), ClientIdResolver.getAuthClientId());
                    int key = KeyTable.getIntValue();
                    short s2 = (short) (~25408 & key | ~key & 0x6340);
                    int[] is1 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int i2 = 0;
                    while (cursor2.hasNext()) {
                        int i3 = cursor2.nextChar();
                        ShiftStrategy k = ShiftStrategy.forCode(i3);
                        int measure = k.measure(i3);
                        int i4 = s2 ^ i2;
                        // Adds the character's measure to s2 ^ i2 by carry propagation; for s2 ^
                        // i2 = 5 and measure 3 it runs 6, 4, 0, 8 and ends at 8.
                        while (measure != 0) {
                            int i5 = i4 ^ measure;
                            measure = (i4 & measure) << 1;
                            i4 = i5;
                        }
                        is1[i2] = k.transform(i4);
                        int i5 = 1;
                        // Carry-propagated increment, so i2 steps by one per character.
                        while (i5 != 0) {
                            int i6 = i2 ^ i5;
                            i5 = (i2 & i5) << 1;
                            i2 = i6;
                        }
                    }
                    String s3 = new String(is1, 0, i2);
                    int mask = MaskSource.get();
                    short s4 = (short) ((mask | 0xffffd033) & (~mask | ~-12237));
                    int[] is2 = new int["".length()];
                    StringCursor cursor3 = new StringCursor("");
                    int i3 = 0;
                    while (cursor3.hasNext()) {
                        int i4 = cursor3.nextChar();
                        ShiftStrategy k = ShiftStrategy.forCode(i4);
                        int measure = k.measure(i4);
                        // The table entry is picked cyclically by position, so positions past the
                        // table length reuse earlier entries.
                        short s5 = ShiftTable.values[i3 % ShiftTable.values.length];
                        int i5 = s4;
                        int i6 = s4;
                        // These two loops build 2 * s4 and then add the position i3, both by carry
                        // propagation.
                        while (i6 != 0) {
                            int i7 = i5 ^ i6;
                            i6 = (i5 & i6) << 1;
                            i5 = i7;
                        }
                        int i7 = i3;
                        while (i7 != 0) {
                            int i8 = i5 ^ i7;
                            i7 = (i5 & i7) << 1;
                            i5 = i8;
                        }
                        // The table entry is XORed with that sum, and the measure is added to the
                        // result.
                        is2[i3] = k.transform((s5 ^ i5) + measure);
                        i3++;
                    }
                    map.put(s3, new String(is2, 0, i3));
                    int hash = RegisterBank.computeIntHash();
                    short s5 = (short) (~9535 & hash | ~hash & 0x253f);
                    int[] is3 = new int["".length()];
                    StringCursor cursor4 = new StringCursor("");
                    int i4 = 0;
                    while (cursor4.hasNext()) {
                        int i5 = cursor4.nextChar();
                        ShiftStrategy k = ShiftStrategy.forCode(i5);
                        is3[i4] = k.transform(k.measure(i5) - (s5 + s5 + i4));
                        i4++;
                    }
                    String s6 = new String(is3, 0, i4);
                    int offset = OffsetSource.get();
                    map.put(s6, ByteUtils4.decodeText("", (short) ((offset | 0xfffff85d) & (~offset | ~-1955))));
                    int salt = SaltSource.get();
                    // The page number goes in as a string under its own decoded key.
                    map.put(ByteUtils2.decodeWithSeed("", (short) (~-10194 & salt | ~salt & ~0x27d1)),
                            Integer.toString(intValue));
                    String s7 = Integer.toString(10);
                    int salt1 = SaltSource.get();
                    int salt2 = SaltSource.get();
                    // The page size 10 goes in as a string under a key decoded with two salt
                    // values.
                    map.put(KeyedDecoder.decodeWithKeys("", (short) (~-15985 & salt1 | ~salt1 & ~0x3e70),
                            (short) ((salt2 | 0xffff8f67) & (~salt2 | ~-28825))), s7);
                    int offset1 = OffsetSource.get();
                    short s8 = (short) ((offset1 | 0xfffffa02) & (~offset1 | ~-1534));
                    int offset2 = OffsetSource.get();
                    short s9 = (short) (~-21581 & offset2 | ~offset2 & ~0x544c);
                    int[] is4 = new int["".length()];
                    StringCursor cursor5 = new StringCursor("");
                    int i5 = 0;
                    while (cursor5.hasNext()) {
                        int i6 = cursor5.nextChar();
                        ShiftStrategy k = ShiftStrategy.forCode(i6);
                        int measure = k.measure(i6);
                        int i7 = i5 * s9;
                        // (i7 | s8) & (~i7 | ~s8) is i7 XOR s8, so each position XORs its scaled
                        // index with the key before adding the measure.
                        is4[i5] = k.transform(((i7 | s8) & (~i7 | ~s8)) + measure);
                        i5++;
                    }
                    String s10 = new String(is4, 0, i5);
                    int random = MersenneRandom.nextInt();
                    short s11 = (short) (~-29973 & random | ~random & ~0x7514);
                    short s12 = (short) (MersenneRandom.nextInt() ^ 0xffffba73);
                    int[] is5 = new int["".length()];
                    StringCursor cursor6 = new StringCursor("");
                    int i6 = 0;
                    while (cursor6.hasNext()) {
                        int i7 = cursor6.nextChar();
                        ShiftStrategy k = ShiftStrategy.forCode(i7);
                        int measure = k.measure(i7);
                        short s13 = ShiftTable.values[i6 % ShiftTable.values.length];
                        int i8 = i6 * s12;
                        int i9 = s11;
                        while (i9 != 0) {
                            int i10 = i8 ^ i9;
                            i9 = (i8 & i9) << 1;
                            i8 = i10;
                        }
                        is5[i6] = k.transform(measure - (~i8 & s13 | ~s13 & i8));
                        i6++;
                    }
                    map.put(s10, new String(is5, 0, i6));
                    // The category filter is fixed to the CUSTOM_BENEFITS notice type name.
                    String s13 = TalkNoticeCategoryType.CUSTOM_BENEFITS.name();
                    map.put(ByteUtils2.decodeWithKey("", (short) (OffsetSource.get() ^ 0xfffff08f),
                            (short) (OffsetSource.get() ^ 0xffffaa2c)), s13);
                    Context context = this.context;
                    NotiRequestClient client = new NotiRequestClient();
                    // The sender gets this repository, the page, the URL and the same map that the
                    // client posts.
                    PaycoNotificationSender sender = new PaycoNotificationSender(this, intValue, url, map);
                    client.send(context, RequestMethod.POST, url, map, "", sender);
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Starts a request for the given page through the event switch.
     */
    public void fetchNotifications(int i) {
        handleEvent(194081, i);
    }

    /**
     * Returns the field as it stands, null until something assigns it.
     */
    public List<PaycoNotification> getNotiList() {
        return this.notiList;
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
