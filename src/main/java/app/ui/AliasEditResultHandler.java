/*
 * Adapter callback for an alias edit. onFail and onSuccess each pass a fixed opcode to
 * dispatchResult. It reduces the opcode modulo a divisor computed at call time and runs the
 * matching case. Case 8054 shows a failure toast through the stored context, and case 8489 tells
 * the holder's adapter to redraw all rows.
 */
package app.ui;

import android.content.Context;

public class AliasEditResultHandler implements AdapterCallback {
    public final CustomCardViewHolder adapterHolder;
    public final Context context;

    public AliasEditResultHandler(CustomCardViewHolder customCardViewHolder, Context context) {
        this.adapterHolder = customCardViewHolder;
        this.context = context;
    }

    private Object dispatchResult(int opcode, Object... args) {
        // The divisor is 0x586c8949 XOR a fresh MersenneRandom value, so the case reached depends
        // on both that value and the opcode.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8054:
                CustomToast.makeWithResourceId(this.context, ResourceIds6.string.membership_self_edit_msg_applied_alias_fail, 0).show();
                return null;
            case 8489:
                this.adapterHolder.adapter.notifyDataSetChanged();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onFail() {
        dispatchResult(456864, new Object[0]);
    }

    @Override
    public void onSuccess() {
        dispatchResult(566469, new Object[0]);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchResult(opcode, args);
    }
}
