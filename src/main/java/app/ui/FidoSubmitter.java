/*
 * Sends a payment request to a FastApplyPresenter in one of two shapes: a FIDO request carrying
 * signed operation data, or a simple request carrying a password. Both are tagged with the stored
 * id, memo and key. The callback methods and dispatch pass an opcode to a private handle switch,
 * which branches on the opcode modulo 0x586c8949 XOR MersenneRandom.nextInt(). The completion
 * callback wraps this object and the RequestCallback2 handler, so the result goes back to that
 * handler.
 */
package app.ui;

import com.milevo.payapp.menu.point.charge.giftcard.model.FidoData;

public class FidoSubmitter implements PaymentCallback5 {
    public final FastApplyPresenter client;
    public final long id;
    public final String memo;
    public final String key;
    public final RequestCallback2 handler;

    public FidoSubmitter(FastApplyPresenter client, long id, String memo, String key, RequestCallback2 handler) {
        this.client = client;
        this.id = id;
        this.memo = memo;
        this.key = key;
        this.handler = handler;
    }

    /**
     * Each branch casts positional args, so callers must pass the exact types in the order that
     * case expects, or a ClassCastException is thrown.
     */
    private Object handle(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Expects extension data, encrypted operation UUID, encrypted sign data and a Long
            // amount, and copies the three strings into a FidoData payload.
            case 812:
                String extensionData = (String) args[0];
                String fidoOperationUuid = (String) args[1];
                String signData = (String) args[2];
                long amount = (Long) args[3];

                FidoRequest request = new FidoRequest();
                int firstSeed = PcgRandom.seedInt();
                int secondSeed = PcgRandom.seedInt();
                // Both short keys come from fresh PcgRandom seeds: the first is seed XOR
                // 0xfffff292, the second the complement of seed XOR 0x7de4, each cut to 16 bits.
                request.method = StringDecoderJ.decodeWithKeyB("", (short) ((firstSeed | 0xfffff292) & (~firstSeed | ~-3438)),
                        (short) (~-32229 & secondSeed | ~secondSeed & ~0x7de4));
                request.type = StringDecoderM.decodeStringB("", (short) (SeedProviderT.seed() ^ 0xffffea7d));
                request.amount = amount;
                FidoData fidoData = new FidoData();
                fidoData.extensionData = extensionData;
                fidoData.encFidoOperationUuid = fidoOperationUuid;
                fidoData.encSignData = signData;

                request.payload = fidoData;
                request.id = id;
                // When StringUtils2 reports the memo as empty, the request's memo field is left
                // unset.
                if (!StringUtils2.isEmpty(memo)) {
                    request.memo = memo;
                }
                request.key = key;
                client.requestPayment(request, new FidoCompleteCallback(this, PaymentResponse.class, handler));
                return null;
            case 7055:
                return null;
            // Expects a password string and a Long amount; the password becomes the request
            // payload as given.
            case 11442:
                String paymentPassword = (String) args[0];
                long amount2 = (Long) args[1];

                SimpleRequest simpleRequest = new SimpleRequest();
                // Decode the string constant.
                int shiftSeed = RegisterBank.computeIntHash();
                // Equals seed XOR 0x6155 cut to a short, since (s | C) & (~s | ~C) is s ^ C.
                short shift = (short) ((shiftSeed | 0x6155) & (~shiftSeed | ~24917));
                int[] methodCodes = new int["".length()];
                CodePointIterator methodChars = new CodePointIterator("");
                int methodLength = 0;
                while (methodChars.hasNext()) {
                    int codePoint = methodChars.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    // Starts at 2*shift, because (a & a) + (a | a) is a + a, and the carry loop
                    // adds shift again, giving 3*shift; with shift 5, total goes 10 then 15.
                    int total = (shift & shift) + (shift | shift);
                    int carry = shift;
                    while (carry != 0) {
                        int sum = total ^ carry;
                        carry = (total & carry) << 1;
                        total = sum;
                    }
                    // Subtracts total plus the index, as (x & y) + (x | y) equals x + y; at index
                    // 2 with total 15 the offset drops by 17.
                    methodCodes[methodLength] = mapper.fromOffset(offset - ((total & methodLength) + (total | methodLength)));
                    // Adds one: for 4, (4 & 1) + (4 | 1) is 0 + 5.
                    methodLength = (methodLength & 1) + (methodLength | 1);
                }
                simpleRequest.method = new String(methodCodes, 0, methodLength);
                // Decode the string constant.
                int typeSeed = SeedProviderT.seed();
                short typeShift = (short) ((typeSeed | 0xffffe03e) & (~typeSeed | ~-8130));
                int[] typeCodes = new int["".length()];
                CodePointIterator typeChars = new CodePointIterator("");
                int typeLength = 0;
                while (typeChars.hasNext()) {
                    int codePoint = typeChars.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    // Two carry loops add the index and the offset to 2*typeShift; with offset 3,
                    // typeShift 1 and index 0 the code is 5.
                    int total = (typeShift & typeShift) + (typeShift | typeShift);
                    int carry = typeLength;
                    while (carry != 0) {
                        int sum = total ^ carry;
                        carry = (total & carry) << 1;
                        total = sum;
                    }
                    while (offset != 0) {
                        int sum = total ^ offset;
                        offset = (total & offset) << 1;
                        total = sum;
                    }
                    typeCodes[typeLength] = mapper.fromOffset(total);
                    typeLength++;
                }
                simpleRequest.type = new String(typeCodes, 0, typeLength);
                simpleRequest.amount = amount2;
                simpleRequest.payload = paymentPassword;
                simpleRequest.id = id;
                if (!StringUtils2.isEmpty(memo)) {
                    simpleRequest.memo = memo;
                }
                simpleRequest.key = key;
                client.requestPayment(simpleRequest, new SimpleCompleteCallback(this, PaymentResponse.class, handler));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onPaymentResult(String extensionData, String fidoOperationUuid, String signData, long amount) {
        handle(849912, extensionData, fidoOperationUuid, signData, amount);
    }

    @Override
    public void onClose() {
        handle(577165);
    }

    @Override
    public void onStatusChanged(String paymentType, long amount) {
        handle(836282, paymentType, amount);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
