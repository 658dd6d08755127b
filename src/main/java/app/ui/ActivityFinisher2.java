/*
 * A Kotlin no-argument callback. When invoked, it broadcasts an action from the owner's activity,
 * opens the dynamic item for the stored membership target, and then finishes that activity. Both
 * invoke and dispatch route through one private opcode switch.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ActivityFinisher2 implements Function0 {
    public final ActivityOwner owner;
    public final MembershipTarget payload;

    public ActivityFinisher2(ActivityOwner owner, MembershipTarget payload) {
        this.owner = owner;
        this.payload = payload;
    }

    private Object finishActivity(int opcode, Object... args) {
        // The case is chosen by the remainder of opcode against a divisor returned by
        // MersenneRandom.nextInt(). Any unmatched remainder returns null and does nothing.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                {
                    ActivityOwner owner = this.owner;
                    MembershipTarget param = this.payload;
                    BroadcastHelper.sendAction(owner.activity,
                            AppUtils2.decodeWithOffset("",
                            (short) (SeedGenerator.getCachedInt() ^ 0x1b39), (short) (SeedGenerator.getCachedInt() ^ 0x67e2)));
                    ActivityLauncher7.openDynamicItem(owner.activity, param);
                    // finish is called only after the broadcast and the launch, so both still use
                    // a live activity.
                    owner.activity.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return finishActivity(6662, new Object[0]);
    }

    public Object dispatch(int opcode, Object... args) {
        return finishActivity(opcode, args);
    }
}
