/*
 * Presenter for a terms screen that supplies request headers and loads the member's profile. Every
 * public method routes to runAction with its own selector. One case builds a fresh header map on
 * each call. Another shows loading on the TermsView and asks MemberProfileLoader for the BIRTHDAY
 * scope, with a ProfileResponseHandler wrapping the helper and the BirthDateValidator callback.
 * The remaining cases drive the view's empty state and title.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import com.ixdatro.payco.login.model.MemberProfileScope;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter implements AuthHandler {
    private Object runAction(int i, Object... objArr) {
        // headers is assigned only in the header case, so every other matched case returns null,
        // just as default does.
        Map<String, String> headers = null;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1250: {
                headers = new HashMap<>();
                int randomInt = SecureSeed.randomInt();
                // (r | 0x6580) & (~r | ~25984) is r XOR 0x6580 cut to a short, and it serves as
                // the key for decoding the first header name.
                headers.put(ByteUtils2.decodeWithShift("", (short) ((randomInt | 0x6580) & (~randomInt | ~25984))), AppVersionHelper.getVersionName());
                int nextInt = MersenneRandom.nextInt();
                // ~-11465 is 11464, which is 0x2cc8, so this is the complement of nextInt XOR
                // 0x2cc8.
                short s = (short) (~-11465 & nextInt | ~nextInt & ~0x2cc8);
                int nextInt2 = MersenneRandom.nextInt();
                short s2 = (short) (~-23023 & nextInt2 | ~nextInt2 & ~0x59ee);
                int[] keyCodes = new int["".length()];
                StringCursor keyCursor = new StringCursor("");
                int keyLength = 0;
                while (keyCursor.hasNext()) {
                    int codePoint = keyCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    int shift = s + keyLength;
                    // Each key code point is measure(c) minus (s + position) plus s2, re-encoded
                    // by its strategy.
                    keyCodes[keyLength] = strategy.transform(measured - shift + s2);
                    keyLength++;
                }
                String str2 = new String(keyCodes, 0, keyLength);
                int intValue = KeyTable.getIntValue();
                // s3 is intValue XOR 0x4bc2 and s4 is intValue2 XOR 0x1c1f, both cut to shorts.
                short s3 = (short) (~19394 & intValue | ~intValue & 0x4bc2);
                int intValue2 = KeyTable.getIntValue();
                short s4 = (short) (~7199 & intValue2 | ~intValue2 & 0x1c1f);
                int[] valueCodes = new int["".length()];
                StringCursor valueCursor = new StringCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int codePoint = valueCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    int step = valueLength * s4;
                    // Each value code point gets (position * s4) XOR s3 added, so position 0 is
                    // shifted by s3 alone.
                    valueCodes[valueLength] = strategy.transform((~s3 & step | ~step & s3) + measured);
                    valueLength++;
                }
                headers.put(str2, new String(valueCodes, 0, valueLength));
                short s5 = (short) (SecureSeed.randomInt() ^ 0x3aec);
                int randomInt2 = SecureSeed.randomInt();
                // The third header's name key is the random value XOR 0x6f6b, and its value is the
                // device's Android release string.
                headers.put(AppUtils2.decodeWithKey("", s5, (short) (~28523 & randomInt2 | ~randomInt2 & 0x6f6b)), Build.VERSION.RELEASE);
                break;
            }
            case 7056: {
                Context context = (Context) objArr[0];
                // Loading is switched on before the profile request is issued.
                this.view.setLoading(true);
                ProfileRequester requester = this.helper;
                LoadCallback2 loadCallback = this.callback;
                // The helper and callback are read into locals and passed at this moment, so later
                // reassigning either field does not change the handler built here.
                MemberProfileLoader.requestProfile(new MemberProfileScope[]{MemberProfileScope.BIRTHDAY}, new ProfileResponseHandler(requester, loadCallback));
                break;
            }
            case 9281:
                break;
            case 10497:
                // hideEmpty is called before showEmpty, so the view is reset before it shows the
                // empty state again.
                this.view.hideEmpty();
                this.view.showEmpty();
                break;
            case 11019:
                // The String is the second argument, after the Context, and is shown as the title.
                this.view.showTitle2((String) objArr[1]);
                break;
            default:
                return null;
        }
        return headers;
    }

    public ProfileRequester helper;
    public TermsView view;
    public final String tag;
    /**
     * Created during field initialisation, before the constructor body runs, and holds a reference
     * to this presenter.
     */
    public LoadCallback2<String> callback = new BirthDateValidator(this);

    public LoginPresenter(TermsView termsView) {
        int seedInt = PcgRandom.seedInt();
        // -19917 is 0xffffb233 as an int, so key is seed XOR 0xffffb233 cut to a short.
        short key = (short) ((seedInt | 0xffffb233) & (~seedInt | ~-19917));
        int[] tagCodes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // (key & index) + (key | index) equals key + index, so each code point is shifted up
            // by key plus its position; for example, key 5 at index 2 adds 7.
            tagCodes[index] = strategy.transform((key & index) + (key | index) + strategy.measure(codePoint));
            index++;
        }
        this.tag = new String(tagCodes, 0, index);
        this.view = termsView;
        // Each presenter gets its own ProfileRequester.
        this.helper = new ProfileRequester();
    }

    @Override
    public Map<String, String> getHeaders() {
        return (Map) runAction(377280, new Object[0]);
    }

    @Override
    public void release() {
        runAction(1125241, new Object[0]);
    }

    @Override
    public void start() {
        runAction(665517, new Object[0]);
    }

    @Override
    public void onMessage(Context context, String str) {
        runAction(690299, context, str);
    }

    @Override
    public void onStart(Context context) {
        runAction(941066, context);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return runAction(i, objArr);
    }
}
