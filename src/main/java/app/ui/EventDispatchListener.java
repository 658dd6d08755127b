/*
 * Forwards a TSS result to the owning notification view holder. When the holder's handler is a
 * NotificationBenefitHandler, the holder's notification and notice go to requestCardBenefit along
 * with the TSS.
 */
package app.ui;

public class EventDispatchListener implements TssResultListener {
    
    public final NotificationGroupViewHolder source;
    
    public EventDispatchListener(NotificationGroupViewHolder source) {
        this.source = source;
    }
    
    private Object handleEvent(int token, Object... args) {
        switch (token % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9589: {
                TSS tss = (TSS) args[0];
                // Any other handler type, including null, makes the result a no-op, because
                // instanceof is false for null.
                if (source.handler instanceof NotificationBenefitHandler) {
                    ((NotificationBenefitHandler) source.handler).requestCardBenefit(source.notification, source.notice, tss);
                }
                break;
            }
        }
        return null;
    }
    
    @Override
    public void onTssResult(TSS tss) {
        handleEvent(130889, tss);
    }
    
    @Override
    public Object dispatch(int token, Object... args) {
        return handleEvent(token, args);
    }
}
