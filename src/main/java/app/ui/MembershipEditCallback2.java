/*
 * Update callback for the membership edit screen. On its case it updates the activity's count,
 * broadcasts a decoded action string from the activity, and marks the activity's result as
 * changed. onUpdate and dispatch both go through the same switch.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.edit.MembershipEditActivity;

public class MembershipEditCallback2 implements AsyncCallback2 {
    public final MembershipEditActivity activity;

    public MembershipEditCallback2(MembershipEditActivity activity) {
        this.activity = activity;
    }

    private Object handleSave(int token, Object... args) {
        // action codes are reduced by a key-derived modulus before dispatch
        switch (token % (0x586c8949 ^ DispatchKey.get())) {
            case 10492: {
                MembershipEditActivity.updateCount(activity);
                // decodes the broadcast action from an obfuscated literal
                int actionSeed = DispatchSeed.get();
                // The shift is this seed XOR 0xffffcc72, which has the same bits as -13198,
                // truncated to a short.
                short actionShift = (short) ((actionSeed | 0xffffcc72) & (~actionSeed | ~-13198));
                int[] actionCodes = new int["SEEPBOC9?MCB".length()];
                CodePointReader actionReader = new CodePointReader("SEEPBOC9?MCB");
                int actionLength = 0;
                while (actionReader.hasNext()) {
                    int codePoint = actionReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // Each character code is raised by twice the shift plus its index. The inner
                    // loop adds the index bit by bit, so for shift 5 and index 2 the offset is 10
                    // + 2 = 12.
                    int offset = actionShift + actionShift;
                    int addend = actionLength;
                    while (addend != 0) {
                        int sum = offset ^ addend;
                        addend = (offset & addend) << 1;
                        offset = sum;
                    }
                    actionCodes[actionLength] = codec.fromCode(offset + code);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = actionLength ^ carry;
                        carry = (actionLength & carry) << 1;
                        actionLength = sum;
                    }
                }
                String ACTION_NAME = new String(actionCodes, 0, actionLength);
                BroadcastHelper.sendAction(activity, ACTION_NAME);
                // Set last, so the flag is raised only after the count update and the broadcast
                // have run without throwing.
                activity.resultChanged = true;
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onUpdate() {
        handleSave(253092);
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return handleSave(token, args);
    }
}
