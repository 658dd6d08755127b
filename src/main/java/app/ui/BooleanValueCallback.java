package app.ui;

/**
 * Receives selection changes for an inflow path holder and routes them through handleWmt, boxing
 * the boolean so it fits the Object varargs.
 */
public class BooleanValueCallback implements SelectionListener4 {

    public final AppInflowPathTypeHolder target;

    public BooleanValueCallback(AppInflowPathTypeHolder appInflowPathTypeHolder) {
        this.target = appInflowPathTypeHolder;
    }

    @Override
    public void setSelected(boolean z) {
        handleWmt(352866, Boolean.valueOf(z));
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleWmt(methodId, args);
    }

    private Object handleWmt(int methodId, Object... args) {
        Object returnValue = null;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1096: {
                // Unboxes the flag; a null in args[0] would throw NullPointerException here.
                boolean z = ((Boolean) args[0]).booleanValue();
                break;
            }
            default: {
            }
        }
        return returnValue;
    }
}
