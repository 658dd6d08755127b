/*
 * Holds a JSON document made of an auth header, a Base64 text field fcParams and a list of
 * assertions, mapped by Gson through the SerializedName keys. fromJson parses the text and then
 * runs validate(), so an instance it returns has gone through every check. The static factories go
 * the other way: they produce an unsigned PaymentRequestModel, and the constructor later copies
 * that model's header, encodedData and items in. toLocalDocument reverses the Base64 encoding of
 * fcParams, and dispatch lets callers reach four of the methods by a numeric code.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssertionDocument implements ScreenContract
{
    @SerializedName("header")
    public final AuthHeader header;
    @SerializedName("fcParams")
    public final String fcParams;
    @SerializedName("assertions")
    public final List<Assertion> assertions;


    /**
     * Builds an unsigned PaymentRequestModel rather than an AssertionDocument; passing that model
     * to the constructor gives the serializable form.
     */
    public static PaymentRequestModel newDocument(AuthHeader header, String fcParams,
            List<Assertion> assertions)
    {
        return new PaymentRequestModel(header, fcParams, assertions);
    }


    /**
     * Any parser failure becomes an IllegalArgumentException that carries the original exception
     * as its cause. A successful parse still goes through the null check and the full validate()
     * before the document is returned.
     */
    public static AssertionDocument fromJson(String json)
    {
        AssertionDocument document;
        try
        {
            document = JsonUtils2.fromJsonTyped(json, AssertionDocument.class);
        } catch (final Exception ex)
        {
            throw new IllegalArgumentException(ex);
        }
        // decode the error message
        int seed = SaltSource.value();
        short shift = (short) (seed ^ 0x44ef);
        short base = (short) (SaltSource.value() ^ 0x69df);
        // The array is sized from the source text, and count records how many slots the loop
        // filled, so the String built from codes uses exactly the characters produced.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext())
        {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            int index = codec.toIndex(c);
            codes[count] = codec.fromIndex(index - (shift + count) + base);
            count++;
        }
        // The message is assembled even when document is non-null, so this work runs on every
        // call. validate() is reached only after this check.
        Preconditions2.checkArgument(document != null, new String(codes, 0, count));
        document.validate();
        return document;
    }


    /**
     * Maps the model's encodedData to fcParams and its items to assertions. The references are
     * stored as given, so later changes to the model's list also show up in this document.
     */
    public AssertionDocument(PaymentRequestModel unsignedDocument)
    {
        this.header = unsignedDocument.header;
        this.fcParams = unsignedDocument.encodedData;
        this.assertions = unsignedDocument.items;
    }


    /**
     * Serializes the three annotated fields through JsonUtils2. No validation runs first, so a
     * document that would fail validate() can still be written.
     */
    public String toJson()
    {
        return JsonUtils2.toJson(this);
    }


    /**
     * Works like newDocument, except that the PaymentRequestModel receives an AuthRequestBuilder2
     * instead of already-encoded fcParams text.
     */
    public static PaymentRequestModel newDocumentFromUri(AuthHeader header,
            AuthRequestBuilder2 uri,
            List<Assertion> assertions)
    {
        return new PaymentRequestModel(header, uri, assertions);
    }


    /**
     * Reverses the encoding in three steps: fcParams is Base64-decoded into bytes, the bytes
     * become text in CharsetHolder.charset, and AuthRequestBuilder2.fromString parses that text. A
     * malformed fcParams fails at the decode step, which validate() also exercises.
     */
    public AuthRequestBuilder2 toLocalDocument()
    {
        return AuthRequestBuilder2.fromString(new String(Base64Helper.stringToBytes(this.fcParams),
                CharsetHolder.charset));
    }


    @Override
    public AuthHeader getPresenter()
    {
        return this.header;
    }


    public String getFcParams()
    {
        return this.fcParams;
    }


    /**
     * Checks run in a fixed order. First come the header, its type, the exact expected type and
     * the header's own validate. Next, fcParams must be present, non-empty and Base64-decodable.
     * Last, the assertions list must be present and non-empty, and each element must be non-null
     * and valid. Each null check sits before the first dereference of the same field: header
     * before header.type, fcParams before isEmpty, and assertions before isEmpty and the loop.
     */
    @Override
    public void validate()
    {
        // each check message is decoded just before it is used
        boolean hasHeader = this.header != null;
        int headerSeed = SaltSource.value();
        short headerMask = (short) (headerSeed ^ 0x486c);
        int[] headerCodes = new int["".length()];
        StringCursor headerCursor = new StringCursor("");
        int headerLength = 0;
        while (headerCursor.hasNext())
        {
            int c = headerCursor.next();
            CharCodec codec = CharCodec.of(c);
            headerCodes[headerLength] = codec.fromIndex(codec.toIndex(c) - (headerLength ^ headerMask));
            headerLength++;
        }
        Preconditions2.checkState(hasHeader, new String(headerCodes, 0, headerLength));

        // header.type is read only after the header check above. A null type is rejected here,
        // before the comparison below calls equals on it.
        boolean hasType = this.header.type != null;
        int typeSeed1 = SaltSource.value();
        int typeSeed2 = SaltSource.value();
        Preconditions2.checkState(hasType,
                StringDecoder.decode("", (short) (typeSeed1 ^ 0x5bb9), (short) (typeSeed2 ^ 0x3198)));

        String type = this.header.type;
        int expectedSeed = SeedSource.value();
        short expectedKey = (short) (expectedSeed ^ 0x30bf);
        int[] expectedCodes = new int["".length()];
        StringCursor expectedCursor = new StringCursor("");
        int expectedLength = 0;
        while (expectedCursor.hasNext())
        {
            int c = expectedCursor.next();
            CharCodec codec = CharCodec.of(c);
            expectedCodes[expectedLength] = codec.fromIndex(codec.toIndex(c)
                    - (ShiftTable.values[expectedLength % ShiftTable.values.length] ^ (expectedKey + expectedLength)));
            expectedLength++;
        }
        // The comparison is exact and case-sensitive. The only accepted type is the text assembled
        // by the preceding loop.
        boolean typeMatches = type.equals(new String(expectedCodes, 0, expectedLength));
        // The rejected type is passed as a format argument, so the failure message can include the
        // offending value.
        Object[] typeArgs = {this.header.type};
        int matchSeed1 = MersenneRandom.nextInt();
        int matchSeed2 = MersenneRandom.nextInt();
        Preconditions2.checkStateFormat(typeMatches,
                TextDecoder.decode("", (short) (matchSeed1 ^ 0xffffc556), (short) (matchSeed2 ^ ~0x3e0d)),
                typeArgs);
        // Runs the header's own checks only after the type checks above.
        this.header.validate();

        boolean hasFcParams = this.fcParams != null;
        int fcParamsSeed = MaskSource.value();
        Preconditions2.checkState(hasFcParams, MessageDecoder.decode("", (short) (fcParamsSeed ^ 0xffffd95b)));

        // An empty string passes the null check but is rejected here, before any Base64 decoding
        // is attempted.
        boolean fcParamsNotEmpty = !this.fcParams.isEmpty();
        int emptySeed = PadSource.value();
        short emptyPad = (short) (emptySeed ^ 0x35ae);
        int[] emptyCodes = new int["".length()];
        StringCursor emptyCursor = new StringCursor("");
        int emptyLength = 0;
        while (emptyCursor.hasNext())
        {
            int c = emptyCursor.next();
            CharCodec codec = CharCodec.of(c);
            emptyCodes[emptyLength] = codec.fromIndex(codec.toIndex(c) - (3 * emptyPad + emptyLength));
            emptyLength++;
        }
        Preconditions2.checkState(fcParamsNotEmpty, new String(emptyCodes, 0, emptyLength));

        try
        {
            // The decoded bytes are discarded. The call only confirms that fcParams decodes, which
            // is the same step toLocalDocument depends on.
            Base64Helper.stringToBytes(this.fcParams);
        } catch (final IllegalArgumentException ex)
        {
            int base64Seed = ShiftSource.value();
            short base64Shift = (short) (base64Seed ^ 0x5589);
            int[] base64Codes = new int["".length()];
            StringCursor base64Cursor = new StringCursor("");
            int base64Length = 0;
            while (base64Cursor.hasNext())
            {
                int c = base64Cursor.next();
                CharCodec codec = CharCodec.of(c);
                base64Codes[base64Length] = codec.fromIndex((base64Shift ^ base64Length) + codec.toIndex(c));
                base64Length++;
            }
            // A decode failure is rethrown as an IllegalStateException built from a message only,
            // without the decoder's exception as its cause.
            throw new IllegalStateException(new String(base64Codes, 0, base64Length));
        }

        boolean hasAssertions = this.assertions != null;
        short assertionsOffset = (short) (OffsetSource.value() ^ 0xffffb27f);
        int[] assertionsCodes = new int["".length()];
        StringCursor assertionsCursor = new StringCursor("");
        int assertionsLength = 0;
        while (assertionsCursor.hasNext())
        {
            int c = assertionsCursor.next();
            CharCodec codec = CharCodec.of(c);
            assertionsCodes[assertionsLength] = codec.fromIndex(assertionsOffset + assertionsOffset + assertionsLength
                    + codec.toIndex(c));
            assertionsLength++;
        }
        Preconditions2.checkState(hasAssertions, new String(assertionsCodes, 0, assertionsLength));

        // An empty list is rejected, so a document that passes has at least one assertion.
        boolean assertionsNotEmpty = !this.assertions.isEmpty();
        short listMask = (short) (MaskSource.value() ^ 0xffffdb83);
        short listStep = (short) (MaskSource.value() ^ 0xffffd941);
        int[] listCodes = new int["".length()];
        StringCursor listCursor = new StringCursor("");
        int listLength = 0;
        while (listCursor.hasNext())
        {
            int c = listCursor.next();
            CharCodec codec = CharCodec.of(c);
            listCodes[listLength] = codec.fromIndex(codec.toIndex(c) - (listLength * listStep ^ listMask));
            listLength++;
        }
        Preconditions2.checkState(assertionsNotEmpty, new String(listCodes, 0, listLength));

        // Each element is null-checked immediately before its own validate() call, in list order.
        for (final Assertion assertion : this.assertions)
        {
            boolean hasAssertion = assertion != null;
            int itemSeed1 = PadSource.value();
            int itemSeed2 = PadSource.value();
            Preconditions2.checkState(hasAssertion,
                    Sha256Util.decodeString("", (short) (itemSeed1 ^ 0x76d0), (short) (itemSeed2 ^ 0x7aa6)));
            assertion.validate();
        }
    }


    /**
     * Returns the first label, then header, the second label, fcParams, the third label, the
     * assertions list and finally '}'. header and the list contribute their own toString output,
     * and a null field shows as the text null through StringBuilder.append.
     */
    @Override
    public String toString()
    {
        // the labels between the fields are decoded at runtime
        int prefixSeed1 = TweakSource.value();
        short prefixMask = (short) (prefixSeed1 ^ 0xffffaafa);
        int prefixSeed2 = TweakSource.value();
        short prefixStep = (short) (prefixSeed2 ^ ~0x3201);
        int[] prefixCodes = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext())
        {
            int c = prefixCursor.next();
            CharCodec codec = CharCodec.of(c);
            prefixCodes[prefixLength] = codec.fromIndex((prefixLength * prefixStep ^ prefixMask) + codec.toIndex(c));
            prefixLength++;
        }
        // The builder starts with the first label and header, then receives the remaining pieces
        // in field order.
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(this.header);

        int middleSeed1 = PadSource.value();
        short middleBase = (short) (middleSeed1 ^ 0x44b6);
        int middleSeed2 = PadSource.value();
        short middleStep = (short) (middleSeed2 ^ 0x206d);
        int[] middleCodes = new int["".length()];
        StringCursor middleCursor = new StringCursor("");
        int middleLength = 0;
        while (middleCursor.hasNext())
        {
            int c = middleCursor.next();
            CharCodec codec = CharCodec.of(c);
            // The modulo wraps the table index, so a label longer than ShiftTable.values reuses
            // the table's entries from the start.
            short tableValue = ShiftTable.values[middleLength % ShiftTable.values.length];
            int key = middleLength * middleStep + middleBase;
            middleCodes[middleLength] = codec.fromIndex(codec.toIndex(c) - (tableValue ^ key));
            middleLength++;
        }
        builder.append(new String(middleCodes, 0, middleLength)).append(this.fcParams);

        int suffixSeed1 = OffsetSource.value();
        short suffixBase = (short) (suffixSeed1 ^ ~0x596b);
        int suffixSeed2 = OffsetSource.value();
        short suffixStep = (short) (suffixSeed2 ^ 0xffffdc56);
        int[] suffixCodes = new int["".length()];
        StringCursor suffixCursor = new StringCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext())
        {
            int c = suffixCursor.next();
            CharCodec codec = CharCodec.of(c);
            short tableValue = ShiftTable.values[suffixLength % ShiftTable.values.length];
            int key = (suffixBase + suffixBase + suffixLength * suffixStep) ^ tableValue;
            suffixCodes[suffixLength] = codec.fromIndex(key + codec.toIndex(c));
            suffixLength++;
        }
        // The assertions list is appended through its own toString. The closing brace is a literal
        // character rather than text assembled like the labels.
        return builder
            .append(new String(suffixCodes, 0, suffixLength))
            .append(this.assertions)
            .append('}')
            .toString();
    }

    /**
     * Takes code modulo a value derived from DispatchSeed. Remainders 460, 1128, 2375 and 10768
     * select getPresenter, validate, toJson and toString. Any other remainder returns null, and so
     * does the validate branch. Java's remainder takes the sign of code, so a negative code always
     * falls to the default branch. A zero divisor would throw ArithmeticException.
     */
    @Override
    public Object dispatch(int code, Object... args)
    {
        switch (code % (0x586c8949 ^ DispatchSeed.value()))
        {
            case 460:
                return getPresenter();
            case 1128:
                validate();
                return null;
            case 2375:
                return toJson();
            case 10768:
                return toString();
            default:
                return null;
        }
    }
}
