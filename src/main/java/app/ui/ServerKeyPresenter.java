package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.belnelor.seculog.IxLogMessage;
import com.belnelor.truemessage.CryptoOperationException;
import com.belnelor.truemessage.InvaildServerKeyException;

public class ServerKeyPresenter extends KeyTaskBase {

    public final Context context;
    public final StateListener2 view;
    /**
     * Shared request state. Case 2 fills it on success, and both cases hand it back to the
     * listener.
     */
    public final SelectionItem state;

    /**
     * Case 2 expects args[0] to be the ApiResponse31 reply, and case 1 takes no arguments. Any
     * other remainder does nothing, and null is returned.
     */
    private Object runCommand(int commandId, Object... args) {
        // command ids are reduced by a key computed at runtime
        switch (commandId % (0x586c8949 ^ DispatchSeed.value())) {
            case 2: { // onServerKey (model)
                ApiResponse31 model = (ApiResponse31) args[0];
                // The error tag is rebuilt on each call from two seed-derived keys. Each mapped
                // code is lowered by shiftKey plus its index, then raised by offsetKey.
                short shiftKey = (short) ~(SeedProviderT.nextSeed() ^ 0x75b1);
                short offsetKey = (short) ~(SeedProviderT.nextSeed() ^ 0x63a3);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    codes[index] = mapper.charOf(mapper.codeOf(ch) - (shiftKey + index) + offsetKey);
                    index++;
                }
                String errorTag = new String(codes, 0, index);
                try {
                    // The server key is read through getCode(). An empty key fails before any log
                    // message object is created.
                    String serverKey = model.getCode();
                    if (StringUtils2.isEmpty(serverKey)) {
                        NeloThrowableEnum neloEnum = NeloThrowableEnum.KAF_ONLINE_PAYMENT_ERROR;
                        ErrorLogger.reportSimple(
                                errorTag,
                                neloEnum,
                                StringDecoder2.decodeWithKeyA("", (short) (PcgRandom.seedInt() ^ 0xffffd2fa), (short) ~(PcgRandom.seedInt() ^ 0x59b0)));
                        view.onKeyFailed(state);
                        return null;
                    }

                    // A new log message object is created from the context for every reply, so
                    // nothing carries over between results.
                    final IxLogMessage logMessage = new IxLogMessage(context);
                    logMessage.setCheckApp(UserAgentProvider.getSystemInfo());
                    try {
                        // A rejected key and a crypto failure each get their own report detail.
                        // Both end the same way: report, then onKeyFailed, then return.
                        logMessage.setSeverKey(serverKey);
                    } catch (InvaildServerKeyException e) {
                        NeloThrowableEnum neloEnum = NeloThrowableEnum.KAF_ONLINE_PAYMENT_ERROR;
                        short baseKey = (short) (KeyTable.getIntValue() ^ 0x3991);
                        short extraKey = (short) (KeyTable.getIntValue() ^ 0x4ffc);
                        int[] detailCodes = new int["".length()];
                        StringCursor detailCursor = new StringCursor("");
                        int detailIndex = 0;
                        while (detailCursor.hasNext()) {
                            int ch = detailCursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            detailCodes[detailIndex] = mapper.charOf(baseKey + detailIndex + mapper.codeOf(ch) + extraKey);
                            detailIndex++;
                        }
                        ErrorLogger.reportSimple(
                                errorTag,
                                neloEnum,
                                new String(detailCodes, 0, detailIndex));
                        view.onKeyFailed(state);
                        return null;
                    } catch (CryptoOperationException e) {
                        NeloThrowableEnum neloEnum = NeloThrowableEnum.KAF_ONLINE_PAYMENT_ERROR;
                        short strideKey = (short) (CipherSeed.value() ^ 0x2814);
                        int[] detailCodes = new int["".length()];
                        StringCursor detailCursor = new StringCursor("");
                        int detailIndex = 0;
                        while (detailCursor.hasNext()) {
                            int ch = detailCursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            // Here the offset is the index XOR strideKey rather than a sum.
                            detailCodes[detailIndex] = mapper.charOf(mapper.codeOf(ch) - (detailIndex ^ strideKey));
                            detailIndex++;
                        }
                        ErrorLogger.reportSimple(
                                errorTag,
                                neloEnum,
                                new String(detailCodes, 0, detailIndex));
                        view.onKeyFailed(state);
                        return null;
                    }

                    // Both outputs are read only after the server key was set on the same object,
                    // and either one being empty counts as failure.
                    final String logText = logMessage.getEveryLog();
                    if (StringUtils2.isEmpty(logText)) {
                        NeloThrowableEnum neloEnum = NeloThrowableEnum.KAF_ONLINE_PAYMENT_ERROR;
                        ErrorLogger.reportSimple(
                                errorTag,
                                neloEnum,
                                AppUtils2.decodeWithKey("", (short) (RegisterBank.computeIntHash() ^ 0x15c0), (short) (RegisterBank.computeIntHash() ^ 0x2414)));
                        view.onKeyFailed(state);
                        return null;
                    }

                    final String builtKey = logMessage.getBuiltKey();
                    if (StringUtils2.isEmpty(builtKey)) {
                        NeloThrowableEnum neloEnum = NeloThrowableEnum.KAF_ONLINE_PAYMENT_ERROR;
                        ErrorLogger.reportSimple(
                                errorTag,
                                neloEnum,
                                StringDecoder.decodeWithKey("", (short) (KeyTable.getIntValue() ^ 0x4773), (short) (KeyTable.getIntValue() ^ 0x55c)));
                        view.onKeyFailed(state);
                        return null;
                    }

                    // Store the generated key and log in the request state
                    state.title     = builtKey;
                    state.description   = logText;

                    // At this point title holds the built key, description the log text, and code
                    // the reply's message. selected is then set before the listener is told.
                    state.code            = model.message;
                    state.selected      = true;
                    view.onKeyReady(state);
                } catch (Exception e) {
                    NeloThrowableEnum neloEnum = NeloThrowableEnum.KAF_ONLINE_PAYMENT_ERROR;
                    ErrorLogger.reportThrowable(
                            errorTag,
                            neloEnum, e);
                    view.onKeyFailed(state);
                }
                break;
            }
            // Request failure: a decoded tag and message are reported, then the unchanged state
            // goes back through onKeyFailed.
            case 1: { // onError
                NeloThrowableEnum neloEnum = NeloThrowableEnum.KAF_ONLINE_PAYMENT_ERROR;
                short messageKey = (short) (RegisterBank.computeIntHash() ^ 0x7c3f);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    codes[index] = mapper.charOf(messageKey + index + mapper.codeOf(ch));
                    index++;
                }
                String message = new String(codes, 0, index);
                ErrorLogger.reportSimple(
                        StringDecoder.decodeWithShift("", (short) (SeedProviderT.nextSeed() ^ 0xffffee26)),
                        neloEnum,
                        message);
                view.onKeyFailed(state);
                break;
            }
        }
        return null;
    }

    public ServerKeyPresenter(StateListener2 view, SelectionItem state, Context context) {
        this.view = view;
        this.state = state;
        this.context = context;
    }

    /**
     * Both callbacks pass fixed ids, and the case reached depends on their remainder under the
     * runtime divisor.
     */
    @Override public void onResult(ApiResponse31 model) { runCommand(849102, model); }
    @Override public void onError() {
        runCommand(24261);
    }
    @Override public Object dispatch(int commandId, Object... args) { return runCommand(commandId, args); }
}
