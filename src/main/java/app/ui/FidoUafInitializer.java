/*
 * Sets up the FIDO UAF biometric environment from a Context. initialize sends the context to a
 * dispatch branch that fills a FidoConfigBuilder from client-id lookups and the build type, then
 * wraps it in a FidoConfig. Under the BiometricManager instance lock, and only while
 * BiometricManager.authHandler is null, the config is installed into BiometricManager,
 * FidoUafEnvironment, AuthHandler2 and FidoAuthFlow, and one SQL statement is run on the local
 * database. CacheManager.context is set on every call that reaches the lock. A blank merchant name
 * ends in an IllegalArgumentException instead.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.pridalio.android.fidouaf.rp.EnvType;
import com.pridalio.android.fidouaf.uaf.common.env.ToastFidoUafEnvType;

public class FidoUafInitializer {

    /**
     * Computed once when the class loads, from a key that mixes KeyMask.value() with
     * KeySalt.value().
     */
    public static final String label;

    static {
        int labelSeed = KeyMask.value();
        label = ByteUtils4.decodeText("", (short) (KeySalt.value() ^ (labelSeed | 0xd913e520) & (~labelSeed | ~-653007584)));
    }

    /**
     * Forwards to dispatch with a fixed id. The setup branch is remainder 3 of the seeded modulus.
     */
    public static void initialize(Context context) {
        dispatch(133433, context);
    }

    public static Object dispatch(int eventId, Object... args) {
        Object result = null;

        // Remainder 3 is the only branch. It either returns null after setup or throws, so ids
        // with any other remainder have no effect.
        switch(eventId % (0x586c8949 ^ DispatchSeed.value())) {
            case 3: {
                Context context = (Context)args[0];

                FidoConfigBuilder config = new FidoConfigBuilder();
                // merchantName comes from the service key and later decides whether setup runs at
                // all. orderName is the auth client id for this context.
                config.merchantName = ClientIdResolver.getServiceKey();
                config.orderName = ClientIdResolver.getAuthClientIdFor(context);
                // 난독화된 문자열 복원
                int appIdSeed = KeyPad.value();
                // (seed | c) & (~seed | ~c) equals seed XOR c, so the key is the seed XOR 0x243.
                short appIdKey = (short) ((appIdSeed | 0x243) & (~appIdSeed | ~579));
                int[] appIdCodes = new int["".length()];
                CodePointIterator appIdChars = new CodePointIterator("");
                int appIdLength = 0;
                while (appIdChars.hasNext()) {
                    int codePoint = appIdChars.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // (k & k) + (k | k) + k is 3k, so each output code is the input code + 3 × key
                    // + index. For example, key 5, index 2 and input 100 give 117.
                    appIdCodes[appIdLength] = codec.charOf((appIdKey & appIdKey) + (appIdKey | appIdKey) + appIdKey + appIdLength + codec.codeOf(codePoint));
                    appIdLength++;
                }
                config.memo = new String(appIdCodes, 0, appIdLength);
                // sandbox and testMode are fixed to true, while enabled follows
                // DebugFlags.isDebug().
                config.sandbox = true;

                int typeSeed = KeyShift.value();
                int typeOffsetSeed = KeyShift.value();
                // The decoded build type is mapped as follows: DEMO becomes EnvType.DEMO; BETA,
                // RELEASE and DEBUG_RELEASE become REAL; any other type becomes ALPHA.
                DebugFlags.BuildType type = DebugFlags.BuildType.getType(AppUtils2.decodeWithOffset("",
                        (short) (~1043 & typeSeed | ~typeSeed & 0x413), (short) (~1549 & typeOffsetSeed | ~typeOffsetSeed & 0x60d)));
                EnvType envType;
                switch (type) {
                    case DEMO:
                        envType = EnvType.DEMO;
                        break;

                    case BETA:
                    case RELEASE:
                    case DEBUG_RELEASE:
                        envType = EnvType.REAL;
                        break;

                    default:
                        envType = EnvType.ALPHA;
                        break;
                }

                config.envType = envType;
                config.enabled = DebugFlags.isDebug();
                config.testMode = true;

                // With a blank merchant name this whole block is skipped, and execution falls
                // through to the message-building code below, which throws.
                if (!StringUtils2.isBlank(config.merchantName)) {
                    FidoConfig info = new FidoConfig(config);
                    synchronized(BiometricManager.getInstance()) {
                        if (info == null) {
                            int messageSeed = KeyOffset.value();
                            throw new IllegalArgumentException(SingleKeyDecoder.decode("",
                                    (short) (~31899 & messageSeed | ~messageSeed & 0x7c9b)));
                        }

                        // 초기화는 한번만 진행
                        if(BiometricManager.authHandler == null) {
                            // Only the first call that finds authHandler null stores info and
                            // configures the environment. Later calls skip straight to the
                            // CacheManager update, so their new settings are not applied.
                            BiometricManager.authHandler = info;
                            FidoUafEnvironment env = FidoUafEnvironment.getInstance();
                            // The enum's name is what gets passed, so the conversion depends on
                            // the constant name rather than the constant itself.
                            ToastFidoUafEnvType toastEnvType = ByteUtils3.toEnvType(info.envType.name());
                            boolean enabled = info.enabled;
                            String merchantName = info.merchantName;
                            String orderName = info.orderName;
                            String memo = info.memo;
                            boolean sandbox = info.sandbox;
                            // The environment fields are static, but they are written under the
                            // instance's lock, so a reader holding that same lock sees all seven
                            // values together.
                            synchronized(env) {
                                FidoUafEnvironment.context = context;
                                FidoUafEnvironment.envType = toastEnvType;
                                FidoUafEnvironment.enabled = enabled;
                                FidoUafEnvironment.prefix = merchantName;
                                FidoUafEnvironment.emptyValue = orderName;
                                FidoUafEnvironment.defaultText = memo;
                                FidoUafEnvironment.flag = sandbox;
                            }

                            AuthHandler2.config = info;

                            // testMode was set to true on the builder, so this path installs a
                            // FidoAuthFlow as the registration manager.
                            if(info.testMode) {
                                BiometricManager.registrationManager = new FidoAuthFlow();
                                FidoAuthFlow.fidoClient = info;
                            }

                            // A writable database is opened, one statement built code point by
                            // code point is executed, and the connection is closed. If execSQL
                            // throws, the handler is already stored, so a later call will not run
                            // the statement again.
                            SQLiteDatabase db = new LocalDatabaseHelper(context).getWritableDatabase();
                            // 난독화된 SQL 문 복원
                            int statementKeySeed = DispatchSeed.value();
                            short statementKey = (short) (~-31426 & statementKeySeed | ~statementKeySeed & ~0x7ac1);
                            int statementStepSeed = DispatchSeed.value();
                            short statementStep = (short) (~-25954 & statementStepSeed | ~statementStepSeed & ~0x6561);
                            int[] statementCodes = new int["".length()];
                            CodePointIterator statementChars = new CodePointIterator("");
                            int statementLength = 0;
                            while (statementChars.hasNext()) {
                                int codePoint = statementChars.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Each code point is raised by (index × step) XOR key. For
                                // example, step 3, key 7 and index 2 add 6 ^ 7 = 1.
                                statementCodes[statementLength] = codec.charOf((statementLength * statementStep ^ statementKey) + codec.codeOf(codePoint));
                                statementLength++;
                            }
                            db.execSQL(new String(statementCodes, 0, statementLength));
                            db.close();
                        }

                        // This lock is nested inside the BiometricManager lock, so the lock order
                        // is BiometricManager first, then CacheManager.
                        synchronized(CacheManager.getInstance()) {
                            CacheManager.context = context;
                        }
                        return result;
                    }
                }

                // 난독화된 오류 메시지 복원
                int argumentKeySeed = KeyOffset.value();
                short argumentKey = (short) ((argumentKeySeed | 0x7bd7) & (~argumentKeySeed | ~31703));
                int argumentStepSeed = KeyOffset.value();
                short argumentStep = (short) (~7144 & argumentStepSeed | ~argumentStepSeed & 0x1be8);
                int[] argumentCodes = new int["".length()];
                CodePointIterator argumentChars = new CodePointIterator("");
                int argumentLength = 0;
                while (argumentChars.hasNext()) {
                    int codePoint = argumentChars.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.codeOf(codePoint);
                    short tableKey = KeyTable.values[argumentLength % KeyTable.values.length];
                    int mixed = argumentLength * argumentStep + argumentKey;
                    // (t | m) & (~t | ~m) is t XOR m. Each code is lowered by the KeyTable entry
                    // (its index wraps modulo the table length) XOR (index × step + key).
                    argumentCodes[argumentLength] = codec.charOf(code - ((tableKey | mixed) & (~tableKey | ~mixed)));
                    argumentLength++;
                }
                Object[] formatArgs = {new String(argumentCodes, 0, argumentLength)};
                int formatSeed = KeyShift.value();
                int formatOffsetSeed = KeyShift.value();
                String message = String.format(TemplateDecoder.decode("",
                        (short) ((formatSeed | 0x733e) & (~formatSeed | ~29502)),
                        (short) ((formatOffsetSeed | 0x3b88) & (~formatOffsetSeed | ~15240))),
                        formatArgs);
                throw new IllegalArgumentException(message);
            }
        }

        return result;
    }
}
