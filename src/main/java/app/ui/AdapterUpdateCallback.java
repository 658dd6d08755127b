/*
 * Turns a membership response into a list redraw: one branch parses the response's grade colour
 * into the adapter's selected colour and refreshes the adapter. onFail, onSuccess and dispatch all
 * go through one private opcode switch.
 */
package app.ui;

public class AdapterUpdateCallback implements AdapterCallback {

    public final CustomCardViewHolder source;
    public final EasyPaymentColorAdapter adapter;
    public final MembershipTarget response;

    public AdapterUpdateCallback(CustomCardViewHolder source, EasyPaymentColorAdapter adapter, MembershipTarget response) {
        this.source = source;
        this.adapter = adapter;
        this.response = response;
    }

    private Object dispatchCallback(int opcode, Object... frame) {
        // The branch comes from the opcode's remainder modulo 0x586c8949 XOR the next
        // MersenneRandom value. A remainder of 8054 does nothing, and any unmatched remainder
        // returns null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8054:
                break;
            case 8489: {
                EasyPaymentColorAdapter adapter = this.adapter;
                adapter.selectedColor = StringUtils2.parseColor(this.response.membershipGradeColor);
                // Without this notify the adapter keeps drawing rows in the old colour.
                adapter.notifyDataSetChanged();
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onFail() {
        dispatchCallback(56574);
    }

    @Override
    public void onSuccess() {
        dispatchCallback(493689);
    }

    @Override
    public Object dispatch(int opcode, Object... frame) {
        return dispatchCallback(opcode, frame);
    }
}
