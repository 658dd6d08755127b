/*
 * Relays TSM client connection events to the controller's PaymentServiceListener. Both interface
 * methods pass fixed opcodes to dispatchConnect. Case 8426 reports keyed text through onResult.
 * Case 8427 asks for the agent state and calls onServiceConnected when it equals 2000. Otherwise
 * it reports, through onResult, a string built by per-character key arithmetic.
 */
package app.ui;

import com.lguplus.usimlib.TsmClientConnectListener;

public class TsmConnectListener implements TsmClientConnectListener {
    public final UsimChannelController controller;

    public TsmConnectListener(UsimChannelController usimChannelController) {
        this.controller = usimChannelController;
    }

    private Object dispatchConnect(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8426:
                this.controller.listener.onResult(ByteUtils4.decodeTextAlt("", (short) (PcgRandom.nextInt() ^ 0xffff8a89)));
                return null;
            case 8427:
                // Only the exact state 2000 counts as connected; any other value takes the
                // onResult path.
                if (this.controller.tsmClient.requestAgentState() == 2000) {
                    this.controller.listener.onServiceConnected();
                    return null;
                }
                PaymentServiceListener paymentServiceListener = this.controller.listener;
                int nextInt = MersenneRandom.nextInt();
                // priA is nextInt XOR -27996, written in the (~a & b) | (~b & a) form of exclusive
                // or.
                short priA = (short) ((~-27996 & nextInt) | (~nextInt & -27996));
                int[] iArr = new int[0];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int nextCh = cursor.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(nextCh);
                    int measure = shiftStrategy.measure(nextCh);
                    // priB cycles through ShortTable.values by position; for example, with four
                    // entries, position 5 uses entry 1.
                    short priB = ShortTable.values[i % ShortTable.values.length];
                    int i2 = priA + priA;
                    int i3 = i;
                    while (i3 != 0) {
                        int i4 = i2 ^ i3;
                        i3 = (i2 & i3) << 1;
                        i2 = i4;
                    }
                    // i7 first holds priB XOR (2 * priA + i), since (b | x) & (~b | ~x) is
                    // exclusive or; the loop that follows adds the measure.
                    int i5 = priB | i2;
                    int i6 = measure;
                    int i7 = i5 & (~priB | ~i2);
                    while (i6 != 0) {
                        int i8 = i7 ^ i6;
                        i6 = (i7 & i6) << 1;
                        i7 = i8;
                    }
                    iArr[i] = shiftStrategy.transform(i7);
                    // (i & 1) + (i | 1) adds 1 to i, moving to the next output slot.
                    i = (i & 1) + (i | 1);
                }
                paymentServiceListener.onResult(new String(iArr, 0, i));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onServiceConnectFail() {
        dispatchConnect(651316, new Object[0]);
    }

    @Override
    public void onServiceConnected() {
        dispatchConnect(809007, new Object[0]);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchConnect(opcode, args);
    }
}
