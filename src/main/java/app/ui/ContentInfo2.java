/*
 * Models a PKCS#7-style ContentInfo: a content-type object identifier plus optional raw content
 * bytes, encoded and parsed with DerCodec. parse splits the outer sequence, picks a subclass from
 * the identifier, fills contentType and content, and then calls onPackConstructed. The instance
 * accessors and the encoder all go through dispatchData, whose cases return the fields or build
 * the DER encoding from them. Subclasses share the two public fields.
 */
package app.ui;

import com.milevo.payapp.certification.common.DerType;
import com.milevo.payapp.certification.common.ObjectIdentifier;
import com.milevo.payapp.error.NeloThrowableEnum;

public class ContentInfo2 {
    /**
     * Computed once when the class loads, from a key mixed out of the MaskSource and OffsetSource
     * values.
     */
    public static final String LABEL;
    /**
     * Inner content bytes, already unwrapped from the [0] tag; null when the encoding had no
     * second element.
     */
    public byte[] content;
    /**
     * Must be set before encoding, or the encoder reports an error and yields null.
     */
    public ObjectIdentifier contentType;

    static {
        int seed = MaskSource.get();
        LABEL = StringDecoder.decode("",
                (short) (OffsetSource.get() ^ (~1382720853 & seed | ~seed & 0x526aa555)));
    }

    private Object dispatchData(int d, Object... a) {
        Object obj = null;
        // The selector is reduced modulo 0x586c8949 XOR the SwitchKey value, and the remainder
        // picks the case; any remainder without a case returns null.
        switch (d % (0x586c8949 ^ SwitchKey.get())) {
            case 1: {
                ObjectIdentifier contentType = this.contentType;
                // Without a type there is nothing to encode, so the case logs through ErrorLogger
                // and returns null instead of throwing.
                if (contentType == null) {
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.CERTIFICATION;
                    String string = StringUnmasker.decodeWithKeys("",
                            (short) (OffsetSource.get() ^ 0xffffc1a3), (short) (OffsetSource.get() ^ 0xffff9fdc));
                    int pad = PadSource.get();
                    short key = (short) ((pad | 0xffffd3fe) & (~pad | ~-11266));
                    int pad2 = PadSource.get();
                    short offset = (short) ((pad2 | 0xffffdd38) & (~pad2 | ~-8904));
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    // Adds with carry bits instead of '+'
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        int index = mapper.toIndex(codePoint);
                        int shift = key;
                        int carry = length;
                        // This loop leaves shift equal to key + length: each pass keeps the
                        // carry-free sum in shift and moves the carries left. For example, 3 and 1
                        // give sum 2 carry 2, then sum 0 carry 4, then sum 4 carry 0.
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // Each code point moves back by key + position + offset in the mapper's
                        // index space, so equal inputs at different positions map differently.
                        codePoints[length] = mapper.fromIndex(index - shift - offset);
                        int step = 1;
                        // The same carry addition with 1, so this is length++.
                        while (step != 0) {
                            int sum = length ^ step;
                            step = (length & step) << 1;
                            length = sum;
                        }
                    }
                    ErrorLogger.reportError(new String(codePoints, 0, length), neloThrowableEnum, string);
                    obj = null;
                } else if (this.content == null) {
                    obj = DerCodec.encodeSequence(DerCodec.encodeOidBytes(contentType.getIdentifierBytes()));
                } else {
                    byte[][] bArr2 = new byte[2][];
                    bArr2[0] = DerCodec.encodeOidBytes(contentType.getIdentifierBytes());
                    // The content is wrapped as a sequence first, and then its tag byte is
                    // overwritten.
                    byte[] encodeLengthPrefixed = DerCodec.encodeSequence(this.content);
                    // -96 is 0xA0, the DER context-specific constructed tag [0] that marks
                    // explicit content in a ContentInfo. The length bytes written by
                    // encodeSequence stay valid because only the tag changes.
                    encodeLengthPrefixed[0] = -96;
                    bArr2[1] = encodeLengthPrefixed;
                    // Joins the OID chunk and the tagged content, in that order.
                    obj = DerCodec.joinEncodedChunks(bArr2);
                }
                return obj;
            }
            case 2:
                return obj;
            case 3:
                return this.content;
            case 4:
                return this.contentType;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int d, Object... a) {
        switch (d % (0x586c8949 ^ SwitchKey.get())) {
            case 14: {
                // a[0] is the full DER encoding. Element 0 must be the OID; element 1, if present,
                // is the [0]-tagged content.
                byte[][] decodeSetElements = DerCodec.decodeSequenceElements((byte[]) a[0]);
                ObjectIdentifier objectIdentifier = ObjectIdentifier.getObjectIdentifier(DerCodec.decodeOidContent(decodeSetElements[0]));
                byte[] decodeSetElements2;
                if (decodeSetElements.length > 1) {
                    byte[] element = decodeSetElements[1];
                    // The [0] tag is swapped back to SEQUENCE so that decodeSequenceElements
                    // accepts the element, mirroring the tag swap the encoder makes.
                    element[0] = DerType.SEQUENCE.getTagNum();
                    // Only the first element inside the wrapper is kept as content.
                    decodeSetElements2 = DerCodec.decodeSequenceElements(element)[0];
                } else {
                    decodeSetElements2 = null;
                }
                ContentInfo2 info;
                // The identifier picks the subclass. Any identifier not listed falls back to a
                // plain ContentInfo2, so unknown types still parse.
                switch (objectIdentifier) {
                    case CONTENT_TYPE_DATA:
                        info = new DataContentInfo();
                        break;
                    case CONTENT_TYPE_SIGNED_DATA:
                        info = new SignedPayload();
                        break;
                    case CONTENT_TYPE_DIGESTED_DATA:
                        info = new AppBaseHelper();
                        break;
                    case CONTENT_TYPE_ENCRYPTED_DATA:
                        info = new DefaultContentInfoStub();
                        break;
                    case CONTENT_TYPE_ENVELOPED_DATA:
                        info = new EmptyBaseWrapper();
                        break;
                    case CONTENT_TYPE_SIGNED_AND_ENVELOPED_DATA:
                        info = new SignedAndEnvelopedContentInfo();
                        break;
                    default:
                        info = new ContentInfo2();
                        break;
                }
                info.contentType = objectIdentifier;
                info.content = decodeSetElements2;
                // Runs only after both fields are assigned, so the hook sees the parsed state.
                info.onPackConstructed();
                return info;
            }
            default:
                return null;
        }
    }

    public static ContentInfo2 parse(byte[] bArr) {
        return (ContentInfo2) dispatchStatic(703554, new Object[]{bArr});
    }

    public void onPackConstructed() {
        dispatchData(84912);
    }

    public byte[] getContent() {
        return (byte[]) dispatchData(934013);
    }

    public byte[] getEncoded2() {
        return (byte[]) dispatchData(278991);
    }

    public ObjectIdentifier getContentType() {
        return (ObjectIdentifier) dispatchData(521594);
    }

    public Object dispatch(int d, Object... a) {
        return dispatchData(d, a);
    }
}
