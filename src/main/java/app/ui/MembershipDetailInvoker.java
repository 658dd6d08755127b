/*
 * Kotlin Function0 that sends a broadcast action through the presenter's activity, then opens the
 * main menu. The action string is built from a seeded key. invoke and invokeMember reach the same
 * private dispatch, and the broadcast is always sent before the menu opens.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

import kotlin.jvm.functions.Function0;

public final class MembershipDetailInvoker implements Function0 {
    public final MembershipDetailPresenter owner;

    public MembershipDetailInvoker(MembershipDetailPresenter membershipDetailPresenter) {
        this.owner = membershipDetailPresenter;
    }

    @Override
    public final Object invoke() {
        return dispatch(1122622);
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                MembershipDetailPresenter presenter = this.owner;
                MembershipDetailActivity activity = presenter.activity;
                int intValue = SeedProviderT.nextSeed();
                // (7086 & v) | (~v & ~7086) keeps the bits where the seed agrees with 0x1bae. That
                // is the complement of seed XOR 0x1bae, cut to 16 bits.
                short s = (short) (~-7087 & intValue | ~intValue & ~0x1bae);
                // decodes the action passed to the broadcast
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // Each output character is the input code plus the key plus its position,
                    // mapped back through the same mapper.
                    chars[index] = mapper.fromCode(s + index + mapper.toCode(ch));
                    // (index & 1) + (index | 1) equals index + 1. For example, 4 gives 0 + 5 = 5,
                    // and 5 gives 1 + 5 = 6.
                    index = (index & 1) + (index | 1);
                }
                BroadcastHelper.sendAction(activity, new String(chars, 0, index));
                ActivityLauncher7.openMainMenu(presenter.activity);
                return null;
            default:
                return null;
        }
    }

    public Object invokeMember(int i, Object... args) {
        return dispatch(i, args);
    }
}
