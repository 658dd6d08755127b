package app.ui;

import android.util.Size;

import java.util.Comparator;

public class AreaComparator implements Comparator {
    // Calls are routed by key; the matching case is the key modulo a runtime value.
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.get())) {
            case 2065:
                {
                    Object first = (Object) objArr[0];
                    Object second = (Object) objArr[1];
                    Size size = (Size) first;
                    Size size2 = (Size) second;
                    // Orders sizes by their area
                    return Long.signum((long) size.getWidth() * size.getHeight()
                            - (long) size2.getWidth() * size2.getHeight());
                }
            default:
                return null;
        }
    }

    @Override
    public int compare(Object o, Object o1) {
        return (Integer) handle(208275, o, o1);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
