/*
 * Opens an external link from OnlinePaymentReportFragment when a view is clicked. onClick and
 * dispatch feed ids into handleCall, whose selected case decodes a URL, a scheme and an intent
 * action. It then asks the fragment to start an Intent for scheme plus URL. Nothing is launched
 * when the URL is empty. Any exception from building the URI or starting the activity is logged
 * through ErrorLogger instead of being thrown.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ExternalLinkClickListener implements View.OnClickListener {

    public final OnlinePaymentReportFragment context;

    public ExternalLinkClickListener(OnlinePaymentReportFragment context) {
        this.context = context;
    }

    // Routes a call id to the matching case.
    private Object handleCall(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View v = (View) args[0];
                    OnlinePaymentReportFragment context = this.context;
                    int urlSeed = RegisterBank.computeIntHash();
                    // The URL and scheme each come from a decoder helper keyed by two shorts
                    // derived from RegisterBank or SecureSeed values.
                    String url = StringDecoderN.decodeWithOffset("", (short) ((urlSeed | 0x7936) & (~urlSeed | ~31030)),
                            (short) (RegisterBank.computeIntHash() ^ 0x57e4));
                    int schemeSeed = SecureSeed.randomInt();
                    String scheme = StringDecoder2.decodeWithKeyA("", (short) ((schemeSeed | 0x5df4) & (~schemeSeed | ~24052)), (short) (SecureSeed.randomInt() ^ 0x6c3f));
                    // Only the URL is checked for emptiness; the scheme is used as returned.
                    if (StringUtils2.isNotEmpty(url)) {
                        int actionSeed = PcgRandom.nextInt();
                        short key = (short) ((actionSeed | 0xffffeeb5) & (~actionSeed | ~-4427));
                        short step = (short) (PcgRandom.nextInt() ^ 0xffffa6dd);
                        // decode the obfuscated intent action
                        int[] codes = new int[""
                                .length()];
                        StringIterator iterator = new StringIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharMapper mapper = CharMapper.of(ch);
                            // Java binds * and + before ^, so each code is the value minus
                            // (KEYS[index mod length] ^ (index*step + key)). For example, index 1,
                            // step 2, key 3 and a table entry of 4 subtract 4 ^ 5 = 1. The modulo
                            // keeps any length within the table.
                            codes[index] = mapper.encode(mapper.decode(ch) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * step + key));
                            index++;
                        }
                        String action = new String(codes, 0, index);
                        try {
                            // The scheme goes directly in front of the URL with nothing between
                            // them, so any separator has to be part of the scheme string.
                            Uri uri = Uri.parse(new StringBuilder(scheme).append(url).toString());
                            context.startActivity(new Intent(action, uri));
                        } catch (Exception e) {
                            int logSeed = SeedGenerator.getCachedInt();
                            int logSeed2 = SeedGenerator.getCachedInt();
                            // The log tag is decoded with two keys from SeedGenerator and is
                            // logged with the exception's message and the exception itself.
                            ErrorLogger.logError(ByteUtils2.decodeWithKey("",
                                    (short) ((logSeed | 0x7669) & (~logSeed | ~30313)),
                                    (short) ((logSeed2 | 0x2923) & (~logSeed2 | ~10531))), e.getMessage(), e);
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        handleCall(323252, v);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
