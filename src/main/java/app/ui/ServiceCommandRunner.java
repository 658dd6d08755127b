/*
 * Maps pause, cancel, resume and finish onto numbered commands for one handler, which picks a
 * branch by the command's remainder against a runtime-derived divisor. One branch decodes a flag
 * value into the holder's request as accountCertificationRequiredYn and then sends a broadcast
 * action from the holder's activity. Three other case labels share an empty branch.
 */
package app.ui;

public class ServiceCommandRunner implements PaymentTaskController {

    /**
     * Supplies both the request that receives the flag and the activity used as the broadcast
     * context.
     */
    public final LauncherAction holder;

    public ServiceCommandRunner(LauncherAction holder) {
        this.holder = holder;
    }

    @Override
    public void pause() {
        this.handle(971290);
    }

    @Override
    public void cancel() {
        this.handle(778210);
    }

    @Override
    public void resume() {
        this.handle(43847);
    }

    @Override
    public void finish() {
        this.handle(711113);
    }


    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    private Object handle(int cmd, Object ... args) {
        int idx = cmd % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (idx) {
            case 890: {
                // decode the flag value character by character
                short key = (short)(SeedGenerator.getCachedInt() ^ 0x51b0);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    // Each character value is reduced by the key plus its position, so position 0
                    // subtracts key and position 1 subtracts key + 1.
                    decoded[index] = transform.toChar(transform.toValue(codePoint) - (key + index));
                    index++;
                }
                // The flag is stored on the request before the broadcast is sent.
                this.holder.request.accountCertificationRequiredYn = new String(decoded, 0, index);
                // The action name is built at run time by PayloadParser from a runtime-derived
                // short.
                BroadcastHelper.sendAction(this.holder.activity, PayloadParser.transformString("", (short)(MersenneRandom.nextInt() ^ 0xFFFFE2A8)));
                return null;
            }
            // These labels fall through to one branch that only returns null.
            case 7457: 
            case 7573: 
            case 1890: {
                return null;
            }
            default: break;
        }
        return null;
    }
}
