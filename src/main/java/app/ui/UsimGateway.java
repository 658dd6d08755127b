package app.ui;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.milevo.payapp.transportation.tmoney.usim.ApduCommand;
import com.milevo.payapp.transportation.tmoney.usim.UsimChannelStatus;
import com.milevo.payapp.transportation.tmoney.usim.UsimCommandResponseStatus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class UsimGateway {

    public static final String keyName;
    static {
        int mask = ~-407866349 & 0x184f91aa | ~407867818 & 0xe7b07413;
        int seed = MersenneRandom.nextInt();
        keyName = TextDecoder.decodeText("", (short) ((seed | mask) & (~seed | ~mask)));
    }

    public UsimCommandProcessor transport;

    public Context context;

    public UsimGateway(Context context) throws PaymentResult2 {
        try {
            this.context = context;

            int seed = SeedProviderT.getSeed();
            short key = (short) ((seed | 0xffffc932) & (~seed | ~-14030));
            int[] codes = new int["".length()];
            TextIterator reader = new TextIterator("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                int value = strategy.measure(codePoint);
                int shift = (key & key) + (key | key) + key;
                int carry = index;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                codes[index] = strategy.transform((shift & value) + (shift | value));
                index = (index & 1) + (index | 1);
            }
            String serviceName = new String(codes, 0, index);

            int classSeed = SeedGenerator.getCachedInt();
            short classKey = (short) (~18273 & classSeed | ~classSeed & 0x4761);
            int classShiftSeed = SeedGenerator.getCachedInt();
            short classShift = (short) ((classShiftSeed | 0x51b7) & (~classShiftSeed | ~20919));
            int[] classCodes = new int["".length()];
            TextIterator classReader = new TextIterator("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                int value = strategy.measure(codePoint) - ((classKey & classIndex) + (classKey | classIndex));
                int carry = classShift;
                while (carry != 0) {
                    int sum = value ^ carry;
                    carry = (value & carry) << 1;
                    value = sum;
                }
                classCodes[classIndex] = strategy.transform(value);
                int increment = 1;
                while (increment != 0) {
                    int sum = classIndex ^ increment;
                    increment = (classIndex & increment) << 1;
                    classIndex = sum;
                }
            }

            Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));

            Class[] parameterTypes = new Class[1];

            short typeKey = (short) (KeyTable.getIntValue() ^ 0x671d);
            int typeSeed = KeyTable.getIntValue();
            short typeStep = (short) (~3512 & typeSeed | ~typeSeed & 0xdb8);
            int[] typeCodes = new int["".length()];
            TextIterator typeReader = new TextIterator("");
            int typeIndex = 0;
            while (typeReader.hasNext()) {
                int codePoint = typeReader.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                int value = strategy.measure(codePoint);
                int offset = typeIndex * typeStep;
                typeCodes[typeIndex] = strategy.transform((~typeKey & offset | ~offset & typeKey) + value);
                typeIndex = (typeIndex & 1) + (typeIndex | 1);
            }

            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));

            Object[] arguments = {serviceName};

            int methodSeed = SeedGenerator.getCachedInt();
            short methodKey = (short) (~5266 & methodSeed | ~methodSeed & 0x1492);
            short methodStep = (short) (SeedGenerator.getCachedInt() ^ 0x2d81);
            int[] methodCodes = new int["".length()];
            TextIterator methodReader = new TextIterator("");
            int methodIndex = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                int value = strategy.measure(codePoint);
                short tableKey = ShortTable.values[methodIndex % ShortTable.values.length];
                int offset = methodIndex * methodStep + methodKey;
                methodCodes[methodIndex] = strategy.transform(value - (~offset & tableKey | ~tableKey & offset));
                methodIndex++;
            }

            Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);

            Object telephonyService;
            try {
                method.setAccessible(true);
                telephonyService = method.invoke(this.context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            String networkOperatorName = ((TelephonyManager) telephonyService).getNetworkOperatorName();

            // Picks the channel implementation by the network operator name.
            int operatorIndex = -1;
            switch (networkOperatorName.hashCode()) {
                case 2409: {
                    int caseSeed = RegisterBank.computeIntHash();
                    int caseSeed2 = RegisterBank.computeIntHash();
                    if (!networkOperatorName.equals(ReflectionHelper.decodeString("", (short) (~28164 & caseSeed | ~caseSeed & 0x6e04),
                            (short) (~22981 & caseSeed2 | ~caseSeed2 & 0x59c5)))) {
                        break;
                    }
                    operatorIndex = 1;
                    break;
                }

                case 72336187: {
                    int caseSeed = SeedProviderT.getSeed();
                    short operatorKey = (short) (~-25490 & caseSeed | ~caseSeed & ~0x6391);
                    int[] operatorCodes = new int["".length()];
                    TextIterator operatorReader = new TextIterator("");
                    int operatorCodeIndex = 0;
                    while (operatorReader.hasNext()) {
                        int codePoint = operatorReader.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        operatorCodes[operatorCodeIndex] = strategy.transform(strategy.measure(codePoint) - (operatorKey ^ operatorCodeIndex));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = operatorCodeIndex ^ increment;
                            increment = (operatorCodeIndex & increment) << 1;
                            operatorCodeIndex = sum;
                        }
                    }

                    if (!networkOperatorName.equals(new String(operatorCodes, 0, operatorCodeIndex))) {
                        break;
                    }
                    operatorIndex = 2;
                    break;
                }

                case 105835282: {
                    short caseKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffe907);
                    int caseSeed = RandomGenerator.getSeedInt();
                    if (!networkOperatorName.equals(ByteUtils2.decodeWithKey("", caseKey, (short) (~-10030 & caseSeed | ~caseSeed & ~0x272d)))) {
                        break;
                    }
                    operatorIndex = 3;
                    break;
                }

                case -1892786145: {
                    int caseSeed = MersenneRandom.nextInt();
                    if (!networkOperatorName.equals(KeyDecoder.decodeWithKey("", (short) (~-3928 & caseSeed | ~caseSeed & ~0xf57)))) {
                        break;
                    }
                    operatorIndex = 0;
                    break;
                }

                default:
                    break;
            }

            switch (operatorIndex) {
                case 0:
                    this.transport = new UsimSeChannel(this.context);
                    break;
                case 1:
                case 3:
                    this.transport = new ChannelTransportB(this.context);
                    break;

                case 2:
                    transport = new ChannelTransportC(this.context);
                    break;

                default: {
                    short messageKey = (short) (PcgRandom.nextLong() ^ 0xfffff1d5);
                    int messageSeed = PcgRandom.nextLong();
                    throw new PaymentResult2(StringDecoder2.decodeWithKeyB("", messageKey,
                            (short) ((messageSeed | 0xffff9e77) & (~messageSeed | ~-24969))), networkOperatorName);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private Object dispatchCommand(int message, final Object... args) {
        try {
            Object result;
            switch (message % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    String hex = (String) args[0];
                    byte[] command = transport.hexToBytes(hex);
                    result = transport.bytesToHex(transceive(command));
                    break;
                }
                case 2:
                    result = transceive(((ApduCommand) args[0]).getApduCommand());
                    break;
                case 3: {
                    byte[] command = (byte[]) args[0];
                    byte[] response = new byte[512];
                    int[] responseLength = new int[1];
                    UsimCommandResponseStatus status = transport.transmitRaw(command, response, responseLength);
                    String commandHex = transport.bytesToHex(command);
                    switch (status) {
                        case SUCCESS:
                            result = Arrays.copyOf(response, responseLength[0]);
                            return result;
                        case USIM_STATUS_WORD_ERROR: {
                            Object[] formatArgs = {status.getErrorCode()};
                            int seed = MersenneRandom.nextInt();
                            int seed2 = MersenneRandom.nextInt();
                            String text = String.format(AppUtils2.decodeWithKey("",
                                    (short) (~-29109 & seed | ~seed & ~0x71b4),
                                    (short) (~-32215 & seed2 | ~seed2 & ~0x7dd6)), formatArgs);
                            PaymentException3 error = new AppException2(text);
                            error.reason = commandHex;
                            error.errorCode = status.getErrorCode();
                            error.data = response;
                            throw error;
                        }
                        default: {
                            Object[] formatArgs = {status, status.getErrorCode()};
                            int logSeed = SecureSeed.randomInt();
                            short logKey = (short) ((logSeed | 0x701d) & (~logSeed | ~28701));
                            int logSeed2 = SecureSeed.randomInt();
                            short logShift = (short) (~17537 & logSeed2 | ~logSeed2 & 0x4481);
                            int[] logCodes = new int["".length()];
                            TextIterator logReader = new TextIterator("");
                            int logIndex = 0;
                            while (logReader.hasNext()) {
                                int codePoint = logReader.next();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int value = strategy.measure(codePoint);
                                int shift = logKey;
                                int carry = logIndex;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                logCodes[logIndex] = strategy.transform(value - shift + logShift);
                                logIndex = (logIndex & 1) + (logIndex | 1);
                            }
                            String logTag = new String(logCodes, 0, logIndex);
                            short formatKey = (short) (KeyTable.getIntValue() ^ 0x513c);
                            int formatSeed = KeyTable.getIntValue();
                            ErrorLogger.warnf(logTag,
                                    StringDecoder2.decodeWithKeyA("", formatKey,
                                    (short) (~4006 & formatSeed | ~formatSeed & 0xfa6)), formatArgs);
                            throwCommandError(this, commandHex, status);
                            result = null;
                            return result;
                        }
                    }
                }
                case 4: {
                    String hex = (String) args[0];
                    result = transport.hexToBytes(hex);
                    break;
                }
                case 5: {
                    byte[] bytes = (byte[]) args[0];
                    result = transport.bytesToHex(bytes);
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public byte[] transceive(final byte[] command) throws ClientException, ApiException2, AppException, PayException2, AppException2, UnknownCardException {
        return (byte[]) dispatchCommand(351773, new Object[]{command});
    }

    public byte[] transmitCommand(final ApduCommand command) throws ClientException, ApiException2, AppException, PayException2, AppException2, UnknownCardException {
        return (byte[]) dispatchCommand(2, command);
    }

    public String transmitText(final String hex) throws ClientException, ApiException2, AppException, PayException2, AppException2, UnknownCardException {
        return (String) dispatchCommand(994661, hex);
    }

    public byte[] toBytes(final String hex) {
        return (byte[]) dispatchCommand(582244, hex);
    }

    public String toHexString(final byte[] bytes) {
        return (String) dispatchCommand(460945, new Object[]{bytes});
    }

    public Object invoke(int id, Object... args) {
        return dispatchCommand(id, args);
    }

    public static void throwCommandError(final UsimGateway gateway, final String commandHex, final UsimCommandResponseStatus status) throws ClientException, ApiException2, AppException, PayException2, AppException2, UnknownCardException {
        dispatchStatus(24268, gateway, commandHex, status);
    }

    public static void throwChannelError(final UsimGateway gateway, final UsimChannelStatus status) throws PayException, CardNotExistChannelException, PaymentException2, ChannelNotConnectedException, ProvisionException {
        dispatchStatus(752069, gateway, status);
    }

    public static Object dispatchStatus(int id, Object... args) {
        try {
            switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 8: {
                    // Maps a failed command response to its exception.
                    UsimGateway gateway = (UsimGateway) args[0];
                    String commandHex = (String) args[1];
                    UsimCommandResponseStatus status = (UsimCommandResponseStatus) args[2];
                    switch (status) {
                        case CARD_NOT_EXIST: {
                            int seed = SeedGenerator.getCachedInt();
                            int seed2 = SeedGenerator.getCachedInt();
                            String text = StringDecoderF.decodeString("",
                                    (short) ((seed | 0x561c) & (~seed | ~22044)),
                                    (short) ((seed2 | 0x6136) & (~seed2 | ~24886)));
                            PaymentException3 error = new ClientException(text);
                            error.errorCode = status.getErrorCode();
                            error.reason = commandHex;
                            throw error;
                        }
                        case NOT_CONNECT: {
                            int seed = PcgRandom.nextLong();
                            short key = (short) ((seed | 0xffff9c5f) & (~seed | ~-25505));
                            short step = (short) (PcgRandom.nextLong() ^ 0xffffae8d);
                            int[] codes = new int["".length()];
                            TextIterator reader = new TextIterator("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int value = strategy.measure(codePoint);
                                int offset = index * step;
                                codes[index] = strategy.transform(value - ((offset | key) & (~offset | ~key)));
                                index = (index & 1) + (index | 1);
                            }
                            String text = new String(codes, 0, index);
                            PaymentException3 error = new ApiException2(text);
                            error.errorCode = status.getErrorCode();
                            error.reason = commandHex;
                            throw error;
                        }
                        case APDU_BUFFER_ERROR: {
                            int seed = MersenneRandom.nextInt();
                            String text = MessageDecoder.decodeString("",
                                    (short) ((seed | 0xffffe373) & (~seed | ~-7309)));
                            PaymentException3 error = new AppException(text);
                            error.errorCode = status.getErrorCode();
                            error.reason = commandHex;
                            throw error;
                        }
                        case RPDU_BUFFER_ERROR: {
                            short key = (short) (RegisterBank.computeIntHash() ^ 0x3b50);
                            int[] codes = new int["".length()];
                            TextIterator reader = new TextIterator("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int value = strategy.measure(codePoint);
                                int doubled = key + key;
                                int shift = (doubled & key) + (doubled | key);
                                int carry = index;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                codes[index] = strategy.transform(value - shift);
                                int increment = 1;
                                while (increment != 0) {
                                    int sum = index ^ increment;
                                    increment = (index & increment) << 1;
                                    index = sum;
                                }
                            }
                            String text = new String(codes, 0, index);
                            PaymentException3 error = new PayException2(text);
                            error.errorCode = status.getErrorCode();
                            error.reason = commandHex;
                            throw error;
                        }
                        case UNKNOWN: {
                            Object[] formatArgs = {status.getErrorCode()};
                            int seed = PcgRandom.nextLong();
                            String text = String.format(CertificateUtil.decodeStringB("",
                                    (short) ((seed | 0xffffb65e) & (~seed | ~-18850))), formatArgs);
                            PaymentException3 error = new UnknownCardException(text);
                            error.errorCode = status.getErrorCode();
                            error.reason = commandHex;
                            throw error;
                        }
                        default:
                            return null;
                    }
                }
                case 9: {
                    // Maps a failed channel status to its exception.
                    UsimGateway gateway = (UsimGateway) args[0];
                    UsimChannelStatus status = (UsimChannelStatus) args[1];
                    switch (status) {
                        case CHANNEL_ALREADY_OPENED: {
                            short key = (short) (SeedProviderT.getSeed() ^ 0xffff8766);
                            int[] codes = new int["".length()];
                            TextIterator reader = new TextIterator("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int value = strategy.measure(codePoint);
                                int shift = key + key + key;
                                int carry = index;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                codes[index] = strategy.transform((shift & value) + (shift | value));
                                int increment = 1;
                                while (increment != 0) {
                                    int sum = index ^ increment;
                                    increment = (index & increment) << 1;
                                    index = sum;
                                }
                            }
                            String text = new String(codes, 0, index);
                            UsimChannelException error = new PayException(text);
                            error.errorCode = status.getUnknownErrorCode();
                            throw error;
                        }
                        case CARD_NOT_EXIST: {
                            short key = (short) (RandomGenerator.getSeedInt() ^ 0xffffc211);
                            int[] codes = new int["".length()];
                            TextIterator reader = new TextIterator("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                codes[index] = strategy.transform(key + index + strategy.measure(codePoint));
                                index++;
                            }
                            String text = new String(codes, 0, index);
                            UsimChannelException error = new CardNotExistChannelException(text);
                            error.errorCode = status.getUnknownErrorCode();
                            throw error;
                        }
                        case CHANNEL_OPEN_ERROR: {
                            int seed = SecureSeed.randomInt();
                            short key = (short) (~10012 & seed | ~seed & 0x271c);
                            int[] codes = new int["".length()];
                            TextIterator reader = new TextIterator("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                codes[index] = strategy.transform(strategy.measure(codePoint) - ((key & key) + (key | key) + index));
                                index = (index & 1) + (index | 1);
                            }
                            String text = new String(codes, 0, index);
                            UsimChannelException error = new PaymentException2(text);
                            error.errorCode = status.getUnknownErrorCode();
                            throw error;
                        }
                        case NOT_CONNECT: {
                            int seed = SeedGenerator.getCachedInt();
                            short key = (short) ((seed | 0x15a8) & (~seed | ~5544));
                            int[] codes = new int["".length()];
                            TextIterator reader = new TextIterator("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int value = strategy.measure(codePoint);
                                short tableKey = ShortTable.values[index % ShortTable.values.length];
                                int shift = key;
                                int carry = key;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                int indexCarry = index;
                                while (indexCarry != 0) {
                                    int sum = shift ^ indexCarry;
                                    indexCarry = (shift & indexCarry) << 1;
                                    shift = sum;
                                }
                                int mixed = ~shift & tableKey | ~tableKey & shift;
                                while (value != 0) {
                                    int sum = mixed ^ value;
                                    value = (mixed & value) << 1;
                                    mixed = sum;
                                }
                                codes[index] = strategy.transform(mixed);
                                int increment = 1;
                                while (increment != 0) {
                                    int sum = index ^ increment;
                                    increment = (index & increment) << 1;
                                    index = sum;
                                }
                            }
                            String text = new String(codes, 0, index);
                            UsimChannelException error = new ChannelNotConnectedException(text);
                            error.errorCode = status.getUnknownErrorCode();
                            throw error;
                        }
                        case UNKNOWN: {
                            Object[] formatArgs = {status.getUnknownErrorCode()};
                            int seed = PcgRandom.nextLong();
                            short key = (short) (~-28750 & seed | ~seed & ~0x704d);
                            int[] codes = new int["".length()];
                            TextIterator reader = new TextIterator("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                codes[index] = strategy.transform((~index & key | ~key & index) + strategy.measure(codePoint));
                                int increment = 1;
                                while (increment != 0) {
                                    int sum = index ^ increment;
                                    increment = (index & increment) << 1;
                                    index = sum;
                                }
                            }
                            String text = String.format(new String(codes, 0, index), formatArgs);
                            UsimChannelException error = new ProvisionException(text);
                            error.errorCode = status.getUnknownErrorCode();
                            throw error;
                        }
                        default:
                            return null;
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
