/*
 * Caps the content height of the meal-ticket map place selector. When run, it reads the
 * bottom-sheet list height in pixels and gets Resources from the application context through a
 * reflective call. It converts the height to dp and sets the selector to 278 if the height is
 * larger. Any throwable on this path is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import com.milevo.payapp.menu.mealticket.home.widgets.MealTicketBottomSheetListView;
import com.milevo.payapp.menu.mealticket.map.widget.MealTicketMapPlaceSelectorView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class PlaceSelectorDisplayRunnable implements Runnable {
    public final MealTicketMapPlaceSelectorView view;
    public final MealTicketBottomSheetListView list;

    public PlaceSelectorDisplayRunnable(MealTicketMapPlaceSelectorView mealTicketMapPlaceSelectorView, MealTicketBottomSheetListView mealTicketBottomSheetListView) {
        this.view = mealTicketMapPlaceSelectorView;
        this.list = mealTicketBottomSheetListView;
    }

    // dispatches members by call id
    private Object handleCall(int i, Object... objArr) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 9610: {
                    MealTicketMapPlaceSelectorView mealTicketMapPlaceSelectorView = this.view;
                    // The height is read when run executes. Before layout it is 0, which never
                    // exceeds the cap.
                    float height = (float) this.list.getHeight();
                    Context context = AppContextHolder.getContext();
                    int nextInt = MersenneRandom.nextInt();
                    short s = (short) ((nextInt | 0xfffff09f) & (~nextInt | ~-3937));
                    int nextInt2 = MersenneRandom.nextInt();
                    short s1 = (short) ((nextInt2 | 0xffffa0f3) & (~nextInt2 | ~-24333));
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        iArr[i2] = forCode.transform(forCode.measure(nextChar) - (s + i2) + s1);
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    // The class and method names are built at runtime. getMethod finds a public
                    // no-argument method, which is invoked on the application context, and its
                    // result is cast to Resources.
                    Class<?> cls = Class.forName(new String(iArr, 0, i2));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int nextInt3 = MersenneRandom.nextInt();
                    Method method = cls.getMethod(IntMath.decode("",
                            (short) ((nextInt3 | 0xffff8b8a) & (~nextInt3 | ~-29814)), (short) (MersenneRandom.nextInt() ^ 0xffffcca1)), parameterTypes);
                    Object result;
                    try {
                        // setAccessible is applied before invoke. InvocationTargetException is
                        // unwrapped so callers see the method's own exception.
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Resources resources = (Resources) result;
                    // list height in dp above 278 gets capped
                    if (height / (((float) resources.getDisplayMetrics().densityDpi) / 160.0f) > 278.0f) {
                        mealTicketMapPlaceSelectorView.selectionListener.setContentHeight(278);
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable th2) {
            // Catches everything, including the unwrapped cause and reflection failures, and
            // rethrows it as is, even though handleCall declares no checked exceptions.
            throw sneakyThrow(th2);
        }
    }

    @Override
    public final void run() {
        handleCall(531200, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through undeclared.
        // The RuntimeException return type lets callers write throw sneakyThrow(...), even though
        // the method never returns.
        throw (T) thrown;
    }
}
