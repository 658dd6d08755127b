/*
 * Handles the outcome of a Visa token request. On error it writes an error-level log of the code
 * and message under a tag built at runtime. On success it reads the provisioned token ID for the
 * stored key from the Visa SDK and starts a replenish request for it. That request uses
 * VisaReplenishCallback, which holds both this task and the SDK instance. Both paths go through
 * the key-reduced handle.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.milevo.payapp.toast.logger.Log2;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

public class TokenProvisionTask implements TokenCallback<Object> {

    public final Context context;
    public final TokenKey tokenKey;

    public TokenProvisionTask(Context context, TokenKey tokenKey) {
        this.context = context;
        this.tokenKey = tokenKey;
    }

    private Object handle(int key, Object... args) {
        // the call key is reduced by a runtime value before routing
        switch ((key % (0x586c8949 ^ MersenneRandom.nextInt()))) {
            case 6149: {
                int code = (int) args[0];
                String message = (String) args[1];
                Bundle bundle = (Bundle) args[2];

                // prefixKey is the cached seed XOR a fixed constant, truncated to 16 bits.
                short prefixKey = (short) (SeedGenerator.getCachedInt() ^ 0x4538);
                int[] prefixCodes = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixIndex = "".length();
                while (prefixCursor.hasNext()) {
                    int ch = prefixCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Each code point is lowered by the index XOR prefixKey, since (i & ~k) | (k &
                    // ~i) equals i ^ k.
                    prefixCodes[prefixIndex] = strategy.transform(strategy.measure(ch) - (prefixIndex & ~prefixKey | prefixKey & ~prefixIndex));
                    prefixIndex++;
                }
                String prefix = new String(prefixCodes, "".length(), prefixIndex);
                Log2.Level e = Log2.e;
                // The message reads as the prefix, then the numeric code, then a separator, then
                // the SDK's message text.
                StringBuilder append = new StringBuilder(prefix).append(code);

                int seed = MersenneRandom.nextInt();
                int seed2 = MersenneRandom.nextInt();
                String separator = ReflectionHelper.decodeString("",
                        (short) ((seed | 0xfffffe8e) & (~seed | ~-370)),
                        (short) ((seed2 | 0xffff9396) & (~seed2 | ~-27754)));
                StringBuilder fullMessage = append.append(separator).append(message);

                short tagKey = (short) (SeedProviderT.getSeed() ^ 0xffffe0ac);
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagIndex = "".length();
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    // The table index wraps by modulo, so with four entries position 5 uses entry
                    // 1.
                    short tableValue = ShortTable.values[tagIndex % ShortTable.values.length];
                    int shifted = tagKey + tagIndex;
                    // The subtracted amount is (tagKey + index) XOR the table entry.
                    tagCodes[tagIndex] = strategy.transform(measured - (shifted & ~tableValue | tableValue & ~shifted));
                    tagIndex++;
                }
                String tag = new String(tagCodes, "".length(), tagIndex);
                e.printSend(tag, fullMessage.toString());
            }
            break;
            case 8493: {
                Object result = (Object) args[0];

                VisaPaymentSDK sdk = VisaTokenHelper.getSdk();
                // Both the context and the key come from the constructor, so the token looked up
                // is the one this task was created for.
                String provisionedTokenId = sdk.getTokenData(this.context, this.tokenKey).getVProvisionedTokenID();
                // A fresh ReplenishClient is built for each success, and the SDK instance is
                // passed on so the callback works with the same SDK.
                new ReplenishClient(this.context).fetchReplenishOda(provisionedTokenId, new VisaReplenishCallback(this, sdk));
            }
            break;
        }
        return null;
    }

    @Override
    public void onError(int code, String message, Bundle bundle) {
        handle(843119, code, message, bundle);
    }

    @Override
    public void onSuccess(Object result) {
        handle(251093, result);
    }

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

}
