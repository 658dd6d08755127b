/*
 * Holds a BytesMessage and a KeyPartMessage under a fixed VERSION, taken from a SessionProvider's
 * owner and settings or read back from bytes. The overrides forward fixed command numbers to
 * handle, which reduces them modulo a runtime value and switches. One case serializes left's
 * payload then right's, another returns right and a third returns left. A fourth case checks that
 * left is non-null, resets it and wipes right. A fifth builds a text form with decoded separators.
 * Unmatched values go to the parent. factory builds a SessionProvider from the two parts with a
 * null third argument.
 */
package app.ui;

public final class SealedKeyPair extends BaseModelHolder{
    public final BytesMessage left;
    public final KeyPartMessage right;
    /**
     * The same value is passed to the parent, to PacketBuilder when writing and to ByteFrame when
     * reading.
     */
    public static final short VERSION = 15889;

    public SealedKeyPair(SessionProvider s){
        super(VERSION);
        left = s.owner;
        right = s.settings;
    }

    public SealedKeyPair(SessionProvider s, SealedKeyPairAccess access){
        this(s);
    }

    public SealedKeyPair(byte[] bytes){
        super(VERSION);
        // Parts are read in the same order the payload case writes them: left first, then right.
        ByteFrame bb = ByteFrame.fromBytes(VERSION, bytes);
        left = new BytesMessage(bb.getRemaining());
        right = new KeyPartMessage(bb.getRemaining());
    }

    public static SessionProvider create(final BytesMessage left, final KeyPartMessage right) {
        return (SessionProvider) factory(861239, left, right);
    }

    @Override
    public byte[] getPayload(){
        return (byte[]) handle(1103831);
    }

    @Override
    public BytesMessage getPrimaryModel(){
        return (BytesMessage) handle(1043184);
    }

    @Override
    public KeyPartMessage getSecondaryModel(){
        return (KeyPartMessage) handle(351773);
    }

    @Override
    public void validate(){
        handle(704668);
    }

    @Override
    public String toString(){
        return (String) handle(835608);
    }

    @Override
    public Object dispatch(final int command, final Object... args) {
        return handle(command, args);
    }

    private Object handle(final int command, final Object... args) {
        int op = command % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (op) {
            case 1: {
                // Left is written before right, which matches the byte constructor's read order.
                PacketBuilder bb = new PacketBuilder(VERSION);
                byte[] b = left.getPayload();
                bb.buffer.put(b);
                byte[] b2 = right.getPayload();
                bb.buffer.put(b2);
                return bb.toBytes();
            }
            case 3: {
                return right;
            }
            case 4: {
                return left;
            }
            case 1128: {
                // Throws through checkState when left is null. right is wiped only if present.
                boolean hasLeft = left != null;
                int seed = KeyTable.getIntValue();
                Preconditions2.checkState(hasLeft, ApkCertLoader.decodeString("", (short) ((seed | 0x61df) & (~seed | ~25055))));
                left.reset();
                if (right != null) {
                    right.wipe();
                }
                return null;
            }
            case 10768: {
                int seed = KeyTable.getIntValue();
                short key = (short) (~11762 & seed | ~seed & 0x2df2);
                int seed1 = KeyTable.getIntValue();
                short key1 = (short) ((seed1 | 0x27ef) & (~seed1 | ~10223));
                StringBuilder sb = new StringBuilder();
                // The text form is a decoded prefix, left, a separator, right and a decoded
                // suffix. The parts rely on their own toString.
                sb.append(Sha256Util.decodeString("", key, key1));
                sb.append(left);
                sb.append(ByteUtils4.decodeTextAlt("", (short) (SeedProviderT.nextValue() ^ 0xffff8ca6)));
                sb.append(right);
                int seed2 = SeedGenerator.getCachedInt();
                sb.append(PayloadCodec.decodeStringWithKey("", (short) ((seed2 | 0x4e8e) & (~seed2 | ~20110))));
                return sb.toString();
            }
            default: {
                return super.dispatch(op, args);
            }
        }
    }

    public static Object factory(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())){
            case 9:
                BytesMessage bb = (BytesMessage) args[0];
                KeyPartMessage iv = (KeyPartMessage) args[1];
                // The third constructor argument is always null here.
                return new SessionProvider(bb, iv, null);
        }
        return null;
    }
}
