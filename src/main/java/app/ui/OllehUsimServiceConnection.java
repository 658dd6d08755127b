/*
 * Passes the outcome of a UFinConnection service connection to the callback held by a
 * ChannelTransportB. Both overridden callbacks and the public dispatch method go into one private
 * handler, which picks a branch from a reduced event key. One branch matches a result code against
 * three strings computed at run time and reports a KT carrier, a USIM check result, a USIM read
 * result or an error. The other branch logs, asks the transport's connection for a handle using
 * the transport's service key, and then reports either a connect failure or a connection. The
 * transport given to the constructor is the only state the object keeps.
 */
package app.ui;

import com.kt.ollehusimmanager.otaclient.UFinConnection;
import com.milevo.payapp.toast.logger.Log2;

public class OllehUsimServiceConnection extends UFinConnection {

    /**
     * Supplies the callback, connection and serviceKey that the handler reads; it is set once in
     * the constructor and never replaced.
     */
    public final ChannelTransportB serviceCallback;

    public OllehUsimServiceConnection(ChannelTransportB channelTransport) {
        this.serviceCallback = channelTransport;
    }

    private Object handleServiceEvent(int event, Object... args) {
        // The key is taken modulo a value computed at run time, and the remainder picks the
        // branch; only remainders 1 and 2 do work, and any other remainder returns null with no
        // side effect.
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                Object[] formatArgs = new Object[1];
                // Branch 1 expects args[0] to be a String; another type throws ClassCastException,
                // and an empty args array throws ArrayIndexOutOfBoundsException.
                String resultCode = (String) args[0];
                formatArgs[0] = resultCode;
                int key = KeyProvider.value();
                // The formatted message is logged here, and it is passed to onError only when no
                // known code matches.
                String message = String.format(FormatDecoder.decode("",
                        (short) (~-1887 & key | ~key & ~0x75e)), formatArgs);
                Log2.e.printSend(TagDecoder.decode("", (short) (SaltProvider.value() ^ 0xffffbb6c),
                        (short) (SaltProvider.value() ^ 0xffff9d39)), message);
                int offsetKey = OffsetProvider.value();
                // The three comparisons run in a fixed order, and each break skips the later ones,
                // so the first match wins; a null resultCode matches none of them and ends at
                // onError.
                if (CodeDecoder.decode("", (short) ((offsetKey | 0x3808) & (~offsetKey | ~14344))).equals(resultCode)) {
                    this.serviceCallback.callback.onCarrierResolved(TmoneyConstants.TmoneyCarrierType.KT);
                    break;
                }
                if (IntMath.decode("", (short) (SeedProvider.value() ^ 0x1987), (short) (SeedProvider.value() ^ 0x5d68)).equals(resultCode)) {
                    this.serviceCallback.callback.onUsimCheckResult();
                    break;
                }
                // Decode the obfuscated result code to compare against
                int maskKey = MaskProvider.value();
                // The expression equals key XOR 0x53fb cut to 16 bits; for example, key 0 gives a
                // mask of 21499.
                short mask = (short) (~21499 & maskKey | ~maskKey & 0x53fb);
                // The array is sized by char count, and a string never has more code points than
                // chars, so the writes stay in bounds.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Each offset is lowered by the mask plus its position, so the same input
                    // character at index 0 and at index 2 maps to outputs two apart.
                    codePoints[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (mask + length));
                    length++;
                }
                if (new String(codePoints, 0, length).equals(resultCode)) {
                    this.serviceCallback.callback.onUsimReadResult();
                    break;
                }
                // Reached only when none of the three codes equals resultCode.
                this.serviceCallback.callback.onError(message);
                break;
            }
            case 2: {
                int offsetKey = OffsetProvider.value();
                // The mask argument equals key XOR 0x624a cut to 16 bits.
                String message = CodeDecoder.decodeMessage("",
                        (short) (~25162 & offsetKey | ~offsetKey & 0x624a));
                // Decode the obfuscated log tag
                int maskKey = MaskProvider.value();
                // This equals key XOR 0xb70 cut to 16 bits.
                short mask = (short) ((maskKey | 0xb70) & (~maskKey | ~2928));
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    int shift = mask;
                    int carry = mask;
                    // Adds carry into shift with XOR and a shifted AND until no carry is left;
                    // because both start at mask, the result is 2*mask, so a mask of 3 gives 6.
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // total starts at 2*mask plus the index, and the next loop adds the offset the
                    // same way, so each output is offset + 2*mask + index.
                    int total = shift + length;
                    while (offset != 0) {
                        int sum = total ^ offset;
                        offset = (total & offset) << 1;
                        total = sum;
                    }
                    codePoints[length] = mapper.fromOffset(total);
                    // (length & 1) + (length | 1) always equals length + 1; for example, 4 gives 0
                    // + 5 and 5 gives 1 + 5.
                    length = (length & 1) + (length | 1);
                }
                String tag = new String(codePoints, 0, length);
                ErrorLogger.info(tag, message);
                Object[] handleArgs = new Object[1];
                // The handle is requested with the transport's service key and a new one-element
                // int array, and it is logged before it is checked.
                long handle = this.serviceCallback.connection.UFIN_GetHandle(this.serviceCallback.serviceKey, new int[1]);
                handleArgs[0] = Long.valueOf(handle);
                int firstSalt = SaltProvider.value();
                int secondSalt = SaltProvider.value();
                ErrorLogger.warnf(tag,
                        PatternDecoder.decode("", (short) (~-31125 & firstSalt | ~firstSalt & ~0x7994),
                                (short) ((secondSalt | 0xffffe2c4) & (~secondSalt | ~-7484))), handleArgs);
                // A handle of 3 is reported as a failure through this object's own
                // onServiceConnectFail, which enters the handler again with another key; any other
                // handle is reported as a connection.
                if (handle == 3L) {
                    Object[] failArgs = new Object[]{Long.valueOf(handle)};
                    int shiftKey = ShiftProvider.value();
                    onServiceConnectFail(String.format(IntMath.decode("",
                            (short) ((shiftKey | 0x429a) & (~shiftKey | ~17050)), (short) (ShiftProvider.value() ^ 0x273e)), failArgs));
                    break;
                }
                this.serviceCallback.callback.onServiceConnected();
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onServiceConnected() {
        // Both callbacks pass a fixed key, so the branch they reach depends on the divisor
        // computed at run time.
        handleServiceEvent(958272, new Object[0]);
    }

    @Override
    public void onServiceConnectFail(String message) {
        handleServiceEvent(873361, message);
    }

    /**
     * Lets other code call the handler with any key and arguments.
     */
    public Object dispatch(int event, Object... args) {
        return handleServiceEvent(event, args);
    }
}
