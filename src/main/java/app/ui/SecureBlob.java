/*
 * Wraps a byte array. The constructor reads a ByteFrame built from SEED and the given bytes, keeps
 * its payload and validates it. getData, withData and validate all go through dispatch: one case
 * replaces data and returns this, one validates and returns the data repacked by a PacketBuilder,
 * and one checks through Preconditions2.checkState that data is non-null and non-empty.
 */
package app.ui;

public class SecureBlob implements Startable {
    /**
     * Public, non-final static shared by ByteFrame.fromBytes and PacketBuilder, so changing it
     * affects framing for every instance.
     */
    public static short SEED = 11782;
    public byte[] data;

    /**
     * Leaves data null until withData assigns an array.
     */
    public SecureBlob() {
    }

    public SecureBlob(byte[] blob) {
        ByteFrame buf = ByteFrame.fromBytes(SEED, blob);
        data = buf.getPayload();
        validate();
    }

    @Override
    public void validate() {
        dispatch(789578);
    }

    public byte[] getData() {
        return (byte[]) dispatch(836971);
    }

    public SecureBlob withData(final byte[] data) {
        return (SecureBlob) dispatch(1140222, data);
    }

    public Object invoke(int obfuscatedIndex, Object... args) {
        return dispatch(obfuscatedIndex, args);
    }

    public Object dispatch(int obfuscatedIndex, Object... args) {
        int index = obfuscatedIndex % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 2:
                this.data = (byte[]) args[0];
                return this;
            case 1:
                validate();
                PacketBuilder builder = new PacketBuilder(SEED);
                builder.buffer.put(data);
                return builder.toBytes();
            case 1128:
                // The null check comes before the length read below, which reads this.data.length.
                boolean hasData = this.data != null;
                int seed = SecureSeed.randomInt();
                Preconditions2.checkState(hasData, CertificateUtil.decodeStringA("", (short) (~14121 & seed | ~seed & 0x3729)));
                boolean notEmpty = this.data.length != 0;
                int seed1 = SecureSeed.randomInt();
                int seed2 = SecureSeed.randomInt();
                Preconditions2.checkState(notEmpty, ReflectionHelper.decodeString("", (short) ((seed1 | 0x157a) & (~seed1 | ~5498)), (short) ((seed2 | 0x67ae) & (~seed2 | ~26542))));
                break;
        }
        return null;
    }
}
