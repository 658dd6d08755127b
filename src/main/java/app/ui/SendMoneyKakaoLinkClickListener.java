/*
 * On click, shares the dialog view's link URL through KakaoShareHelper. It gets the share title by
 * resolving a class and a method from decoded names and calling that method on the view's context
 * with the sendmoney_kakao_link_btn_title resource id. The last share argument is a string decoded
 * with KeyTable keys. Any failure is rethrown unchecked from onClick.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.View;

import app.ui2.SendMoneyCompleteSendMessageDialogView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SendMoneyKakaoLinkClickListener implements View.OnClickListener {
    public final SendMoneyCompleteSendMessageDialogView dialogView;

    public SendMoneyKakaoLinkClickListener(SendMoneyCompleteSendMessageDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View view) {
        sendKakaoLink(view);
    }

    private void sendKakaoLink(View v) {
        try {
            Context context = dialogView.getContext();
            String linkUrl = dialogView.linkUrl;
            Context resourceContext = dialogView.getContext();
            int titleResId = R.string.sendmoney_kakao_link_btn_title;
            int classSeed = ViewSeed.value();
            int classSeed1 = ViewSeed.value();
            Class<?> contextClass = Class.forName(PairKeyCipher.decode("",
                    (short) (~-15840 & classSeed | ~classSeed & ~0x3ddf), (short) (~-25794 & classSeed1 | ~classSeed1 & ~0x64c1)));
            // The resolved method must take exactly one int, which is the resource id passed
            // below.
            Class[] parameterTypes = {int.class};
            Object[] arguments = {titleResId};
            int nameSeed = StringSeed.value();
            short nameKey = (short) ((nameSeed | 0x64a5) & (~nameSeed | ~25765));
            int nameSeed1 = StringSeed.value();
            short nameStep = (short) (~8613 & nameSeed1 | ~nameSeed1 & 0x21a5);
            // decodes the name of the method that resolves the title resource
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                short tableKey = KeyTable.keys[nameLength % KeyTable.keys.length];
                int mask = nameLength * nameStep + nameKey;
                // Each character is shifted down by the table key XOR (nameLength * nameStep +
                // nameKey).
                nameCodes[nameLength] = mapper.fromCode(code - (~mask & tableKey | ~tableKey & mask));
                int carry = 1;
                // Bitwise increment of nameLength by one, e.g. 3 becomes 4, which also moves to
                // the next KeyTable index.
                while (carry != 0) {
                    int sum = nameLength ^ carry;
                    carry = (nameLength & carry) << 1;
                    nameLength = sum;
                }
            }
            Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
            Object title;
            try {
                method.setAccessible(true);
                // Invoked on the view's context; the result is cast to String for the share call,
                // so a return value that is not a String throws ClassCastException.
                title = method.invoke(resourceContext, arguments);
            } catch (InvocationTargetException e) {
                // Rethrows the target method's own exception instead of the reflective wrapper.
                throw e.getCause();
            }
            int querySeed = QuerySeed.value();
            short extraKey = (short) ((querySeed | 0xffff88d2) & (~querySeed | ~-30510));
            int querySeed1 = QuerySeed.value();
            short extraStep = (short) ((querySeed1 | 0xffffcf4f) & (~querySeed1 | ~-12465));
            // decodes the last argument of the share call
            int[] extraCodes = new int["".length()];
            CodePointReader extraReader = new CodePointReader("");
            int extraLength = 0;
            while (extraReader.hasNext()) {
                int codePoint = extraReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                short tableKey = KeyTable.keys[extraLength % KeyTable.keys.length];
                int mask = extraKey + extraKey;
                int step = extraLength * extraStep;
                // Bitwise loop giving mask = 2 * extraKey + extraLength * extraStep, e.g. extraKey
                // 3, extraStep 2 and index 4 give 6 + 8 = 14.
                while (step != 0) {
                    int sum = mask ^ step;
                    step = (mask & step) << 1;
                    mask = sum;
                }
                // Unlike the name decoding, this step adds the XOR of mask and table key to the
                // code.
                extraCodes[extraLength] = mapper.fromCode((~mask & tableKey | ~tableKey & mask) + code);
                extraLength++;
            }
            KakaoShareHelper.shareLinkTemplate(context, linkUrl, (String) title, new String(extraCodes, 0, extraLength));
        } catch (Throwable thrown) {
            // Checked exceptions from reflection or the share call leave onClick unchecked.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
