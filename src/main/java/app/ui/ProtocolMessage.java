/*
 * Pairs a header message and a body message under a fixed type code, built from a
 * SessionFactory2's source and target or parsed from raw bytes. The payload writes header then
 * body after the type, and parsing reads them back in that order. Validation requires a header and
 * prepares the body if it exists. Public accessors send fixed codes to one private switch. Codes
 * it does not handle pass to the base class.
 */
package app.ui;

public final class ProtocolMessage extends BaseModelHolder {
    /**
     * The same type code goes to the base class, to the parser and to the packet builder, so bytes
     * parsed here must carry it.
     */
    public static final short TYPE = 15890;
    public final BytesMessage header;
    public final BodyMessage body;

    public ProtocolMessage(SessionFactory2 m) {
        super(TYPE);
        this.header = m.source;
        this.body = m.target;
    }

    public ProtocolMessage(SessionFactory2 m, ProtocolOptions m1) {
        // Delegates to the single-argument constructor. The options argument is not stored.
        this(m);
    }

    public ProtocolMessage(byte[] data) {
        super(TYPE);
        PacketReader m = PacketReader.parse(TYPE, data);
        // The header is built before the body, both from the reader's getRemaining, matching the
        // header-then-body order used when writing the payload.
        this.header = new BytesMessage(m.getRemaining());
        this.body = new BodyMessage(m.getRemaining());
    }

    private static Object dispatch(int method, Object... a) {
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9:
                BytesMessage m = (BytesMessage) a[0];
                BodyMessage m1 = (BodyMessage) a[1];
                // The factory is built with null options.
                return new SessionFactory2(m, m1, (ProtocolOptions) null);
            
            default:
                return null;
            
        }
    }

    public static SessionFactory2 create(BytesMessage m, BodyMessage m1) {
        return (SessionFactory2) dispatch(812719, m, m1);
    }

    private Object dispatch3(int method, Object... a) {
        Object result = null;
        int op = method % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (op) {
            case 1:
                PacketBuilder builder = new PacketBuilder(TYPE);
                builder.buffer.put(this.header.getPayload());
                builder.buffer.put(this.body.getPayload());
                // The header payload is written before the body payload, the order the byte
                // constructor reads them back in.
                return builder.toBytes();
            
            case 3:
                return this.body;
            
            case 4:
                return this.header;
            
            case 1128: {
                // checkState fails when there is no header, so the header's validate call below
                // never runs on null.
                boolean hasHeader = this.header != null;
                int seed = PcgRandom.seedInt();
                Preconditions2.checkState(hasHeader, PayloadParser.transformString("", (short) (~-1747 & seed | ~seed & ~0x6d2)));
                this.header.validate();
                // A missing body is allowed. Only a present body has its fields prepared.
                if (this.body != null) {
                    this.body.prepareFields();
                }
                return null;
            }
            
            case 10768: {
                int seed = MersenneRandom.nextInt();
                StringBuilder builder2 = new StringBuilder(PayloadParser.transformStringWithTable("", (short) ((seed | 0xffffc5be) & (~seed | ~-14914))));
                StringBuilder sb = builder2.append(this.header);
                int seed1 = RegisterBank.computeIntHash();
                // The pattern a & b | ~a & ~b equals ~(a ^ b), so key is the complement of seed1
                // XOR 13569, cut to 16 bits.
                short key = (short) (~13569 & seed1 | ~seed1 & 0x3501);
                short shift = (short) (RegisterBank.computeIntHash() ^ 0x449f);
                // decode the separator string
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int index = 0;
                while (chars.hasNext()) {
                    int c = chars.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int value = codec.toIndex(c);
                    int offset = key + index;
                    // Each character is shifted by key plus position minus shift.
                    codes[index] = codec.fromIndex(offset + value - shift);
                    index++;
                }
                StringBuilder withBody = sb.append(new String(codes, 0, index)).append(this.body);
                int seed2 = KeyTable.getIntValue();
                String suffix = CertificateUtil.decodeStringB("", (short) (~3287 & seed2 | ~seed2 & 0xcd7));
                // The result joins a decoded opening, the header, a decoded separator, the body
                // and a decoded suffix, using each message's toString.
                return withBody.append(suffix).toString();
            }
            
            default:
                // The base class gets the already reduced op, not the original code.
                result = super.dispatch2(op, a);
                break;
        }
        return result;
    }

    @Override
    public BytesMessage getPrimaryModel() {
        return (BytesMessage) dispatch3(994664);
    }

    @Override
    public void validate() {
        dispatch3(449938);
    }

    @Override
    public BodyMessage getSecondaryModel() {
        return (BodyMessage) dispatch3(266863);
    }

    @Override
    public byte[] getPayload() {
        return (byte[]) dispatch3(836971);
    }

    @Override
    public String toString() {
        return (String) dispatch3(738568);
    }

    public Object dispatch2(int i, Object... objArr) {
        return dispatch3(i, objArr);
    }
}
