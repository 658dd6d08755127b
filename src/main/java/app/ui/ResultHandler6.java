/*
 * Handles the response to a membership card update. One branch hides progress, reports failure and
 * refreshes the adapter. The other parses the response body as PaymentResponse3. If both the
 * success flag and the parsed body report success, pageKey goes into the target's two colour
 * fields, updateMembershipCard runs, and success is reported. Any other outcome reports failure
 * and refreshes the adapter, and an exception is logged first.
 */
package app.ui;

import app.MembershipCardInfo;

import android.content.Context;

import com.google.gson.GsonBuilder;

public class ResultHandler6 extends BaseEventHandler {
    /**
     * Refreshed with notifyDataSetChanged after a failure, and passed to updateMembershipCard on
     * success.
     */
    public final MembershipCardInfo adapter;
    public final Context context;
    /**
     * May be null; every call on it is null-checked.
     */
    public final EditResultCallback callback;
    public final String pageKey;
    public final MembershipTarget request;
    public final ViewDataHolder viewModel;

    public ResultHandler6(MembershipCardInfo membershipCardInfo, MembershipTarget membershipCard4, String str, Context context2, ViewDataHolder viewDataHolder, EditResultCallback editResultCallback) {
        this.adapter = membershipCardInfo;
        this.request = membershipCard4;
        this.pageKey = str;
        this.context = context2;
        this.viewModel = viewDataHolder;
        this.callback = editResultCallback;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
                // Only this branch hides the progress dialog itself.
                ProgressDialogs.hideProgress();
                EditResultCallback editResultCallback = this.callback;
                if (editResultCallback != null) {
                    editResultCallback.onFail();
                }
                this.adapter.notifyDataSetChanged();
                return null;
            case 2:
                ApiResponse27 apiResponse272 = (ApiResponse27) objArr[0];
                try {
                    // Short-circuiting means the body is parsed only when success is true. A null
                    // body makes Gson return null, and the isSuccess call then throws; the catch
                    // below handles that.
                    if (apiResponse272.success && new GsonBuilder().create().fromJson(apiResponse272.body, PaymentResponse3.class).isSuccess()) {
                        // Both fields get the same pageKey value.
                        this.request.membershipColor = this.pageKey;
                        this.request.membershipGradeColor = this.pageKey;
                        MembershipCardInfo.updateMembershipCard(this.adapter, this.context, this.request, this.viewModel);
                        EditResultCallback editResultCallback2 = this.callback;
                        if (editResultCallback2 != null) {
                            editResultCallback2.onSuccess();
                        }
                        // Returning here keeps the failure calls below for failed checks and
                        // caught exceptions only.
                        return null;
                    }
                } catch (Exception e) {
                    // decode the log tag
                    int hu = SeedGenerator.getCachedInt();
                    // (hu | 0x6327) & (~hu | ~25383) is hu XOR 0x6327, since 0x6327 is 25383.
                    short s = (short) ((hu | 0x6327) & (~hu | ~25383));
                    int hu2 = SeedGenerator.getCachedInt();
                    // Likewise hu2 XOR 0x4124, with 0x4124 being 16676.
                    short s1 = (short) (~16676 & hu2 | ~hu2 & 0x4124);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short key = CipherKeys.KEYS[index % CipherKeys.KEYS.length];
                        int sum = s;
                        int carry = s;
                        // Adds s to itself through XOR and carry shifts, so sum ends as 2s; for s
                        // = 5 it ends at 10.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int offset = index * s1;
                        // (sum & offset) + (sum | offset) equals sum + offset, and + binds tighter
                        // than ^. With s = 5, s1 = 3 and index 2, mixed is the cycled key XOR 16.
                        int mixed = key ^ (sum & offset) + (sum | offset);
                        // Same identity again: the new code is mixed + code.
                        codes[index] = codec.fromCode((mixed & code) + (mixed | code));
                        int step = 1;
                        // Carry loop that adds 1 to index.
                        while (step != 0) {
                            int next = index ^ step;
                            step = (index & step) << 1;
                            index = next;
                        }
                    }
                    // Logs the exception message under the decoded tag, then falls through to the
                    // failure path.
                    ErrorLogger.info(new String(codes, 0, index), e.getMessage());
                }
                EditResultCallback editResultCallback3 = this.callback;
                if (editResultCallback3 != null) {
                    editResultCallback3.onFail();
                }
                this.adapter.notifyDataSetChanged();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        dispatch(485201, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        dispatch(642892, apiResponse27);
    }
}
