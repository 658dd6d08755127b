/*
 * Turns an ApiResponse27 that carries a product list body into callbacks on listener.listData.
 * onEventStart and onEventEnd both send the event through dispatch to route, where the chosen case
 * depends on the selector modulo a random-mixed divisor. One case only casts the response; the
 * other parses the body into ApiResponse3 using a type token. A failure result is reported through
 * onServerError. A non-null result is stored in the listener's account or card list according to
 * targetType, and then onSuccess is called. A missing result sends a string fetched by reflection
 * to onServerError, and any exception on the way ends in onException.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public class ApiResponseHandler9 extends BaseEventHandler {
    /**
     * A shared repository. This handler overwrites its accountList or cardList and calls back
     * through its listData, so other holders of the same repository see these changes.
     */
    public final ProductRepository listener;
    public final String serviceName;
    /**
     * Matched through TabType.TYPE.findByType. A value that maps to neither ACCOUNT nor CARD skips
     * storing the products, but onSuccess is still called.
     */
    public final String targetType;

    public ApiResponseHandler9(ProductRepository listener, String serviceName, String targetType) {
        super();
        this.listener = listener;
        this.serviceName = serviceName;
        this.targetType = targetType;
    }

    /**
     * The whole body sits in a try so that checked Throwables, including ones unwrapped from
     * reflective calls, leave through rethrow without being wrapped.
     */
    private Object route(int i, Object... objects) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    // This case only casts its argument, so the wrong type still throws
                    // ClassCastException.
                    ApiResponse27 response = (ApiResponse27) objects[0];
                    break;
                case 2:
                    ApiResponse27 mHRMResponse = (ApiResponse27) objects[0];
                    // pathOffset and pathShift come from SeedProviderT values mixed with constants
                    // and drive the character loop that builds pathTemplate.
                    short pathOffset = (short) (SeedProviderT.getValue() ^ 0xffffe2c3);
                    int seed = SeedProviderT.getValue();
                    short pathShift = (short) (~-7384 & seed | ~seed & ~0x1cd7);
                    int[] pathCodes = new int["".length()];
                    CharIterator pathIterator = new CharIterator("");
                    int pathLength = 0;
                    while (pathIterator.hasNext()) {
                        int ch = pathIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each character becomes its codec value minus (pathOffset + position)
                        // plus pathShift.
                        pathCodes[pathLength] = codec.fromValue(codec.toValue(ch) - (pathOffset + pathLength) + pathShift);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = pathLength ^ carry;
                            carry = (pathLength & carry) << 1;
                            pathLength = sum;
                        }
                    }
                    String pathTemplate = new String(pathCodes, 0, pathLength);
                    int seed1 = MersenneRandom.nextInt();
                    int seed2 = MersenneRandom.nextInt();
                    // The decoded path is the first argument of every reportSimple call below.
                    String path = StringDecoder2.decodeWithKeyA("",
                            (short) ((seed1 | 0xffffe1ae) & (~seed1 | ~-7762)),
                            (short) ((seed2 | 0xffffb20f) & (~seed2 | ~-19953)));

                    // exception holds whichever failure reached the labelled block's exit. A plain
                    // break inside the block leaves the outer switch entirely and skips the
                    // onException handling. Only break failure, or falling past the last catch,
                    // reaches it.
                    Exception exception;
                    failure: {
                        ProductListDataCallback<List<AllianceProduct>> listData;
                        int serverCode;
                        Context listenerContext;
                        int stringResId;
                        try {
                            // The token supplies the full generic type, so the JSON conversion can
                            // build the nested result type.
                            Type type = new ProductResponseTypeToken(this).getType();
                            ApiResponse3 productResult = (ApiResponse3) JsonUtils3.fromJson12(mHRMResponse.body, type);
                            // A failed result is reported only when listData is set. The break
                            // then ends the handling without calling onException.
                            if (!productResult.isSuccess()) {
                                if (listener.listData != null) {
                                    listener.listData.onServerError(productResult.resultCode, productResult.getResultMessage());

                                    ErrorLogger.reportSimple(path,
                                            NeloThrowableEnum.ALLIANCE_PRODUCT,
                                            AllianceRequester.buildPath(
                                                    pathTemplate,
                                                    serviceName,
                                                    mHRMResponse.body));
                                }
                                break;
                            }
                            AllianceProductResponse result = (AllianceProductResponse) productResult.result;
                            if (null != result) {
                                // If findByType returns null, switching on it throws
                                // NullPointerException. The catch below turns that into the
                                // onException path.
                                switch (TabType.TYPE.findByType(targetType)) {
                                    case ACCOUNT:
                                        listener.accountList = result.allianceProducts;
                                        break;
                                    case CARD:
                                        listener.cardList = result.allianceProducts;
                                        break;
                                    default:
                                        break;
                                }
                                if (listener.listData != null) {
                                    listener.listData.onSuccess(result.allianceProducts);
                                }
                                break;
                            }
                            // Reached only for a successful response whose result is null. The
                            // values needed for the reflective error message are captured here.
                            listData = listener.listData;
                            serverCode = productResult.resultCode;
                            listenerContext = listener.context;
                            stringResId = R.string.empty_error;
                        } catch (Exception e) {
                            exception = e;
                            break failure;
                        }
                        int seed3 = SeedGenerator.getCachedInt();
                        int seed4 = SeedGenerator.getCachedInt();
                        // className comes from AppUtils2.decodeWithKey with keys mixed from
                        // SeedGenerator values. If Class.forName fails, the catch sends the
                        // handling to onException.
                        String className = AppUtils2.decodeWithKey("",
                                (short) (~30098 & seed3 | ~seed3 & 0x7592),
                                (short) ((seed4 | 0x3ac0) & (~seed4 | ~15040)));
                        Class<?> clazz;
                        Class<?>[] parameterTypes;
                        Object[] arguments;
                        try {
                            clazz = Class.forName(className);
                            // The target method must take exactly one int, which receives
                            // R.string.empty_error.
                            parameterTypes = new Class<?>[]{int.class};
                            arguments = new Object[]{stringResId};
                        } catch (Exception e) {
                            exception = e;
                            break failure;
                        }
                        int seed5 = KeySource.getValue();
                        short nameOffset = (short) (~-20615 & seed5 | ~seed5 & ~0x5086);
                        int seed6 = KeySource.getValue();
                        short nameStep = (short) (~-15538 & seed6 | ~seed6 & ~0x3cb1);
                        int[] nameCodes = new int["".length()];
                        CharIterator nameIterator = new CharIterator("");
                        int nameLength = 0;
                        while (nameIterator.hasNext()) {
                            int ch = nameIterator.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.toValue(ch);
                            short tableKey = KeyShorts.table[nameLength % KeyShorts.table.length];
                            // (a & a) + (a | a) equals 2a, so doubled is twice nameOffset; for 7
                            // that is 7 + 7 = 14.
                            int doubled = (nameOffset & nameOffset) + (nameOffset | nameOffset);
                            int step = nameLength * nameStep;
                            // mixed is doubled + step by the same AND/OR identity, and xored is
                            // mixed XOR the table entry. For mixed 6 (110) and key 3 (011), xored
                            // is 101, which is 5.
                            int mixed = (doubled & step) + (doubled | step);
                            int xored = ~mixed & tableKey | ~tableKey & mixed;
                            // Adds the character's codec value to xored using repeated XOR and
                            // carry until no carry remains.
                            while (value != 0) {
                                int sum = xored ^ value;
                                value = (xored & value) << 1;
                                xored = sum;
                            }
                            nameCodes[nameLength] = codec.fromValue(xored);
                            // (n & 1) + (n | 1) equals n + 1; for n = 2 this is 0 + 3 = 3.
                            nameLength = (nameLength & 1) + (nameLength | 1);
                        }
                        String methodName = new String(nameCodes, 0, nameLength);
                        try {
                            // getMethod finds only public methods, including inherited ones.
                            // NoSuchMethodException lands in the catch and leads to onException.
                            Method method = clazz.getMethod(methodName, parameterTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                // The method is called on listener.context with the resource id,
                                // and its return value is cast to String for onServerError.
                                message = method.invoke(listenerContext, arguments);
                            } catch (InvocationTargetException cause) {
                                // Unwraps the call's own exception. An Error raised there bypasses
                                // the catch for Exception and reaches the outer handler, which
                                // rethrows it.
                                throw cause.getCause();
                            }
                            listData.onServerError(serverCode, (String) message);
                            ErrorLogger.reportSimple(path,
                                    NeloThrowableEnum.ALLIANCE_PRODUCT,
                                    AllianceRequester.buildPath(
                                            pathTemplate,
                                            serviceName,
                                            mHRMResponse.body));
                            break;
                        } catch (Exception exc) {
                            exception = exc;
                        }
                    }
                    // Reached after break failure or after the final catch. Nothing is reported
                    // when listData is null.
                    if (listener.listData != null) {
                        listener.listData.onException(mHRMResponse.body, exception);

                        ErrorLogger.reportSimple(
                                path,
                                NeloThrowableEnum.ALLIANCE_PRODUCT,
                                AllianceRequester
                                        .formatPath(
                                                pathTemplate,
                                                serviceName,
                                                mHRMResponse.body,
                                                exception.getMessage()));
                    }
                    break;
            }
            return null;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw never runs. It only lets the method end without
            // a return.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 event) {
        // Both event callbacks route through dispatch with different selectors, and which case
        // runs depends on the random divisor.
        dispatch(424551, event);
    }

    @Override
    public void onEventEnd(ApiResponse27 event) {
        dispatch(594372, event);
    }
    @Override
    public Object dispatch(int i, Object ... varargs)
    {
        return route(i, varargs);
    }

    /**
     * The cast to T is erased at run time, so the original Throwable propagates unchanged, whether
     * checked or not.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
