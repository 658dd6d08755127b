/*
 * Renders a DotTextView by reading its text and, when that text is non-empty and starts with a
 * decoded prefix, opening the text as a URL. The URL opens through the stored title view's
 * context, not through the view being rendered. The work runs in one dispatcher selected by a
 * reduced selector.
 */
package app.ui;

import android.text.TextUtils;

import com.milevo.payapp.menu.setting.termsnpolicy.opensource.OpenSourceTitleDotTextView;
import com.milevo.payapp.widget.DotTextView;

public class OpenSourceTitleClickListener implements DotViewRenderer {
    public final OpenSourceTitleDotTextView textView;

    public OpenSourceTitleClickListener(OpenSourceTitleDotTextView openSourceTitleDotTextView) {
        this.textView = openSourceTitleDotTextView;
    }

    private Object dispatchInternal(int arg0, Object... arg1) {
        switch (arg0%(MersenneRandom.nextInt() ^ 0x586c8949)) {
            // Only remainder 468 acts; every path returns null.
            case 468:
                String text = ((DotTextView) arg1[0]).getText();
                if (!TextUtils.isEmpty(text)) {
                    // Both decoding keys come from fresh seed calls.
                    short sk = (short) (RandomGenerator.getSeedInt() ^ 0xffffdd8a);
                    int seed = RandomGenerator.getSeedInt();
                    // Only texts with the expected prefix are opened as links.
                    if (text.startsWith(KeyedStringDecoder.decode("", sk, (short) (~-22955 & seed | ~seed & ~0x59aa)))) {
                        // The whole text, not just what follows the prefix, is opened as the URL.
                        ActivityLauncher7.openUrl2(this.textView.getContext(), text);
                    }
                }
                return null;
        }
        return null;
    }

    public Object dispatch(int arg0, Object... arg1) {
        return dispatchInternal(arg0, arg1);
    }

    @Override
    public void renderDots(DotTextView dotTextView) {
        // An explicit Object[] passed to a varargs parameter becomes arg1 itself, so arg1[0] is
        // the view.
        Object[] arr = {dotTextView};
        dispatchInternal(982998, arr);
    }

}
