/*
 * Starts an expiration countdown for an AccountCertiView when a tick callback arrives. onTick and
 * dispatch forward an id and the duration to handleCall, whose matching case creates a new
 * ExpirationTimer and starts it.
 */
package app.ui;

public class CountdownStarter implements TickListener {

    public final AccountCertiView owner;

    public CountdownStarter(AccountCertiView owner) {
        this.owner = owner;
    }

    // Routes a call id to the matching case.
    private Object handleCall(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 827:
                {
                    // args[0] must be a Long. onTick autoboxes its long, but a dispatch call with
                    // another type throws ClassCastException.
                    long duration = (Long) args[0];
                    AccountCertiView owner = this.owner;
                    // Assigning to owner.timer before start() means the view already refers to the
                    // new timer when it starts, and each run replaces the earlier reference.
                    SendMoneyHelper helper = new SendMoneyHelper();
                    (owner.timer = new ExpirationTimer(owner, duration, 1000L, helper)).start();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onTick(long duration) {
        handleCall(680107, duration);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
