/*
 * Passes each TokenKey in a list to VisaTokenHelper.ensureSdkSession, together with a
 * TokenProvisionTask built from the context and that token. Any exception from that call is caught
 * and logged with a decoded message and a decoded payload, so the loop in removeAll continues with
 * the next token. TAG is built once by a character decode in the static block.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.toast.logger.Log2;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

import java.util.ArrayList;
import java.util.Iterator;

public class TokenKeyRemover {
    public static final String TAG;

    static {
        // decode the tag name
        int mask = ~634824165 & 0x25d69e36 | ~634822198 & 0x25d6a5e5;
        int key = CipherKey.value();
        int staticKey = DispatchSeed.get();
        // s is mask XOR DispatchSeed.get(), written as (~mask & seed) | (~seed & mask).
        short s = (short) (~mask & staticKey | ~staticKey & mask);
        // -829069711 is 0xce956671, so offset is the seed XOR (key XOR 0xce956671), because ^
        // binds more loosely than & and |.
        short offset = (short) (DispatchSeed.get() ^ (key | 0xce956671) & (~key | ~-829069711));
        int[] iArr = new int["".length()];
        PassThroughInputType0 n = new PassThroughInputType0("");
        int i = 0;
        while (n.hasNext()) {
            int bf = n.next();
            CharCodec codec = CharCodec.forChar(bf);
            int code = codec.toCode(bf);
            // shift is s + i, and the next line adds code using (a & b) + (a | b) = a + b.
            // Character i therefore becomes code + s + i - offset.
            int shift = (s & i) + (s | i);
            iArr[i] = codec.fromCode((shift & code) + (shift | code) - offset);
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        // i counts the decoded characters, so only the filled part of iArr becomes TAG.
        TAG = new String(iArr, 0, i);
    }

    public static void removeAll(Context context, ArrayList<TokenKey> list) {
        // A null list does nothing.
        if (list != null) {
            Iterator<TokenKey> it = list.iterator();
            while (it.hasNext()) {
                removeToken(context, it.next());
            }
        }
    }

    public static void removeToken(Context context, TokenKey tokenKey) {
        dispatchRemove(303253, context, tokenKey);
    }

    public static Object dispatchRemove(int variant, Object... objArr) {
        switch (variant % (0x586c8949 ^ DispatchKey.value())) {
            case 3:
                Context context = (Context) objArr[0];
                TokenKey tokenKey = (TokenKey) objArr[1];
                // A null token is skipped.
                if (tokenKey != null) {
                    try {
                        VisaTokenHelper.ensureSdkSession(context, new TokenProvisionTask(context, tokenKey));
                    } catch (Exception e) {
                        Log2.Level logger = Log2.e;
                        short a2 = (short) (DispatchKey.value() ^ 0xffffae54);
                        int[] iArr = new int["".length()];
                        PassThroughInputType0 n = new PassThroughInputType0("");
                        int i2 = 0;
                        while (n.hasNext()) {
                            int bf = n.next();
                            CharCodec codec = CharCodec.forChar(bf);
                            // Character i2 is lowered by a2 + i2 before it is converted back.
                            iArr[i2] = codec.fromCode(codec.toCode(bf) - (a2 + i2));
                            i2 = (i2 & 1) + (i2 | 1);
                        }
                        String str2 = new String(iArr, 0, i2);
                        int l = MessageKey.value();
                        // The decoded message and the decoded payload are sent to the error logger
                        // together with the exception.
                        logger.printSend(str2, PayloadParser.transformString("", (short) ((l | 0x74c3) & (~l | ~29891))), e);
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
