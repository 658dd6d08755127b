/*
 * Computes a MAC over a byte array with a Mac supplied by the caller, through the coded dispatch
 * used elsewhere.
 */
package app.ui;

import javax.crypto.Mac;

public class MacSigner implements Signer2 {
    public final Mac mac;

    public MacSigner(Mac mac2) {
        this.mac = mac2;
    }

    private Object dispatchSign(int i, Object... objArr) {
        // the case is the call code modulo a runtime key
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10432:
                // Mac.doFinal needs an initialized Mac and resets it afterwards, so each sign call
                // is independent.
                return this.mac.doFinal((byte[]) objArr[0]);
            default:
                // sign returns null when the code matches no label.
                return null;
        }
    }

    @Override // app.ui.Signer2
    public byte[] sign(byte[] bArr) {
        return (byte[]) dispatchSign(689712, bArr);
    }

    @Override // app.ui.Signer2
    public Object dispatch(int i, Object... objArr) {
        return dispatchSign(i, objArr);
    }
}
