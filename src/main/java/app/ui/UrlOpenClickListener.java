/*
 * A click listener that URL-decodes its stored url, appends a suffix built at click time and
 * starts a login through LoginBridge.startLoginAsync, with a ForwardingMessageListener wrapping
 * the owner. onClick passes a fixed code to openUrl, which acts only when the code's remainder
 * modulo a MersenneRandom-mixed value selects its branch.
 */
package app.ui;

import android.view.View;

import java.net.URLDecoder;

public final class UrlOpenClickListener implements View.OnClickListener {
    public final WelfareCardLostPresenterCallback owner;
    public final String url;

    public UrlOpenClickListener(WelfareCardLostPresenterCallback owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    private Object openUrl(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                WelfareCardLostPresenterCallback owner = this.owner;
                String url = this.url;
                StringBuilder builder = new StringBuilder();
                int charsetSeed = SeedProviderT.getSeed();
                // URLDecoder.decode throws for an unsupported charset name or a malformed percent
                // escape. In either case, this branch returns null without starting a login.
                String charset = ApkCertLoader.decodeString("", (short) (~-3163 & charsetSeed | ~charsetSeed & ~0xc5a));
                StringBuilder decoded;
                try {
                    decoded = builder.append(URLDecoder.decode(url, charset));
                } catch (Exception e) {
                    return null;
                }
                int suffixSeed = RegisterBank.computeIntHash();
                short suffixOffset = (short) (~25675 & suffixSeed | ~suffixSeed & 0x644b);
                int[] suffixChars = new int["".length()];
                StringFeature suffixFeature = new StringFeature("");
                int suffixLength = 0;
                while (suffixFeature.hasNext()) {
                    int codePoint = suffixFeature.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    // Each suffix unit is measured + suffixOffset + position, since (a&b)+(a|b)
                    // equals a+b; for example, 3 and 5 give 1+7 = 8.
                    int shift = suffixOffset + suffixLength;
                    suffixChars[suffixLength] = strategy.transform((shift & measured) + (shift | measured));
                    suffixLength++;
                }
                String suffix = new String(suffixChars, 0, suffixLength);
                try {
                    // decoded already holds the decoded url, and appending the suffix mutates the
                    // same builder before toString.
                    LoginBridge.startLoginAsync(decoded.append(suffix).toString(), false, false, new ForwardingMessageListener(owner));
                } catch (Exception e) {
                    // Failures to start the login are ignored.
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        openUrl(214082, view);
    }

    public Object invoke(int code, Object... args) {
        return openUrl(code, args);
    }
}
