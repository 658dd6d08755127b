package app.ui;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Describes a UAF client's supported protocol versions, vendor, own version and available
 * authenticators, serialized by Gson under the UAF field names. Instances come either from a
 * PaymentRequestDetail holder, whose four fields are copied in, or from JSON through fromJson7,
 * which parses with Gson, checks the result is non-null and then runs validate. validate, toJson
 * and toString all go through the instance dispatcher. There, one branch checks each field and
 * validates every nested Version and MetadataStatement2, one serializes with Gson, and one builds
 * a text form that ends in a brace.
 */
public class UafClientInfo implements CallbackTask {

    @SerializedName("supportedUAFVersions")
    public final List<Version> supportedVersions;

    @SerializedName("clientVendor")
    public final String clientVendor;

    @SerializedName("clientVersion")
    public final Version clientVersion;

    @SerializedName("availableAuthenticators")
    public final List<MetadataStatement2> availableAuthenticators;

    /**
     * Fields are copied straight from the holder: firstList becomes supportedVersions, encodedData
     * the vendor, owner the client version and secondList the authenticators. Nothing is checked
     * here, so validate must run before these fields are relied on.
     */
    public UafClientInfo(PaymentRequestDetail paymentRequestDetail) {
        this.supportedVersions = paymentRequestDetail.firstList;
        this.clientVendor = paymentRequestDetail.encodedData;
        this.clientVersion = paymentRequestDetail.owner;
        this.availableAuthenticators = paymentRequestDetail.secondList;
    }

    /**
     * The PaymentUtils argument is ignored; this overload only delegates to the single-argument
     * constructor.
     */
    public UafClientInfo(PaymentRequestDetail paymentRequestDetail, PaymentUtils paymentUtils) {
        this(paymentRequestDetail);
    }

    /**
     * The result is null when the runtime remainder matches no case; otherwise it is a parsed
     * instance on which validate has been called.
     */
    public static UafClientInfo fromJson7(String str) {
        return (UafClientInfo) dispatchStatic(655027, str);
    }

    // Calls are routed by id; the modulus is computed at runtime.
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7: {
                String str = (String) args[0];
                UafClientInfo uafClientInfo;
                boolean parsed;
                try {
                    // Gson returns null for null or empty input, which the parsed flag records.
                    // Any exception thrown while parsing is rethrown as IllegalArgumentException
                    // wrapping the cause.
                    uafClientInfo = new Gson().fromJson(str, UafClientInfo.class);
                    parsed = uafClientInfo != null;
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
                short key = (short) (MaskProvider.seed() ^ 0xffff9bb4);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measure = strategy.measure(codePoint);
                    int sum = key;
                    int carry = index;
                    // The carry loop adds index to key without the + operator, so each character's
                    // value is measure minus (key + index).
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    decoded[index] = strategy.transform(measure - sum);
                    index++;
                }
                // Parsing success is checked before validate is called on the result, which would
                // otherwise dereference a null instance.
                Preconditions2.checkArgument(parsed, new String(decoded, 0, index));
                uafClientInfo.validate();
                return uafClientInfo;
            }
            default:
                return null;
        }
    }

    public static PaymentRequestDetail createBuilder(List<Version> list, String str, Version version, List<MetadataStatement2> list2) {
        return new PaymentRequestDetail(list, str, version, list2);
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                return this.clientVendor;
            case 3:
                return this.clientVersion;
            case 1128: {
                // Checks run in a fixed order. The versions list must be non-null, then non-empty,
                // then each entry non-null and valid. The vendor must be non-null, then non-empty.
                // The client version must be non-null and valid. The authenticator list must be
                // non-null, with each entry non-null and valid. Each null check comes before the
                // isEmpty call or loop that dereferences the same field.
                boolean hasVersions = this.supportedVersions != null;
                int seed = MaskSource.seed();
                // (s | c) & (~s | ~c) is s XOR c, so key is the low 16 bits of seed XOR 0x1667.
                // The mask on the sum line below likewise XORs key with index.
                short key = (short) ((seed | 0x1667) & (~seed | ~5735));
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measure = strategy.measure(codePoint);
                    int sum = (key | index) & (~key | ~index);
                    // The carry loop adds measure to (key XOR index) without the + operator.
                    while (measure != 0) {
                        int partial = sum ^ measure;
                        measure = (sum & measure) << 1;
                        sum = partial;
                    }
                    decoded[index] = strategy.transform(sum);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                Preconditions2.checkState(hasVersions, new String(decoded, 0, index));
                boolean hasAnyVersion = !this.supportedVersions.isEmpty();
                short key2 = (short) (KeySeed.seed() ^ 0xffffad99);
                int[] decoded2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measure = strategy.measure(codePoint);
                    short tableValue = ShortTable.values[index2 % ShortTable.values.length];
                    int doubled = key2 + key2;
                    // + binds tighter than ^, and (d & i) + (d | i) equals d + i, so each
                    // character is measure + (tableValue XOR (2*key2 + index2)).
                    decoded2[index2] = strategy.transform((tableValue ^ (doubled & index2) + (doubled | index2)) + measure);
                    index2++;
                }
                Preconditions2.checkState(hasAnyVersion, new String(decoded2, 0, index2));
                for (Version version : this.supportedVersions) {
                    boolean versionPresent = version != null;
                    int versionSeed = SaltSource.seed();
                    // (~c & s) | (~s & c) is s XOR c, giving key3 as seed XOR 0x59a5 truncated to
                    // 16 bits. The carry loop then adds key3 to itself, so each character uses
                    // measure - (2*key3 + index3).
                    short key3 = (short) (~22949 & versionSeed | ~versionSeed & 0x59a5);
                    int[] decoded3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int index3 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measure = strategy.measure(codePoint);
                        int sum = key3;
                        int carry = key3;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        decoded3[index3] = strategy.transform(measure - (sum + index3));
                        index3++;
                    }
                    Preconditions2.checkState(versionPresent, new String(decoded3, 0, index3));
                    // Each nested version validates itself, so a bad entry anywhere in the list
                    // makes the whole client info fail validation.
                    version.validate();
                }
                Preconditions2.checkState(this.clientVendor != null,
                        StringDecoderR.decodeText("", (short) (KeySeed.seed() ^ 0xffff91db)));
                // Vendor emptiness is read only after its null check above.
                boolean hasVendorText = !this.clientVendor.isEmpty();
                int vendorSeed = SaltProvider.seed();
                Preconditions2.checkState(hasVendorText,
                        ByteUtils2.decodeWithShift("", (short) (~18497 & vendorSeed | ~vendorSeed & 0x4841)));
                boolean hasClientVersion = this.clientVersion != null;
                int versionSeed1 = SaltSource.seed();
                int versionSeed2 = SaltSource.seed();
                Preconditions2.checkState(hasClientVersion,
                        AppUtils2.decodeWithOffset("",
                                (short) ((versionSeed1 | 0x229e) & (~versionSeed1 | ~8862)),
                                (short) (~24417 & versionSeed2 | ~versionSeed2 & 0x5f61)));
                this.clientVersion.validate();
                boolean hasAuthenticators = this.availableAuthenticators != null;
                int authenticatorSeed = MaskSource.seed();
                Preconditions2.checkState(hasAuthenticators,
                        StringDecoder2.decodeWithKeyA("",
                                (short) ((authenticatorSeed | 0x66ee) & (~authenticatorSeed | ~26350)),
                                (short) (MaskSource.seed() ^ 0x7378)));
                for (MetadataStatement2 authenticator : this.availableAuthenticators) {
                    Preconditions2.checkState(authenticator != null,
                            AppUtils2.decodeWithKey("",
                                    (short) (SaltSource.seed() ^ 0xcb3), (short) (SaltSource.seed() ^ 0x5fcc)));
                    // Each authenticator validates its own metadata, after the non-null check on
                    // the same entry.
                    authenticator.validate();
                }
                return null;
            }
            case 2375:
                // Gson writes the four fields under their @SerializedName keys; for example,
                // supportedVersions appears as supportedUAFVersions.
                return new Gson().toJson(this);
            case 10768: {
                int seed = MersenneRandom.nextInt();
                short key = (short) (~-8733 & seed | ~seed & ~0x221c);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measure = strategy.measure(codePoint);
                    int doubled = (key & key) + (key | key);
                    decoded[index] = strategy.transform(measure - ((doubled & key) + (doubled | key) + index));
                    // (index & 1) + (index | 1) equals index + 1, so this advances to the next
                    // position.
                    index = (index & 1) + (index | 1);
                }
                String prefix = new String(decoded, 0, index);
                // The output is built as prefix, versions, separator, vendor, separator, client
                // version, separator, authenticators and a closing brace, with each list printed
                // by its own toString.
                StringBuilder append = new StringBuilder(prefix).append(this.supportedVersions);
                int vendorSeed = MersenneRandom.nextInt();
                StringBuilder append2 = append.append(PayloadCodec.decodeString("",
                        (short) ((vendorSeed | 0xffffd4eb) & (~vendorSeed | ~-11029)))).append(this.clientVendor);
                int versionSeed1 = KeySeed.seed();
                int versionSeed2 = KeySeed.seed();
                return append2.append(ApkCertLoader.decodeStringWithKey("",
                                (short) (~-12627 & versionSeed1 | ~versionSeed1 & ~0x3152),
                                (short) (~-17256 & versionSeed2 | ~versionSeed2 & ~0x4367))).append(this.clientVersion)
                        .append(Sha256Util.decodeString("",
                                (short) (XorSeed.seed() ^ 0xffffaefa), (short) (XorSeed.seed() ^ 0xffffcee4)))
                        .append(this.availableAuthenticators).append('}')
                        .toString();
            }
            default:
                return null;
        }
    }

    /**
     * Reads the field directly, unlike getClientVersion and getClientVendor, which go through the
     * dispatcher and can return null when the remainder matches no case.
     */
    public List<Version> getSupportedVersions() {
        return this.supportedVersions;
    }

    public Version getClientVersion() {
        return (Version) dispatch(376033, new Object[0]);
    }

    public String getClientVendor() {
        return (String) dispatch(1091702, new Object[0]);
    }

    public List<MetadataStatement2> getAvailableAuthenticators() {
        return this.availableAuthenticators;
    }

    @Override
    public void validate() {
        // The dispatcher's return value is discarded; any failure is signalled only by the checks
        // inside the validation branch.
        dispatch(352898, new Object[0]);
    }

    @Override
    public String toJson() {
        return (String) dispatch(754435, new Object[0]);
    }

    @Override
    public String toString() {
        // A null from an unmatched remainder is returned as the string form itself.
        return (String) dispatch(896258, new Object[0]);
    }

    public Object dispatch2(int i, Object... args) {
        return dispatch(i, args);
    }
}
