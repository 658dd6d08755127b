/*
 * Submits an FDS log for an offline payment from a background IntentService. The lifecycle
 * methods, onHandleIntent, submitFdsLog and finishService each pass an integer id, plus their
 * arguments, to dispatch or dispatchStatic, which switch on a remainder of that id. When an intent
 * arrives, its two string extras are read; if both are non-empty, a collect request is sent with a
 * time-based transaction id and an FdsLogCallback holding the service, the extras and that id.
 * Otherwise the service stops itself through finishService.
 */
package com.milevo.payapp.menu.payment.offline;

import android.app.IntentService;
import android.content.Intent;

import app.ui.ApiRequests;
import app.ui.FdsLogCallback;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedStore;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringUtils2;

/**
 * Service to submit FDS logs related to offline payment.
 */
public class OfflinePaymentFDSLogService extends IntentService {

    /**
     * IntentService uses the name given to super as the name of its worker thread, so that name is
     * built here before the superclass runs.
     */
    public OfflinePaymentFDSLogService() {
        super(decodeServiceName());
    }

    private static String decodeServiceName() {
        // The key is SecureSeed.randomInt() XORed with a constant and cut to 16 bits, so it is
        // sign-extended when used in int arithmetic below.
        short key = (short) (SecureSeed.randomInt() ^ 0x5768);
        int[] decoded = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int width = strategy.measure(c);
            // The expression (key & idx) + (key | idx) equals key + idx; for key 5 and idx 3 it
            // gives 1 + 7 = 8, so the offset grows by one per character.
            int offset = (key & idx) + (key | idx);
            decoded[idx++] = strategy.transform(width - offset);
        }
        return new String(decoded, 0, idx);
    }

    @Override
    public void onCreate() {
        dispatch(921884);
    }

    @Override
    public void onDestroy() {
        dispatch(97045);
    }

    /**
     * Reads two string extras from the intent and submits the FDS log,
     * or stops the service when either of them is empty.
     *
     * @param intent
     *            Intent that started this service
     */
    @Override
    public void onHandleIntent(Intent intent) {
        // IntentService calls this on its worker thread, one intent at a time, so the request sent
        // on the submit path does not run on the main thread.
        dispatch(1043186, intent);
    }

    /**
     * Submit FDS log to server.
     */
    private void submitFdsLog(String firstExtra, String secondExtra) {
        dispatch(1115963, firstExtra, secondExtra);
    }

    /**
     * Finish this service
     */
    public static void finishService(OfflinePaymentFDSLogService service, String firstExtra, String secondExtra) {
        dispatchStatic(1176612, service, firstExtra, secondExtra);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    private Object dispatch(int id, Object... args) {
        // The selector is id modulo a value mixed from a constant and MersenneRandom.nextInt().
        // Only remainders 3 to 6 do any work; any other remainder falls through to return null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                String firstExtra = (String) args[0];
                String secondExtra = (String) args[1];
                // The current time in milliseconds, as a decimal string, is passed both to the
                // request and to its callback, so both carry the same transaction id.
                final String transactionId = Long.toString(System.currentTimeMillis());
                try {
                    System.currentTimeMillis();
                    // If sending throws, the service is stopped through finishService instead of
                    // waiting for a callback.
                    ApiRequests.sendCollectRequest(transactionId, new FdsLogCallback(this, firstExtra, secondExtra, transactionId));
                } catch (Exception ex) {
                    // Abort service
                    finishService(this, firstExtra, secondExtra);
                }
                break;
            }
            case 4:
                super.onCreate();
                break;
            case 5:
                super.onDestroy();
                break;
            case 6: {
                Intent intent = (Intent) args[0];
                int ka = SeedGenerator.computeIntHash();
                short ma = (short) (~0x51df & ka | ~ka & 0x51df);
                int kb = SeedGenerator.computeIntHash();
                short mb = (short) (~0x690a & kb | ~kb & 0x690a);

                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int idx = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int width = strategy.measure(c);
                    // Multiplication binds tighter than XOR, so the offset is ma XOR (idx * mb).
                    int offset = ma ^ idx * mb;
                    decoded[idx++] = strategy.transform(width - offset);
                }
                String firstExtra = new String(decoded, 0, idx);
                // A missing extra and an empty one both become the empty string, so the check
                // below treats them the same.
                firstExtra = (StringUtils2.isEmpty(intent.getStringExtra(firstExtra)) ? ""
                        : intent.getStringExtra(firstExtra));
                int k3 = SeedStore.getCachedInt();
                int k4 = SeedStore.getCachedInt();
                String secondExtra = Sha256Util.decodeString("", (short) ((k3 | 0x56ac) & (~k3 | ~0x56ac)),
                        (short) ((k4 | 0x11b2) & (~k4 | ~0x11b2)));
                secondExtra = (StringUtils2.isEmpty(intent.getStringExtra(secondExtra)) ? ""
                        : intent.getStringExtra(secondExtra));

                // Both extras must be non-empty to submit; otherwise the service stops at once.
                if (!StringUtils2.isEmpty(firstExtra) && !StringUtils2.isEmpty(secondExtra)) {
                    submitFdsLog(firstExtra, secondExtra);
                } else { // Missing extras: stop this service.
                    finishService(this, firstExtra, secondExtra);
                }
                break;
            }
        }
        return null;
    }

    public static Object dispatchStatic(int id, Object... args) {
        // This uses the same selector as dispatch; here only remainder 2 does any work.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                OfflinePaymentFDSLogService service = (OfflinePaymentFDSLogService) args[0];
                String ignored1 = (String) args[1];
                String ignored2 = (String) args[2];
                int k = SecureSeed.randomInt();
                // Again k XOR a constant, cut to 16 bits.
                short m = (short) (~k & 0x2b5c | k & ~0x2b5c);

                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int idx = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int width = strategy.measure(c);
                    // The expression (m & m) + (m | m) is 2m, so the offset is 3m + idx.
                    int offset = (m & m) + (m | m) + m + idx;
                    decoded[idx] = strategy.transform(width - offset);
                    // idx + 1 computed with carry propagation
                    int key = 1;
                    // For idx 3: next is 2 and the carry is 2; then next is 0 and the carry is 4;
                    // then next is 4 and the carry is 0, leaving idx at 4.
                    while (key != 0) {
                        int next = idx ^ key;
                        key = (idx & key) << 1;
                        idx = next;
                    }
                }
                String dummyMarker = new String(decoded, 0, idx);
                if (!ignored2.equals(dummyMarker)) {
                    int k2 = PcgRandom.seedInt();
                    // The expression k2 & c | ~k2 & ~c keeps the bits where k2 and c agree, which
                    // is the complement of k2 XOR c.
                    short m2 = (short) (k2 & 0x0e51 | ~k2 & ~0xe51);

                    int[] decoded2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int idx2 = 0;
                    while (cursor2.hasNext()) {
                        int c2 = cursor2.nextChar();
                        ShiftStrategy strategy2 = ShiftStrategy.forCode(c2);
                        int width2 = strategy2.measure(c2);
                        // This starts at 2 * m2; the carry loop below then adds idx2, giving 2 *
                        // m2 + idx2.
                        int offset2 = (m2 & m2) + (m2 | m2);
                        int key2 = idx2;
                        while (key2 != 0) {
                            int nextKey = offset2 ^ key2;
                            key2 = (offset2 & key2) << 1;
                            offset2 = nextKey;
                        }
                        // The expression (a & b) + (a | b) equals a + b, so each character is
                        // transform(offset2 + width2).
                        decoded2[idx2] = strategy2.transform((offset2 & width2) + (offset2 | width2));
                        idx2++;
                    }
                    String dummyMarker2 = new String(decoded2, 0, idx2);
                    // result is unused
                    ignored2.equals(dummyMarker2);
                }
                // stopSelf runs on every pass through this case, whatever the comparison above
                // found.
                service.stopSelf();
                break;
            }
        }
        return null;
    }
}
