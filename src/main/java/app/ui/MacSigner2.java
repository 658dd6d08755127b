package app.ui;

import javax.crypto.Mac;

public class MacSigner2 implements Signer2 {
    public final Mac mac;

    public MacSigner2(Mac mac2) {
        this.mac = mac2;
    }

    private Object computeMac(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10432:
                return this.mac.doFinal((byte[]) args[0]);
        }
        return null;
    }

    @Override
    public byte[] sign(byte[] data) {
        return (byte[]) ((byte[]) computeMac(507762, new Object[]{data}));
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return computeMac(opcode, args);
    }
}
