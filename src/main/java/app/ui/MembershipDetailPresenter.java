/*
 * Handles the start and end of a server request for the membership detail activity. Both event
 * methods pass a fixed selector to handleAction, which picks a branch from a remainder against a
 * runtime-derived value. One branch shows the empty state and logs a failure with the event. The
 * other parses a successful body with Gson into a NoticeResponse and binds its result when it
 * reports success. Otherwise it may offer an app-update dialog, then sends a request with the
 * parsed response before showing the empty state.
 */
package app.ui;

import app.AppResources5;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

public class MembershipDetailPresenter extends BaseEventHandler {
    public final MembershipDetailActivity activity;

    public MembershipDetailPresenter(MembershipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ServerResponse eventHolder) {
        handleAction(133431, eventHolder);
    }

    @Override
    public void onEventEnd(ServerResponse serverResponse) {
        handleAction(363902, serverResponse);
    }

    private Object handleAction(int i, Object... params) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ServerResponse eventHolder = (ServerResponse) params[0];
                this.activity.showEmptyState();
                // Two short keys come from SecureSeed values; the loop below turns a source string
                // into the first argument of PaymentDialogs.logFailure, one code point per step.
                int seedA = SecureSeed.randomInt();
                short keyA = (short) ((seedA | 0x1681) & (~seedA | ~5761));
                int seedB = SecureSeed.randomInt();
                short keyB = (short) ((seedB | 0x3043) & (~seedB | ~12355));
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int idx = 0;
                while (cursor.hasNext()) {
                    int charCode = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
                    int base = strategy.measure(charCode);
                    int sum = keyA;
                    int carryIn = idx;
                    // Carry loop adding idx to keyA: XOR keeps the sum bits and AND shifted left
                    // carries, repeating until no carry is left, so sum equals keyA plus idx.
                    while (carryIn != 0) {
                        int partial = sum ^ carryIn;
                        carryIn = (sum & carryIn) << 1;
                        sum = partial;
                    }
                    int diff = base - sum;
                    // (diff & keyB) + (diff | keyB) equals diff + keyB, since the two parts
                    // together count every set bit of both; e.g. diff 6, keyB 3: 2 + 7 = 9.
                    chars[idx] = strategy.transform((diff & keyB) + (diff | keyB));
                    int step = 1;
                    while (step != 0) {
                        int next = idx ^ step;
                        step = (idx & step) << 1;
                        idx = next;
                    }
                }
                PaymentDialogs.logFailure(new String(chars, 0, idx), eventHolder);
                return null;
            }
            case 2: {
                ServerResponse serverResponse = (ServerResponse) params[0];
                // An unsuccessful response skips parsing and goes straight to showEmptyState.
                if (serverResponse.success) {
                    try {
                        NoticeResponse update = new GsonBuilder().create().fromJson(serverResponse.body, NoticeResponse.class);
                        if (update != null && update.isSuccess()) {
                            this.activity.bindNotice(update.result);
                            // Returning here skips showEmptyState, so the empty state only appears
                            // when no notice was bound.
                            return null;
                        }
                        // String.valueOf turns the code into text so it can be compared with the
                        // decoded string below.
                        String resultCode = update != null ? String.valueOf(update.code) : "";

                        int seed = SeedGenerator.getCachedInt();
                        String updateCode = StringDecoder2.decodeWithKeyA("", (short) ((seed | 0x532C) & (~seed | ~21292)), (short) (SeedGenerator.getCachedInt() ^ 0x4618));
                        // Only a matching code opens the dialog, built from the notice's title and
                        // message with the update and cancel labels; both button callbacks receive
                        // this presenter.
                        if (updateCode.equals(resultCode)) {
                            PaycoAlertDialog.createFull(
                                    this.activity,
                                    update.title,
                                    update.message,
                                    false,
                                    this.activity.getString(AppResources5.string.app_update),
                                    this.activity.getString(AppResources5.string.cancel),
                                    null,
                                    new MembershipDetailInvoker(this),
                                    new MembershipDetailDataCallback(this)
                            );
                        }

                        int seedC = SeedGenerator.getCachedInt();
                        short keyC = (short) (~3735 & seedC | ~seedC & 0xE97);
                        short keyD = (short) (SeedGenerator.getCachedInt() ^ 0x533F);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int idx = 0;
                        while (cursor.hasNext()) {
                            int charCode = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
                            int base = strategy.measure(charCode);
                            short tableValue = ShortTable.values[idx % ShortTable.values.length];
                            // The per-index key is idx times keyD plus keyC, XORed with the
                            // ShortTable entry at idx modulo the table length and subtracted from
                            // the measured value; e.g. idx 2, keyD 3, keyC 1 gives mixed 7.
                            int mixed = idx * keyD + keyC;
                            chars[idx] = strategy.transform(base - (~mixed & tableValue | ~tableValue & mixed));
                            idx++;
                        }
                        String encodedStr = new String(chars, 0, idx);

                        // sendRequest runs whether or not the dialog was shown, and any exception
                        // in parsing or here is printed, after which showEmptyState still runs.
                        PaymentDialogs.sendRequest(encodedStr, update);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                this.activity.showEmptyState();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... params) {
        return handleAction(i, params);
    }
}
