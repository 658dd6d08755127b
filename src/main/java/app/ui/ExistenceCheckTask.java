/*
 * Reports the outcome of an existence check to an optional ExistenceListener as exist, not exist
 * or unknown. Both callbacks pass through one private handle method keyed by an integer code, and
 * each branch returns early if the activity is finishing. The error branch reports unknown. The
 * result branch parses the body into ApiResponse22 and compares a decoded text with
 * result.existPasswordYn to choose between not exist and exist.
 */
package app.ui;

import android.app.Activity;

import com.google.gson.GsonBuilder;

public class ExistenceCheckTask extends BaseEventHandler {
    public final Activity activity;
    /**
     * When true, each branch hides the progress dialog before any listener call.
     */
    public final boolean showProgress;
    /**
     * May be null; every listener call checks it first.
     */
    public final ExistenceListener callback;

    public ExistenceCheckTask(Activity activity, boolean showProgress, ExistenceListener callback) {
        this.activity = activity;
        this.showProgress = showProgress;
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 taskMessage) {
        handle(667151, taskMessage);
    }

    @Override
    public void onEventEnd(ApiResponse27 taskMessage) {
        handle(909752, taskMessage);
    }

    private Object handle(int i, Object... objArr) {
        // The branch comes from the remainder of i by 0x586c8949 XOR MersenneRandom.nextInt(), and
        // any other remainder returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 message = (ApiResponse27) objArr[0];
                // Nothing happens once the activity is finishing, not even hiding progress.
                if (this.activity.isFinishing()) {
                    return null;
                }
                if (this.showProgress) {
                    ProgressDialogs.hideProgress();
                }
                if (this.callback != null) {
                    this.callback.onUnknown();
                    return null;
                }
                return null;
            case 2:
                ApiResponse27 message2 = (ApiResponse27) objArr[0];
                if (this.activity.isFinishing()) {
                    return null;
                }
                if (this.showProgress) {
                    ProgressDialogs.hideProgress();
                }

                // An unsuccessful message, or a parsed response whose isSuccess is false, returns
                // without calling the listener.
                if (message2.success) {
                    try {
                        // Any exception while parsing or reading the result goes to the catch,
                        // which reports onUnknown.
                        ApiResponse22 response = new GsonBuilder().create().fromJson(message2.body, ApiResponse22.class);
                        if (response.isSuccess()) {
                            int seed = ResourceId.getSeed();
                            // 0x2454 is 9300, so s is seed XOR 9300, and s1 is a second seed XOR
                            // 0x7307.
                            short s = (short) (~9300 & seed | ~seed & 0x2454);
                            short s1 = (short) (ResourceId.getSeed() ^ 0x7307);
                            int[] iArr = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int i1 = 0;
                            // The carry loop adds i1 to s, so each value becomes s + i1 + measure
                            // - s1. i1 then advances by one, because (i1 & 1) + (i1 | 1) equals i1
                            // + 1. For s = 10 and s1 = 4 at index 2, the shift is +8.
                            while (cursor.hasNext()) {
                                int nextChar = cursor.nextChar();
                                ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                                int measure = forCode.measure(nextChar);
                                int i3 = s;
                                int i4 = i1;
                                while (i4 != 0) {
                                    int i5 = i3 ^ i4;
                                    i4 = (i3 & i4) << 1;
                                    i3 = i5;
                                }
                                iArr[i1] = forCode.transform(i3 + measure - s1);
                                i1 = (i1 & 1) + (i1 | 1);
                            }
                            String decoded = new String(iArr, 0, i1);
                            // Equal text triggers onNotExist, and any other value, including null,
                            // triggers onExist.
                            if (decoded.equals(response.result.existPasswordYn)) {
                                if (this.callback != null) {
                                    this.callback.onNotExist();
                                    return null;
                                }
                                return null;
                            }
                            if (this.callback != null) {
                                this.callback.onExist();
                                return null;
                            }
                            return null;
                        }
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (this.callback != null) {
                            this.callback.onUnknown();
                        }
                        return null;
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
