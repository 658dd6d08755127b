/*
 * Handles a JSON reply in one of two ways. One branch parses it as AuthResponse2 and logs
 * failures; the other logs the raw body with its type and extra message. Each branch reports to
 * the ResultCallback5 with onSuccess(null), even when parsing fails or the header marks failure.
 * Log prefixes are rebuilt at call time by code-point loops keyed from seed providers. The branch
 * taken is the opcode modulo 0x586c8949 XOR MersenneRandom.nextInt().
 */
package app.ui;

public class ReportSender implements FeatureCallback {
    public final AuthHandler2 authHandler;
    public final ResultCallback5 callback;

    public ReportSender(AuthHandler2 cfg, ResultCallback5 cb) {
        this.authHandler = cfg;
        this.callback = cb;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7047: {
                JsonResponse response = (JsonResponse) args[0];
                // Decode the string constant.
                int errorSeed = SecureSeed.randomInt();
                // Seed XOR 0x6a4b as a short, by the identity (s | C) & (~s | ~C) = s ^ C.
                short errorShift = (short) ((errorSeed | 0x6a4b) & (~errorSeed | ~27211));
                int[] errorCodes = new int["".length()];
                CodePointIterator errorChars = new CodePointIterator("");
                int errorLength = 0;
                while (errorChars.hasNext()) {
                    int codePoint = errorChars.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    // Subtracts index XOR errorShift, since (~i & k) | (~k & i) is i ^ k; at index
                    // 1 with shift 3 the offset drops by 2.
                    errorCodes[errorLength] = mapper.fromOffset(mapper.toOffset(codePoint)
                            - (~errorLength & errorShift | ~errorShift & errorLength));
                    errorLength = (errorLength & 1) + (errorLength | 1);
                }
                String errorPrefix = new String(errorCodes, 0, errorLength);
                int debugSeed = SeedGenerator.getCachedInt();
                int debugSeed2 = SeedGenerator.getCachedInt();
                String debugPrefix = KeyedStringDecoder.decode("",
                        (short) ((debugSeed | 0x399f) & (~debugSeed | ~14751)),
                        (short) ((debugSeed2 | 0x495) & (~debugSeed2 | ~1173)));
                try {
                    String v = response.json;
                    // Logs the whole body before parsing, so it is recorded even when parsing
                    // throws.
                    DebugLog.debugLong(AuthHandler2.getLogTag(), new StringBuilder(debugPrefix).append(v).toString());
                    AuthResponse2 responded = (AuthResponse2) JsonUtils2
                            .fromJsonType(v, AuthResponse2.class);
                    // Success and failure headers both end in onSuccess(null); only failure also
                    // logs an error with the body.
                    if (responded.header.success) {
                        this.callback.onSuccess(null);
                    } else {
                        DebugLog.error(AuthHandler2.logTag, new StringBuilder(errorPrefix).append(v).toString());
                        this.callback.onSuccess(null);
                    }
                } catch (Exception ex) {
                    String tag = AuthHandler2.logTag;
                    // Decode the string constant.
                    short causeShift = (short) (PcgRandom.seedInt() ^ 0xffffe774);
                    int[] causeCodes = new int["".length()];
                    CodePointIterator causeChars = new CodePointIterator("");
                    int causeLength = 0;
                    while (causeChars.hasNext()) {
                        int codePoint = causeChars.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        // The key cycles through KeyTable.values by index, so the table must be
                        // non-empty or the modulo throws ArithmeticException.
                        short tableKey = KeyTable.values[causeLength % KeyTable.values.length];
                        int mixed = causeShift + causeLength;
                        // Offset minus ((causeShift + index) XOR tableKey), by the same XOR
                        // identity.
                        causeCodes[causeLength] = mapper.fromOffset(offset - (~mixed & tableKey | ~tableKey & mixed));
                        // Ripple-carry loop that adds one to causeLength.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = causeLength ^ carry;
                            carry = (causeLength & carry) << 1;
                            causeLength = sum;
                        }
                    }
                    String local = new String(causeCodes, 0, causeLength);
                    DebugLog.errorWithCause(tag, new StringBuilder(local).append(ex.getMessage()).toString(),
                            ex);
                    this.callback.onSuccess(null);
                }
                return null;
            }
            case 9648: {
                JsonResponse payload = (JsonResponse) args[0];
                String ep = AuthHandler2.getLogTag();
                // Decode the string constant.
                short base = (short) (RegisterBank.computeIntHash() ^ 0x3247);
                int stepSeed = RegisterBank.computeIntHash();
                // Hash XOR 0x52, since 82 is 0x52.
                short step = (short) (~82 & stepSeed | ~stepSeed & 0x52);
                int[] refCodes = new int["".length()];
                CodePointIterator refChars = new CodePointIterator("");
                int refLength = 0;
                while (refChars.hasNext()) {
                    int codePoint = refChars.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    short tableKey = KeyTable.values[refLength % KeyTable.values.length];
                    // The carry loop makes mixed equal index * step + base; with step 2, base 7
                    // and index 3 that is 13.
                    int mixed = refLength * step;
                    int carry = base;
                    while (carry != 0) {
                        int sum = mixed ^ carry;
                        carry = (mixed & carry) << 1;
                        mixed = sum;
                    }
                    refCodes[refLength] = mapper.fromOffset(offset - (tableKey ^ mixed));
                    int increment = 1;
                    while (increment != 0) {
                        int next = refLength ^ increment;
                        increment = (refLength & increment) << 1;
                        refLength = next;
                    }
                }
                String ref = new String(refCodes, 0, refLength);
                StringBuilder rep = new StringBuilder(ref).append(payload.json);
                short separatorKey = (short) (SecureSeed.randomInt() ^ 0x5403);
                int separatorSeed = SecureSeed.randomInt();
                // Built once and placed between the body, the type and the extra message.
                String separator = ByteUtils2.decodeWithKey("", separatorKey,
                        (short) ((separatorSeed | 0x486e) & (~separatorSeed | ~18542)));
                // payload.getExtra() must be non-null here, or the exception stops the callback
                // below from running.
                DebugLog.error(ep, rep.append(separator)
                        .append(payload.type).append(separator)
                        .append(payload.getExtra().message).toString());
                this.callback.onSuccess(null);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onPrepared(JsonResponse cb1) {
        handle(176867, cb1);
    }

    @Override
    public void onFinished(JsonResponse cb) {
        handle(907268, cb);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
