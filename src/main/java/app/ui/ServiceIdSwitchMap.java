package app.ui;

public class ServiceIdSwitchMap {
    // Maps SERVICE_ID ordinals to switch case numbers.
    public static final int[] SERVICE_ID_ORDINALS = new int[ServiceConfig.SERVICE_ID.values().length];

    static {
        try {
            SERVICE_ID_ORDINALS[ServiceConfig.SERVICE_ID.MEAL_TICKET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
