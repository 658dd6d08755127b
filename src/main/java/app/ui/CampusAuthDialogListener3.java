/*
 * Shows a dialog when clicked. It inflates the dialog layout, sets the title, and sets the content
 * text. When highlightMode is 0, it makes one range of the content bold and 17dp in size. The
 * range starts at the integer parsed from startIndex, and endIndex is parsed and added to it as a
 * length. The dialog uses the single right button template, puts the result of StringCipher.decode
 * in its message view, and is then shown.
 */
package app.ui;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.menu.campus.activities.CampusAuthSearchResultActivity;

public class CampusAuthDialogListener3 implements View.OnClickListener {
    public final CampusAuthSearchResultActivity activity;
    public final String title;
    public final String content;
    public final int highlightMode;
    public final String startIndex;
    public final String endIndex;

    public CampusAuthDialogListener3(CampusAuthSearchResultActivity activity, String title, String content,
            int highlightMode, String startIndex, String endIndex) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.highlightMode = highlightMode;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public void onClick(View view) {
        View inflate = View.inflate(this.activity, ResourceIds6.layout.campus_auth_dialog_content, null);
        ((TextView) inflate.findViewById(ResourceIds6.id.txt_campus_auth_dialog_title)).setText(this.title);
        TextView textView = (TextView) inflate.findViewById(ResourceIds6.id.txt_campus_auth_dialog_content);
        CampusAuthSearchResultActivity campusAuthSearchResultActivity = this.activity;
        String text = this.content;
        int mode = this.highlightMode;
        String start = this.startIndex;
        String end = this.endIndex;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        if (mode == 0) {
            // Integer.parseInt throws NumberFormatException if either string is not an integer;
            // the parsing only happens in mode 0.
            int spanStart = Integer.parseInt(start);
            int spanLength = Integer.parseInt(end);
            // (a & b) + (a | b) equals a + b
            int spanEnd = (spanLength & spanStart) + (spanLength | spanStart);
            // Style 1 is Typeface.BOLD, and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
            // inserted at either edge stays outside the span.
            spannableStringBuilder.setSpan(new StyleSpan(1), spanStart, spanEnd, 33);
            // Unit 1 is COMPLEX_UNIT_DIP, so 17dp becomes pixels for this screen; at density 2.0
            // the text size is 34 pixels.
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(1, 17.0f,
                    campusAuthSearchResultActivity.getResources().getDisplayMetrics())), spanStart, spanEnd, 33);
        }
        textView.setText(spannableStringBuilder);
        DialogTemplate dialog = new DialogTemplate(this.activity).setView(inflate)
                .setButtonTemplate(DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);
        int salt = CipherSalt.get();
        // The key is the salt XOR 0x359d, written with AND, OR and NOT and then narrowed to a
        // short.
        String message = StringCipher.decode("", (short) (~13725 & salt | ~salt & 0x359d));
        dialog.messageView.setText(message);
        dialog.show();
    }
}
