/*
 * Request body for a UAF operation, filled from a PaymentInfo3 builder and serialized by Gson
 * under the field names given in the annotations. validate skips null fields, but any field that
 * is set must be non-empty, the token type must be the primary or secondary value, and extensions
 * must be a non-empty list of non-null items that each validate themselves. getSummary gives the
 * object as JSON, and the getters and builder() all read their values through the dispatch
 * switches.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.ixdatro.payco.fidouaf.uaf.common.uafmsg.transport.TokenType;

import java.util.List;

public class UafRequest implements CallbackTask {

    @SerializedName(value = "facetId")
    public String facetId;

    @SerializedName(value = "purposeCode")
    public String purposeCode;

    @SerializedName(value = "userName")
    public String userName;

    @SerializedName(value = "serviceCode")
    public String serviceCode;

    /**
     * Only the token's type is checked in validate; the rest of ShortcutInfo is serialized as it
     * is.
     */
    @SerializedName(value = "token")
    public ShortcutInfo token;

    @SerializedName(value = "deviceUuid")
    public String deviceUuid;

    @SerializedName(value = "extensions")
    public List<PaymentRequest> extensions;

    /**
     * Maps builder fields to request fields: code to facetId, description to purposeCode, label to
     * userName, title to serviceCode, detail to token, memo to deviceUuid and items to extensions.
     * The extensions list is the same reference as the builder's items.
     */
    public UafRequest(PaymentInfo3 builder) {

        facetId = builder.code;
        purposeCode = builder.description;
        userName = builder.label;
        serviceCode = builder.title;
        token = builder.detail;
        deviceUuid = builder.memo;
        extensions = builder.items;
    }

    public UafRequest(PaymentInfo3 builder, AccessMarker marker) {
        // Builds the same request as the one-argument constructor; the marker is not kept.
        this(builder);
    }

    @Override
    public void validate() {
        // The message key is SeedGenerator.getCachedInt() XOR 0x5301.
        if (serviceCode != null) Preconditions2.checkState(!serviceCode.isEmpty(), ByteUtils0.deobfuscateA("", (short) (SeedGenerator.getCachedInt() ^ 0x5301)));
        if (facetId != null) {
            int seed = MersenneRandom.nextInt();
            // -29601 is 0xffff8c5f, so the first key is seed XOR 0xffff8c5f; the second key comes
            // from a new MersenneRandom.nextInt() XOR 0xffffc400.
            Preconditions2.checkState(!facetId.isEmpty(), StringDecoder2.decodeWithKeyB("", (short) ((seed | 0xffff8c5f) & (~seed | ~-29601)), (short) (MersenneRandom.nextInt() ^ 0xffffc400)));
        }
        if (purposeCode != null) {
            int seed = MersenneRandom.nextInt();
            // ~-21318 is 0x5345, so the key is ~(seed XOR 0x5345) cut to a short.
            Preconditions2.checkState(!purposeCode.isEmpty(), CertificateUtil.decodeStringB("", (short) (~-21318 & seed | ~seed & ~0x5345)));
        }
        if (userName != null) {
            int seed = SeedProviderT.getSeedValue();
            // ~-15370 is 0x3c09, so the key is ~(seed XOR 0x3c09) cut to a short.
            Preconditions2.checkState(!userName.isEmpty(), ByteUtils0.deobfuscateC("", (short) (~-15370 & seed | ~seed & ~0x3c09)));
        }
        // Valid tokens are only those whose type equals TokenType.PRIMARY.value or
        // TokenType.SECONDARY.value.
        if (token != null) Preconditions2.checkState(token.type.equals(TokenType.PRIMARY.value) || token.type.equals(TokenType.SECONDARY.value), ByteUtils4.deobfuscateA("", (short) (RandomGenerator.getSeedInt() ^ 0xffffada8)));
        if (deviceUuid != null) {
            // The result of the check is taken before the message is built, and the message is
            // built whether or not the check passes.
            boolean notEmpty = !deviceUuid.isEmpty();
            int seed1 = SecureSeed.randomInt();
            // 12610 is 0x3142 and 21808 is 0x5530, so baseKey is seed1 XOR 0x3142 and stepKey is
            // seed2 XOR 0x5530.
            short baseKey = (short) (~12610 & seed1 | ~seed1 & 0x3142);
            int seed2 = SecureSeed.randomInt();
            short stepKey = (short) ((seed2 | 0x5530) & (~seed2 | ~21808));
            // the message text is decoded one code point at a time
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharShifter shifter = CharShifter.of(codePoint);
                // Multiplication binds tighter than XOR, so the shift is (index * stepKey) XOR
                // baseKey; with stepKey 2 and baseKey 1, index 3 gives 6 XOR 1 = 7.
                codePoints[index] = shifter.fromCode(shifter.toCode(codePoint) - (index * stepKey ^ baseKey));
                index++;
            }
            Preconditions2.checkState(notEmpty, new String(codePoints, 0, index));
        }
        if (extensions != null) {
            int seed1 = PcgRandom.seedInt();
            int seed2 = PcgRandom.seedInt();
            // -23300 is 0xffffa4fc and -14368 is 0xffffc7e0, so the two keys are seed1 and seed2
            // XORed with these values.
            Preconditions2.checkState(!extensions.isEmpty(), Sha256Util.decodeString("", (short) ((seed1 | 0xffffa4fc) & (~seed1 | ~-23300)), (short) ((seed2 | 0xffffc7e0) & (~seed2 | ~-14368))));
            for (PaymentRequest extension : extensions) {
                int seed = RandomGenerator.getSeedInt();
                // ~-10822 is 0x2a45, so the key is ~(seed XOR 0x2a45); each element is checked for
                // null before its own validate runs.
                Preconditions2.checkState(extension != null, TextDecoder.decodeTextAlt("", (short) (~-10822 & seed | ~seed & ~0x2a45)));
                extension.validate();
            }
        }
    }

    @Override
    public String getSummary() {

        // JsonUtils2 serializes the whole object, including the nested token and extensions.
        return JsonUtils2.toJson(this);
    }

    public String getPurposeCode() {
        return (String) dispatch(764193);
    }

    public ShortcutInfo getToken() {
        return (ShortcutInfo) dispatch(1152355);
    }

    public String getDeviceUuid() {
        return (String) dispatch(351771);
    }

    public String getFacetId() {
        return (String) dispatch(1006792);
    }

    public String getUserName() {
        return (String) dispatch(946146);
    }

    public String getServiceCode() {
        return (String) dispatch(921884);
    }

    public static PaymentInfo3 builder() {
        // Case 9 returns a fresh PaymentInfo3 built with a null argument; other remainders return
        // null.
        return (PaymentInfo3) dispatchStatic(679289);
    }

    public static Object dispatchStatic(int switchValue, Object... methodArguments) {
        switch (switchValue % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9:
                return new PaymentInfo3(null);
        }
        return null;
    }

    private Object dispatch(int switchValue, Object... methodArguments) {
        // Each getter's code selects a field by remainder (1 deviceUuid, 2 facetId, 3 purposeCode,
        // 4 serviceCode, 5 token, 6 userName); 1128 runs validate and 2375 returns the summary. An
        // unmatched remainder returns null, so a getter would then return null.
        switch (switchValue % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4:
                return serviceCode;
            case 3:
                return purposeCode;
            case 5:
                return token;
            case 6:
                return userName;
            case 2:
                return facetId;
            case 1:
                return deviceUuid;
            case 1128:
                validate();
                return null;
            case 2375:
                return getSummary();
        }
        return null;
    }

    @Override
    public Object callMethod(int methodCode, Object... methodArgs) {
        // Gives outside callers the same code-based access to fields, validation and summary that
        // the getters use.
        return dispatch(methodCode, methodArgs);
    }
}
