package app.ui;

import android.content.Context;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.transportation.tmoney.usim.ApduCommand;
import com.milevo.payapp.transportation.tmoney.usim.UsimCommandResponseStatus;

public class CardInfoLoader {
    public Context context = PaycoApplication.instance;
    public UsimGateway cardSession;
    public PointCardCallback3 callback;

    public static final int ERR_RESULT_FAILED = 27266;
    public static final int ERR_RESULT_TIMEOUT = 27272;
    public static final byte MAX_RETRY_COUNT = 0x23;
    public static final byte CARD_TYPE_ID = 0x07;

    public static final String STATIC_TEXT;

    // decodes the class text once at load time
    static {
        int mask = ~1675627623 & 0x4654f0c | ~73748236 & 0x63e00c67;
        int key = ~-1736791134 & mask | ~mask & 0x987aaba2;
        int mask2 = ~1369794472 & 0x314855ae | ~826824110 & 0x51a567a8;
        int seed = KeySeed.value();
        short shift = (short) ((seed | key) & (~seed | ~key));
        short offset = (short) (KeySeed.value() ^ (mask2 | 0x9f12905f) & (~mask2 | ~-1626173345));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint) - ((shift & index) + (shift | index));
            int carry = offset;
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            codes[index] = codec.fromValue(value);
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        STATIC_TEXT = new String(codes, 0, index);
    }

    public static Object route(int _computeIntHash, Object... variousArgs) {
        switch (_computeIntHash % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 3:
                {
                    CardInfoLoader loader = (CardInfoLoader) variousArgs[0];
                    int seed = KeySeed.value();
                    int seed1 = KeySeed.value();
                    String logTag = StringDecoder2.decodeWithKeyA(
                        "",
                        (short) ((seed | 0xfffffe21) & (~seed | ~-479)),
                        (short) ((seed1 | 0xffffb950) & (~seed1 | ~-18096))
                    );

                    try {
                        UsimGateway connector = loader.cardSession;
                        UsimGateway.throwChannelError(connector, connector.service.closeChannel());
                    } catch (PayException | CardNotExistChannelException | PaymentException2 | PaycoException | ProvisionException pe) {
                        int seed2 = KeySeed.value();
                        int seed3 = KeySeed.value();
                        ErrorReporter4.logInfo(logTag, NeloThrowableEnum.TMONEY_V2_TMONET_CARD_INFO_DISCONNECT_FAIL, StringDecoder3.decodeWithKey(
                            "",
                            (short) (~-27246 & seed2 | ~seed2 & ~0x6a6d),
                            (short) ((seed3 | 0xffff84ff) & (~seed3 | ~-31489))
                        ) + pe.getMessage());
                    } catch (Exception e) {
                        short start = (short) (SeedSource.getSeedInt() ^ 0xffff8bea);
                        int seed2 = SeedSource.getSeedInt();
                        short step = (short) ((seed2 | 0xffffc2be) & (~seed2 | ~-15682));
                        int[] buffer = new int["".length()];
                        CodePointReader source = new CodePointReader("");
                        int pos = 0;
                        while (source.hasNext()) {
                            int point = source.next();
                            CharCodec codec = CharCodec.of(point);
                            int value = codec.toValue(point);
                            short tableKey = KeyTable.values[pos % KeyTable.values.length];
                            int mix = pos * step;
                            int carry = start;
                            while (carry != 0) {
                                int sum = mix ^ carry;
                                carry = (mix & carry) << 1;
                                mix = sum;
                            }
                            buffer[pos] = codec.fromValue(value - ((tableKey | mix) & (~tableKey | ~mix)));
                            pos++;
                        }
                        String prefix = new String(buffer, 0, pos);
                        ErrorReporter4.logInfo(logTag, NeloThrowableEnum.TMONEY_V2_TMONET_CARD_INFO_DISCONNECT_FAIL, prefix + e.getMessage());
                    }

                    try {
                        loader.cardSession.service.disconnect();
                    } catch (Exception e) {
                        int seed2 = IntSeed.getIntValue();
                        short key = (short) (~12394 & seed2 | ~seed2 & 0x306a);
                        int[] buffer = new int["".length()];
                        CodePointReader source = new CodePointReader("");
                        int pos = 0;
                        while (source.hasNext()) {
                            int point = source.next();
                            CharCodec codec = CharCodec.of(point);
                            buffer[pos] = codec.fromValue(codec.toValue(point) - (~pos & key | ~key & pos));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = pos ^ carry;
                                carry = (pos & carry) << 1;
                                pos = sum;
                            }
                        }
                        String prefix = new String(buffer, 0, pos);
                        ErrorReporter4.logInfo(logTag, NeloThrowableEnum.TMONEY_V2_TMONET_CARD_INFO_DISCONNECT_FAIL, prefix + e.getMessage());
                    }

                    break;
                }

            case 4:
                {
                    CardInfoLoader loader = (CardInfoLoader) variousArgs[0];
                    int seed = SeedSource.getSeedInt();
                    short base = (short) ((seed | 0xffff8bc3) & (~seed | ~-29757));
                    int seed1 = SeedSource.getSeedInt();
                    short offset = (short) ((seed1 | 0xfffff36a) & (~seed1 | ~-3222));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.fromValue(base + index + codec.toValue(codePoint) + offset);
                        index++;
                    }
                    String logTag = new String(codes, 0, index);

                    String issuerCode = "";

                    try {
                        UsimGateway connector = loader.cardSession;
                        UsimGateway.throwChannelError(connector, connector.service.openChannel());
                    } catch (PaymentException2 | CardNotExistChannelException | PayException | PaycoException | ProvisionException e) {
                        String message = String.format(
                            StringDecoder4.decode("", (short) (RegisterBank.computeIntHash() ^ 0x77bf)),
                            e.getClass().getSimpleName(), e.errorCode
                        );
                        ErrorLogger.error(logTag, message);
                        disconnectCard(loader);
                        loader.callback.onIssueResult(message, e);
                        break;
                    }

                    String alias;

                    try {
                        UsimGateway connector = loader.cardSession;
                        UsimCommandResponseStatus cmdResponse = connector.service.transmitAPDUCmd();
                        UsimGateway.throwCommandError(connector, "", cmdResponse);
                        issuerCode = cmdResponse.getRpdu();
                        alias = issuerCode.substring(0x10, 0x20);
                    } catch (ClientException | ApiException2 | AppException | PayException2 | UnknownCardException e) {
                        Object[] formatArgs = {e.getClass().getSimpleName(), e.errorCode, e.reason};
                        short start = (short) (SeedSource.getSeedInt() ^ 0xffffbe8f);
                        int seed2 = SeedSource.getSeedInt();
                        short shift = (short) (~-7846 & seed2 | ~seed2 & ~0x1ea5);
                        int[] buffer = new int["".length()];
                        CodePointReader source = new CodePointReader("");
                        int pos = 0;
                        while (source.hasNext()) {
                            int point = source.next();
                            CharCodec codec = CharCodec.of(point);
                            int value = codec.toValue(point);
                            int mix = start;
                            int carry = pos;
                            while (carry != 0) {
                                int sum = mix ^ carry;
                                carry = (mix & carry) << 1;
                                mix = sum;
                            }
                            buffer[pos] = codec.fromValue(value - mix - shift);
                            pos = (pos & 1) + (pos | 1);
                        }
                        String message = String.format(new String(buffer, 0, pos), formatArgs);
                        ErrorLogger.error(logTag, message);
                        disconnectCard(loader);
                        loader.callback.onAliasResult(message, e);
                        break;
                    } catch (StringIndexOutOfBoundsException e) {
                        Object[] logArgs = {e};
                        String message = String.format(
                            PayloadCodec.decodeString("", (short) (SeedSource.getSeedInt() ^ 0xffff94d1)),
                            issuerCode
                        );
                        ErrorLogger.debugf(logTag, message, logArgs);
                        int seed2 = SecureSeed.seedInt();
                        short key = (short) (~32090 & seed2 | ~seed2 & 0x7d5a);
                        short step = (short) (SecureSeed.seedInt() ^ 0x6261);
                        int[] buffer = new int["".length()];
                        CodePointReader source = new CodePointReader("");
                        int pos = 0;
                        while (source.hasNext()) {
                            int point = source.next();
                            CharCodec codec = CharCodec.of(point);
                            int value = codec.toValue(point);
                            int mix = pos * step;
                            buffer[pos] = codec.fromValue(value - (~key & mix | ~mix & key));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = pos ^ carry;
                                carry = (pos & carry) << 1;
                                pos = sum;
                            }
                        }
                        String detail = String.format(new String(buffer, 0, pos), issuerCode);
                        UnknownCardException phase1Error = new UnknownCardException(detail);
                        disconnectCard(loader);
                        loader.callback.onAliasResult(message, phase1Error);
                        break;
                    } catch (AppException2 e) {
                        Object[] formatArgs = {e.errorCode, e.reason};
                        short key = (short) (RegisterBank.computeIntHash() ^ 0x2a);
                        int[] buffer = new int["".length()];
                        CodePointReader source = new CodePointReader("");
                        int pos = 0;
                        while (source.hasNext()) {
                            int point = source.next();
                            CharCodec codec = CharCodec.of(point);
                            buffer[pos] = codec.fromValue(codec.toValue(point) - ((key & pos) + (key | pos)));
                            pos = (pos & 1) + (pos | 1);
                        }
                        ErrorLogger.debugf(logTag, String.format(new String(buffer, 0, pos), formatArgs), e);
                        int errorCode = e.errorCode;
                        if (errorCode != ERR_RESULT_FAILED && errorCode != ERR_RESULT_TIMEOUT) {
                            int seed2 = SeedSource.getSeedInt();
                            String message = String.format(
                                StringDecoderU.transformString("", (short) ((seed2 | 0xffffeb97) & (~seed2 | ~-5225))),
                                e.errorCode
                            );
                            disconnectCard(loader);
                            loader.callback.onAliasResult(message, e);
                            break;
                        }
                        disconnectCard(loader);
                        loader.callback.onComplete();
                        break;
                    }

                    byte[] aSize;

                    try {
                        aSize = loader.cardSession.transmit(ApduCommand.GET_TMONEY_ISSUE_DATA);
                    } catch (ClientException | ApiException2 | AppException | PayException2 | UnknownCardException | AppException2 gl) {
                        short key = (short) (SecureSeed.seedInt() ^ 0x3be8);
                        int seed2 = SecureSeed.seedInt();
                        String message = String.format(
                            StringDecoder2.decodeWithKeyB("", key, (short) (~12882 & seed2 | ~seed2 & 0x3252)),
                            gl.getClass().getSimpleName(), gl.errorCode, gl.reason
                        );
                        ErrorLogger.error(logTag, message);
                        disconnectCard(loader);
                        loader.callback.onAliasResult(message, gl);
                        break;
                    }

                    if (!loader.isValidResponse(aSize)) {
                        disconnectCard(loader);
                        loader.callback.onComplete();
                        break;
                    }

                    int balance;

                    try {
                        byte[] balanceRaw = loader.cardSession.transmit(ApduCommand.GET_BALANCE_APDU);
                        // big-endian value in the first four bytes
                        balance = ((0xFF & balanceRaw[0]) << 0x18)
                                + ((0xFF & balanceRaw[1]) << 0x10)
                                + ((0xFF & balanceRaw[2]) << 0x8)
                                + (0xFF & balanceRaw[3]);
                    } catch (ClientException | ApiException2 | AppException | PayException2 | UnknownCardException | AppException2 gm) {
                        Object[] formatArgs = {gm.getClass().getSimpleName(), gm.errorCode, gm.reason};
                        int seed2 = IntSeed.getIntValue();
                        short key = (short) (~15414 & seed2 | ~seed2 & 0x3c36);
                        int[] buffer = new int["".length()];
                        CodePointReader source = new CodePointReader("");
                        int pos = 0;
                        while (source.hasNext()) {
                            int point = source.next();
                            CharCodec codec = CharCodec.of(point);
                            int value = codec.toValue(point);
                            short tableKey = KeyTable.values[pos % KeyTable.values.length];
                            int mix = key + pos;
                            buffer[pos] = codec.fromValue(value - (~mix & tableKey | ~tableKey & mix));
                            pos++;
                        }
                        String message = String.format(new String(buffer, 0, pos), formatArgs);
                        ErrorLogger.error(logTag, message);
                        disconnectCard(loader);
                        loader.callback.onAliasResult(message, gm);
                        break;
                    }

                    disconnectCard(loader);
                    loader.callback.onShowMessage(alias, balance);

                    break;
                }

            case 5:
                {
                    CardInfoLoader loader = (CardInfoLoader) variousArgs[0];

                    UsimGateway connector;
                    try {
                        connector = new UsimGateway(loader.context);
                        loader.cardSession = connector;
                    } catch (PaymentResult2 e) {
                        loader.callback.onCardResult(e);
                        break;
                    }
                    ServiceCallbackListener cardListener = new ServiceCallbackListener(loader);
                    connector.service.listener = cardListener;
                    connector.service.connectTarget();

                    break;
                }

            default:
                return null;
        }
        return null;
    }

    private Object routeInstance(int _computeIntHash, Object... variousArgs) {
        switch (_computeIntHash % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 6:
                {
                    byte[] cardInfo = (byte[]) variousArgs[0];
                    boolean valid = false;
                    if (cardInfo != null) {
                        byte retryCount = cardInfo[0x0A];
                        byte cardType = cardInfo[0x15];
                        valid = retryCount < MAX_RETRY_COUNT || cardType == CARD_TYPE_ID;
                    }
                    return valid;
                }

            default:
                return null;
        }
    }

    public static void disconnectCard(CardInfoLoader loader) {
        route(533723, loader);
    }

    public static void handleFailure(CardInfoLoader loader) {
        route(242604, loader);
    }

    public static void finishLoad(CardInfoLoader loader) {
        route(363905, loader);
    }

    private boolean isValidResponse(byte[] aSize) {
        return (boolean) routeInstance(242606, aSize);
    }

    public Object dispatch(int _computeIntHash, Object... variousArgs) {
        return routeInstance(_computeIntHash, variousArgs);
    }

}
