/*
 * Handles the response of a home bottom-popup list request for a PopupManager. The failure case
 * sends the manager's bottomPopupListHolder, if set, a text fetched by reflection with the
 * empty_error resource id. It then reports the response message through ErrorLogger. The other
 * case parses the body into a popup list, stores the list and the chosen bottom and floating
 * popups on the manager, and clears the bottom popup for the PAYMENT menu before notifying the
 * holder. Server errors and parse exceptions go to the holder and the loggers; every throwable
 * escaping handle is rethrown unchecked.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.home.popup.PaycoMainBottomPopupList;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class PopupListCallback extends BaseEventHandler {
    /**
     * Manager whose holder and context this callback reads and whose list and popup fields it
     * writes.
     */
    public final PopupManager presenter;
    public final MenuType.MENU menu;
    /**
     * Included in every log message this class formats.
     */
    public final String source;

    public PopupListCallback(PopupManager popupManager, MenuType.MENU menu, String str) {
        super();
        this.presenter = popupManager;
        this.menu = menu;
        this.source = str;
    }

    // Runs the operation selected by the opcode.
    private Object handle(int opcode, Object... args) {
        // Catches every Throwable and rethrows it unchecked, so checked exceptions from
        // Class.forName, getMethod and invoke leave without being declared.
        try {
            switch (opcode % (0x586c8949 ^ DispatchSeed.value())) {
                case 1:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        if (this.presenter.bottomPopupListHolder != null) {
                            LoadCallback2<PaycoMainBottomPopupList> holder = this.presenter.bottomPopupListHolder;
                            Context context = this.presenter.context;
                            int emptyError = R.string.empty_error;
                            // Loads a class by a name decoded with a seed-derived key. forName
                            // throws ClassNotFoundException if that name does not resolve.
                            Class<?> contextClass = Class.forName(KeyDecoder.decode("",
                                    (short) (ClassNameSeed.value() ^ 0xffff93fe)));
                            // The method is looked up with a single int parameter, so it can be
                            // called with the empty_error resource id.
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {emptyError};
                            int seed = RandomSeed.randomInt();
                            // ~c & s | ~s & c is s XOR c, so key is the seed XORed with 0x6159.
                            short key = (short) (~24921 & seed | ~seed & 0x6159);
                            short offset = (short) (RandomSeed.randomInt() ^ 0x45eb);
                            int[] codePoints = new int["".length()];
                            CharCodeVis3 cursor = new CharCodeVis3("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                // (key & index) + (key | index) equals key + index, which is
                                // subtracted here; the carry loop then adds offset. Measured 100,
                                // key 3, index 2 and offset 4 give 99.
                                int value = strategy.measure(codePoint) - ((key & index) + (key | index));
                                int carry = offset;
                                while (carry != 0) {
                                    int sum = value ^ carry;
                                    carry = (value & carry) << 1;
                                    value = sum;
                                }
                                codePoints[index] = strategy.transform(value);
                                // Same identity as an increment: index becomes index + 1.
                                index = (index & 1) + (index | 1);
                            }
                            Method method = contextClass.getMethod(new String(codePoints, 0, index), parameterTypes);
                            Object text;
                            try {
                                method.setAccessible(true);
                                // The result is cast to String for onFail, so the invoked method
                                // must return a String or null, or a ClassCastException follows.
                                text = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwrapping rethrows the invoked method's own exception, which
                                // the outer catch passes on unchanged.
                                throw e.getCause();
                            }
                            holder.onFail((String) text);
                        }
                        // This report runs whether or not a holder is set.
                        NeloThrowableEnum neloThrowableType = NeloThrowableEnum.APP_HOME_POPUP_LIST;
                        String source = this.source;
                        String message = response.message;
                        short key = (short) (CachedSeed.getCachedInt() ^ 0x37de);
                        int seed = CachedSeed.getCachedInt();
                        // step is the seed XOR 0x6d4f, by the same identity.
                        short step = (short) ((seed | 0x6d4f) & (~seed | ~27983));
                        int[] codePoints = new int["".length()];
                        CharCodeVis3 cursor = new CharCodeVis3("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            // index * step XOR key gives a per-position amount, and the loop adds
                            // the measured code point to it. Index 2, step 3, key 1 and measured
                            // 60 give (6 ^ 1) + 60 = 67.
                            int value = index * step ^ key;
                            while (measured != 0) {
                                int sum = value ^ measured;
                                measured = (value & measured) << 1;
                                value = sum;
                            }
                            codePoints[index] = strategy.transform(value);
                            index = (index & 1) + (index | 1);
                        }
                        String logMessage = ErrorLogger.formatTagged(new String(codePoints, 0, index), source, message);
                        int firstHash = HashSeed.computeIntHash();
                        // Both table values are hash XOR constant: tableKey uses 0x64ad, and
                        // tableStep below uses 0x633f.
                        short tableKey = (short) (~25773 & firstHash | ~firstHash & 0x64ad);
                        int secondHash = HashSeed.computeIntHash();
                        short tableStep = (short) (~25407 & secondHash | ~secondHash & 0x633f);
                        int[] tagCodePoints = new int["".length()];
                        CharCodeVis3 tagCursor = new CharCodeVis3("");
                        int tagIndex = 0;
                        while (tagCursor.hasNext()) {
                            int codePoint = tagCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            // Indexing modulo the table length makes the shift values repeat for
                            // strings longer than the table.
                            short shift = ShiftTable.values[tagIndex % ShiftTable.values.length];
                            int product = tagIndex * tableStep;
                            // + binds tighter than ^, and (product & tableKey) + (product |
                            // tableKey) is their sum, so shift XOR (product + tableKey) is
                            // subtracted. Shift 1, product 4 and tableKey 2 subtract 7.
                            tagCodePoints[tagIndex] = strategy.transform(measured - (shift ^ (product & tableKey) + (product | tableKey)));
                            tagIndex++;
                        }
                        ErrorLogger.reportSimple(new String(tagCodePoints, 0, tagIndex), neloThrowableType, logMessage);
                        break;
                    }
                case 2:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        int seed = CachedSeed.getCachedInt();
                        int secondSeed = CachedSeed.getCachedInt();
                        // The format and tag decoded here serve both the server-error and the
                        // exception reports of this case.
                        String format = KeyDecoder.decodeWithKey("",
                                (short) (~6155 & seed | ~seed & 0x180b), (short) ((secondSeed | 0x77fa) & (~secondSeed | ~30714)));
                        int hashSeed = HashSeed.computeIntHash();
                        String tag = ShortDecoder.decodeStringA("",
                                (short) ((hashSeed | 0x673b) & (~hashSeed | ~26427)));
                        try {
                            // PopupListTypeToken supplies the Type that JsonUtils3.fromJson12 uses
                            // to read the body.
                            Type type = new PopupListTypeToken(this).getType();
                            ApiResponse apiResponse = (ApiResponse) JsonUtils3.fromJson12(response.body, type);
                            if (apiResponse.isSuccess()) {
                                this.presenter.bottomPopupList = (PaycoMainBottomPopupList) apiResponse.result;
                                // A successful response with a null result stops here without
                                // notifying the holder or logging.
                                if (this.presenter.bottomPopupList == null) {
                                    break;
                                }
                                this.presenter.bottomPopups = this.presenter.bottomPopupList.mPopupList;
                                // The chosen popups are stored before the menu check, so the
                                // PAYMENT rule can overwrite the bottom one.
                                this.presenter.bottomPopup = this.presenter.findBottomPopup(this.presenter.bottomPopups);
                                this.presenter.floatingPopup = this.presenter.findFloatingPopup(this.presenter.bottomPopupList.mFloatingPopup);
                                // For the PAYMENT menu the bottom popup is always null, so only a
                                // floating popup can lead to onSuccess there.
                                if (this.menu == MenuType.MENU.PAYMENT) {
                                    this.presenter.bottomPopup = null;
                                }
                                if (this.presenter.bottomPopupListHolder == null) {
                                    break;
                                }
                                // onSuccess receives the whole list when at least one popup was
                                // chosen. With neither, the holder gets no callback.
                                if (this.presenter.bottomPopup != null) {
                                    this.presenter.bottomPopupListHolder.onSuccess(this.presenter.bottomPopupList);
                                } else if (this.presenter.floatingPopup != null) {
                                    this.presenter.bottomPopupListHolder.onSuccess(this.presenter.bottomPopupList);
                                }
                                break;
                            }
                            // A parsed but unsuccessful response passes its resultCode and message
                            // to the holder, then is logged with the raw body.
                            if (this.presenter.bottomPopupListHolder != null) {
                                this.presenter.bottomPopupListHolder.onServerError(apiResponse.resultCode, apiResponse.getResultMessage());
                            }
                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.APP_HOME_POPUP_LIST, ErrorLogger.formatTagged(format, this.source, response.body));
                            break;
                        } catch (Exception e) {
                            if (this.presenter.bottomPopupListHolder != null) {
                                LoadCallback2<PaycoMainBottomPopupList> holder = this.presenter.bottomPopupListHolder;
                                Context context = this.presenter.context;
                                int emptyError = R.string.empty_error;
                                int firstRandom = RandomSeed.randomInt();
                                int secondRandom = RandomSeed.randomInt();
                                // The class name is decoded with two keys, firstRandom XOR 0x7c78
                                // and secondRandom XOR 0x78c3.
                                Class<?> contextClass = Class.forName(PairDecoder.decodeString("",
                                        (short) (~31864 & firstRandom | ~firstRandom & 0x7c78),
                                        (short) ((secondRandom | 0x78c3) & (~secondRandom | ~30915))));
                                Class[] parameterTypes = {int.class};
                                Object[] arguments = {emptyError};
                                // key is MethodNameSeed.value() XOR 0xfffffcb4, cut to 16 bits.
                                short key = (short) (MethodNameSeed.value() ^ 0xfffffcb4);
                                int[] codePoints = new int["".length()];
                                CharCodeVis3 cursor = new CharCodeVis3("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    int measured = strategy.measure(codePoint);
                                    short shift = ShiftTable.values[index % ShiftTable.values.length];
                                    int value = key;
                                    int carry = index;
                                    while (carry != 0) {
                                        int sum = value ^ carry;
                                        carry = (value & carry) << 1;
                                        value = sum;
                                    }
                                    // Subtracts shift XOR (key + index), where the carry loop
                                    // above computed key + index.
                                    codePoints[index] = strategy.transform(measured - (shift ^ value));
                                    int increment = 1;
                                    // Adds 1 to index with the same carry technique.
                                    while (increment != 0) {
                                        int sum = index ^ increment;
                                        increment = (index & increment) << 1;
                                        index = sum;
                                    }
                                }
                                Method method = contextClass.getMethod(new String(codePoints, 0, index), parameterTypes);
                                Object text;
                                try {
                                    method.setAccessible(true);
                                    text = method.invoke(context, arguments);
                                } catch (InvocationTargetException invocationException) {
                                    throw invocationException.getCause();
                                }
                                // onException receives the fetched text and the original exception
                                // e. Reflective errors raised above escape through the outer catch
                                // instead.
                                holder.onException((String) text, e);
                            }
                            // The exception report adds e.getMessage() after the source and body.
                            // ErrorReporter4 also records the exception with the full response.
                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.APP_HOME_POPUP_LIST, ErrorLogger.formatFields(format, this.source, response.body, e.getMessage()));
                            ErrorReporter4.logRequest(tag, NeloThrowableEnum.APP_HOME_POPUP_LIST, e, response);
                            break;
                        }
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handle(460941, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handle(1079572, response);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // Overrides the base class's dispatch with this class's selector.
        return handle(opcode, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
