/*
 * Finishes a VerifyActivityHelper flow from signing callbacks, each of which forwards to handle
 * with its own opcode. One case finishes with 0 and an error built from code 2. Another finishes
 * with -1 and a result built from code 0 and the signed bytes. A third finishes with 0 and no
 * data.
 */
package app.ui;

public class SessionPresenter2 implements PaycoSignCallback {
    public final VerifyActivityHelper owner;

    public SessionPresenter2(VerifyActivityHelper owner) {
        this.owner = owner;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 886:
                {
                    VerifyActivityHelper owner = this.owner;
                    // The error result is built from the owner and code 2 before the owner is
                    // finished.
                    VerifyActivityHelper.finishWithResult(owner, 0, VerifyActivityHelper.buildError(owner, (short) 2));
                    break;
                }
            case 7475:
                {
                    byte[] identityVerifyValue = (byte[]) args[0];
                    VerifyActivityHelper owner = this.owner;
                    // args[0] must be the signed byte array, which becomes part of the result
                    // passed with -1.
                    VerifyActivityHelper.finishWithResult(owner, -1, VerifyActivityHelper.buildResult(owner, (short) 0, identityVerifyValue));
                    break;
                }
            case 11009:
                VerifyActivityHelper.finishWithResult(this.owner, 0, null);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onCancel() {
        handle(716556);
    }

    @Override
    public void onSigned(byte[] identityVerifyValue) {
        // The explicit Object[] makes args[0] the byte array itself, which the signed case casts
        // back to byte[].
        handle(965745, new Object[]{identityVerifyValue});
    }

    @Override
    public void onError() {
        handle(666029);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
