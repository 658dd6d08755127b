/*
 * A timer task that moves a rolling banner view forward by one page. Each run hands a TaskRunner
 * to the view's handler through a method looked up by reflection, instead of touching the pager
 * itself. showNextItem is the static step that moves the ViewPager to the next page and wraps back
 * to the first after the last. If the pager rejects the change, showNextItem logs the error
 * instead of throwing.
 */
package app.ui;

import android.os.Handler;

import com.milevo.payapp.widget.common.collection.CollectionRollingImageText2MoreFixedView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.TimerTask;

public class RollingTextTask extends TimerTask {
    public final CollectionRollingImageText2MoreFixedView rollingView;

    private Object dispatch(int _ID, Object... _args) {
        try {
            switch (_ID % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 9610:
                    // The handler is read from the view on every run, so it follows whatever
                    // handler the view holds at that time.
                    Handler handler = this.rollingView.handler;
                    TaskRunner runner = new TaskRunner(this);
                    // the class and method called on the handler are decoded at runtime
                    int seed = DispatchSeed.get();
                    short key = (short) (~-27256 & seed | ~seed & ~0x6a77);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each code point is raised by three times key plus its position, so the
                        // character at index 2 shifts by 3*key + 2.
                        codes[index] = codec.charOf(key + key + key + index + codec.codeOf(ch));
                        index++;
                    }
                    Class<?> targetClass = Class.forName(new String(codes, 0, index));
                    Class[] parameterTypes = new Class[1];
                    int typeSeed1 = MersenneRandom.nextInt();
                    int typeSeed2 = MersenneRandom.nextInt();
                    // Class.forName fails if the rebuilt name matches no class, and that failure
                    // leaves through rethrow.
                    parameterTypes[0] = Class.forName(StringDecoder.decode("", (short) (~-24971 & typeSeed1 | ~typeSeed1 & ~0x618a),
                            (short) ((typeSeed2 | 0xfffff103) & (~typeSeed2 | ~-3837))));
                    Object[] arguments = {runner};
                    short methodKey = (short) (DispatchSeed.get() ^ 0x494b);
                    int methodSeed = DispatchSeed.get();
                    // getMethod finds only public methods, inherited ones included. The
                    // setAccessible call below then permits the invocation.
                    Method method = targetClass.getMethod(KeyedStringDecoder.decode("", methodKey,
                            (short) ((methodSeed | 0x38aa) & (~methodSeed | ~14506))), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(handler, arguments);
                        return null;
                    } catch (InvocationTargetException e) {
                        // Unwrapping hands the caller the method's own exception rather than the
                        // reflection wrapper.
                        throw e.getCause();
                    }
            }
            return null;
        } catch (Throwable thrown) {
            // rethrow sends checked exceptions out unchanged from a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * A static entry that takes the task whose view should advance.
     */
    public static void showNextItem(RollingTextTask rollingTextTask) {
        dispatchStatic(1055312, rollingTextTask);
    }

    public static Object dispatchStatic(int _ID, Object... _args) {
        switch (_ID % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                RollingTextTask rollingTextTask = (RollingTextTask) _args[0];
                // If the view has no pager, the step does nothing.
                if (rollingTextTask.rollingView.viewPager != null) {
                    int i = 0;
                    // With 4 pages (count 3) and the current page 3, currentItem becomes 4, which
                    // is more than 3, so the pager wraps to 0. From page 1 it moves to 2. With no
                    // pages count is -1, so every step targets page 0.
                    int currentItem = rollingTextTask.rollingView.viewPager.getCurrentItem() + 1;
                    int count = rollingTextTask.rollingView.bannerAdapter.getCount() - 1;
                    if (currentItem > count) {
                        i = 0;
                    } else {
                        i = rollingTextTask.rollingView.viewPager.getCurrentItem() + 1;
                    }
                    try {
                        rollingTextTask.rollingView.viewPager.setCurrentItem(i);
                    } catch (Exception exception) {
                        // log message and tag are decoded at runtime
                        short messageKey = (short) (AlphaSeed.value() ^ 0xffffaf5c);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageIndex = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each code point of the message prefix is lowered by twice messageKey
                            // plus its position, and the exception's own message is appended after
                            // the prefix.
                            messageCodes[messageIndex] = codec.charOf(codec.codeOf(ch) - (messageKey + messageKey + messageIndex));
                            messageIndex++;
                        }
                        String message = new String(messageCodes, 0, messageIndex) + exception.getMessage();
                        short tagKey = (short) (AlphaSeed.value() ^ 0xffffdbc5);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagIndex = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each code point of the tag is raised by tagKey plus its position.
                            tagCodes[tagIndex] = codec.charOf(tagKey + tagIndex + codec.codeOf(ch));
                            tagIndex++;
                        }
                        // The failure is logged and the task goes on, so a rejected page change
                        // never propagates to the caller.
                        ErrorLogger.logError(new String(tagCodes, 0, tagIndex), message, exception);
                    }
                }
                return null;
        }
        return null;
    }

    public RollingTextTask(CollectionRollingImageText2MoreFixedView collectionRollingImageText2MoreFixedView) {
        this.rollingView = collectionRollingImageText2MoreFixedView;
    }

    @Override
    public void run() {
        // Each timer tick enters dispatch with a fixed id and no arguments.
        dispatch(931490);
    }

    public Object invoke(int _ID, Object... _args) {
        return dispatch(_ID, _args);
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
