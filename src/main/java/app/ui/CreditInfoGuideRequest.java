/*
 * Handles the outcome of a credit-info guide request on behalf of a CreditInfoGuideState.
 * onEventStart and onEventEnd pass the ApiResponse27 into a switch. Case 1 reports a failed
 * request: it fetches a message string through a method invoked by reflection on the host context,
 * passes it to callback.onFail and logs to ErrorLogger. Case 2 parses the body into a list of
 * PaycoGuide, inserts group-title rows and sets first and last flags, stores both lists on the
 * host and calls onSuccess. A server error goes to onServerError and a thrown exception to
 * onException, each with logging.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.creditinfo.PaycoGuide;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CreditInfoGuideRequest extends BaseEventHandler {

    /**
     * Supplies callback and context, and receives rawList and items once a response parses
     * successfully.
     */
    public final CreditInfoGuideState host;
    /**
     * Included in every failure detail that is logged, so a log line can be tied to its request.
     */
    public final String requestKey;

    public CreditInfoGuideRequest(CreditInfoGuideState host, String requestKey) {
        this.host = host;
        this.requestKey = requestKey;
    }

    private Object dispatchCommand(int command, Object... args) {
        try {
            // The outer try catches every Throwable, including checked ones thrown by the
            // reflective calls, and rethrows it unchanged through sneakyThrow.
            switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 apiResponse = (ApiResponse27) args[0];
                    // The callback is optional; when it is null the failure is only logged.
                    if (host.callback != null) {
                        ResultCallback<List<PaycoGuide>> callback = host.callback;
                        Context context = host.context;
                        int emptyError = R.string.empty_error;
                        // Decodes the name of the class whose method is invoked reflectively
                        short classKey = (short) (SeedSource.value() ^ 0xffff8be3);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int doubledKey = classKey + classKey;
                            classChars[classLength] = codec.fromValue(doubledKey + classLength + value);
                            classLength++;
                        }
                        // If the decoded name resolves to no class, ClassNotFoundException
                        // propagates and is rethrown by the outer catch, so onFail is never
                        // reached.
                        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] arguments = {emptyError};
                        int mask = MaskSource.value();
                        Method method = targetClass.getMethod(StringUnmasker.unmask("",
                                (short) (mask ^ ~0x5c58), (short) (MaskSource.value() ^ 0xffffcc58)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            // Invoked on host.context with R.string.empty_error as its only int
                            // argument; the result must be a String, or the cast passed to onFail
                            // throws ClassCastException.
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException invocationException) {
                            // Unwrapping means callers see the invoked method's own exception
                            // rather than the reflection wrapper.
                            throw invocationException.getCause();
                        }
                        callback.onFail((String) result);
                    }
                    // This logging runs whether or not a callback exists.
                    NeloThrowableEnum neloEnum = NeloThrowableEnum.CREDIT_INFO_TIP_REQUEST_FAIL;
                    int offset = OffsetSource.value();
                    int offset1 = OffsetSource.value();
                    // The detail text combines the decoded format with requestKey and the response
                    // message.
                    String details = CreditInfoApi.formatThreeArgs(StringUnscrambler.unscramble("",
                            (short) (offset ^ 0x3c4b), (short) (offset1 ^ 0x4c80)),
                            requestKey, apiResponse.message);
                    short tagKey = (short) (SaltSource.value() ^ 0xffff8b6e);
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        tagChars[tagLength] = codec.fromValue((tagKey ^ tagLength) + codec.toValue(codePoint));
                        tagLength++;
                    }
                    ErrorLogger.reportSimple(new String(tagChars, 0, tagLength), neloEnum, details);
                    break;
                }
                case 2: {
                    ApiResponse27 apiResponse = (ApiResponse27) args[0];
                    // The format and tag are built before parsing so that both the server-error
                    // path and the exception path below can log with them.
                    short formatKey = (short) (OffsetSource.value() ^ 0x37e9);
                    int[] formatChars = new int["".length()];
                    CodePointReader formatReader = new CodePointReader("");
                    int formatLength = 0;
                    while (formatReader.hasNext()) {
                        int codePoint = formatReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        formatChars[formatLength] = codec.fromValue(
                                (CipherTable.keys[formatLength % CipherTable.keys.length] ^ (formatKey + formatKey + formatLength)) + value);
                        formatLength++;
                    }
                    String detailFormat = new String(formatChars, 0, formatLength);
                    short tagKey = (short) (OffsetSource.value() ^ 0x17cd);
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagKey + tagLength));
                        tagLength++;
                    }
                    String logTag = new String(tagChars, 0, tagLength);
                    try {
                        // The Type from PaycoGuideListToken tells fromJson12 what to build. A body
                        // that does not parse or does not cast to ApiResponse3 lands in the catch
                        // below.
                        Type type = new PaycoGuideListToken(this).getType();
                        ApiResponse3 apiResponse3 = (ApiResponse3) JsonUtils3.fromJson12(apiResponse.body, type);

                        if (apiResponse3.isSuccess()) {
                            List<PaycoGuide> dataList = (List<PaycoGuide>) apiResponse3.data;
                            // rawList holds the same objects that go into newList, so the item
                            // types set below also show up in rawList.
                            host.rawList = dataList;
                            List<PaycoGuide> newList = new ArrayList<>();
                            final int size = dataList.size();
                            // Starting at -1 forces a group title before the first entry. A title
                            // is added whenever the code differs from the previous entry's, so
                            // entries must arrive grouped by code. For example, codes 1,1,2 give
                            // [G,T,T,G,T], while codes 1,2,1 produce three group titles. A
                            // non-numeric code makes parseInt throw NumberFormatException, which
                            // goes to onException.
                            int previousCode = -1;
                            for (int i = 0; i < size; i++) {
                                if (Integer.parseInt(dataList.get(i).mCategoryGroupCode) != previousCode) {
                                    previousCode = Integer.parseInt(dataList.get(i).mCategoryGroupCode);
                                    // A header row is a new PaycoGuide that carries only the
                                    // category name of the group it opens.
                                    PaycoGuide groupData = new PaycoGuide();
                                    groupData.setItemType(CreditTypes.ITEM_TYPE.GROUP_TITLE);
                                    groupData.mCategoryName = dataList.get(i).mCategoryName;
                                    newList.add(groupData);
                                }
                                PaycoGuide titleData = dataList.get(i);
                                titleData.setItemType(CreditTypes.ITEM_TYPE.TITLE);
                                newList.add(titleData);
                            }

                            final int newListSize = newList.size();

                            // The second pass marks the row before each header as last and a title
                            // directly after a header as first. For [G,T,T,G,T], index 2 becomes
                            // last and indices 1 and 4 become first.
                            for (int i = 0; i < newListSize; i++) {
                                PaycoGuide data = newList.get(i);

                                if (i > 0) {
                                    if (data.getItemType() == CreditTypes.ITEM_TYPE.GROUP_TITLE) {
                                        newList.get(i - 1).isLastItem = true;
                                    }

                                    if (data.getItemType() == CreditTypes.ITEM_TYPE.TITLE) {
                                        if (newList.get(i - 1).getItemType() == CreditTypes.ITEM_TYPE.GROUP_TITLE) {
                                            data.isFirstItem = true;
                                        }
                                    }
                                }
                            }
                            // Closes the final group. If the data list is empty, newListSize is 0
                            // and get(-1) throws IndexOutOfBoundsException, which is reported
                            // through onException.
                            newList.get(newListSize - 1).isLastItem = true;
                            host.items = newList;
                            if (host.callback != null) {
                                // onSuccess is called inside the try, so an exception thrown by
                                // the callback itself is also caught below and turns into
                                // onException.
                                host.callback.onSuccess(host.items);
                            }
                            // Leaving here skips the server-error reporting that follows.
                            break;
                        }

                        // Reached only when isSuccess() is false; the server's code and error
                        // message are handed on unchanged.
                        if (host.callback != null) {
                            host.callback.onServerError(apiResponse3.code, apiResponse3.getErrorMessage());
                        }
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.CREDIT_INFO_TIP_REQUEST_FAIL,
                                CreditInfoApi.formatThreeArgs(detailFormat, requestKey, apiResponse.body));
                        break;
                    } catch (Exception e) {
                        if (host.callback != null) {
                            ResultCallback<List<PaycoGuide>> callback = host.callback;
                            Context context = host.context;
                            int emptyError = R.string.empty_error;
                            // Decodes the name of the class whose method is invoked reflectively
                            short classKey = (short) (SaltSource.value() ^ 0xffffe1fc);
                            int[] classChars = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                classChars[classLength] = codec.fromValue(classKey + classLength + value);
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                            Class<?>[] parameterTypes = {int.class};
                            Object[] arguments = {emptyError};
                            int mask = MersenneRandom.nextInt();
                            Method method = targetClass.getMethod(StringUnshifter.unshift("",
                                    (short) (mask ^ 0xffff8eb7)), parameterTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(context, arguments);
                            } catch (InvocationTargetException invocationException) {
                                throw invocationException.getCause();
                            }
                            // The callback receives both the looked-up message and the original
                            // exception.
                            callback.onException((String) result, e);
                        }
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.CREDIT_INFO_TIP_REQUEST_FAIL,
                                CreditInfoApi.formatThreeArgs(detailFormat, requestKey, e.getMessage()));
                        // Also logs the full response alongside the exception, beyond the
                        // formatted detail logged just above.
                        ErrorReporter4.logWithContext(logTag, NeloThrowableEnum.CREDIT_INFO_TIP_REQUEST_FAIL, e, apiResponse);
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
    public void onEventStart(ApiResponse27 apiResponse) {
        dispatchCommand(230471, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        dispatchCommand(1128092, apiResponse);
    }

    @Override
    public Object dispatch(int command, Object... args) {
        return dispatchCommand(command, args);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
