/*
 * Kotlin Function0 that, when invoked, starts an activity for result from the owner's host
 * activity with request code 100. The intent carries the PAYCO_POINT_CARD menu type, the stored
 * text and one more text decoded at runtime from two RegisterBank hash keys. invoke and call route
 * through dispatch, whose case comes from the opcode's remainder against a MersenneRandom-derived
 * divisor, and invoke always returns null.
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbType;

import kotlin.jvm.functions.Function0;

public final class PointCardInvoker implements Function0 {
    public final CardUseRegistCallback owner;
    public final String text;

    public PointCardInvoker(CardUseRegistCallback owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                CardUseRegistCallback owner = this.owner;
                String text = this.text;
                ActivityIntentBuilder builder = new ActivityIntentBuilder(owner.host.activity);
                int hash = RegisterBank.computeIntHash();
                int hash2 = RegisterBank.computeIntHash();
                // The builder setters chain on the same builder, which must be fully filled before
                // it is passed to startForResult.
                builder.putTextD(AppUtils2.decodeWithOffset("", (short) ((hash | 0xa70) & (~hash | ~2672)), (short) ((hash2 | 0x73a6) & (~hash2 | ~29606))))
                        .putMenuType(SubGnbType.PAYCO_POINT_CARD).putTextC(text);
                ActivityLauncher7.startForResult(owner.host.activity, builder, 100);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(455472);
    }

    public Object call(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
