/*
 * On a click, inflates the campus auth dialog layout against the activity and shows it as a
 * two-button dialog. The title is set as plain text. The content is set through a span builder
 * that can bold and enlarge one range. The right button gets a label built at runtime. onClick and
 * runAction both pass through dispatch, which reduces the code modulo a runtime key. Only one case
 * does any work, and every other code returns null.
 */
package app.ui;

import com.milevo.payapp.R;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.menu.campus.activities.CampusQRAuthActivity;

public class CampusAuthDialogClickListener implements View.OnClickListener {
    public final CampusQRAuthActivity activity;
    public final String content;
    /**
     * Both range fields are kept as strings and parsed only when bold styling is on, so they must
     * then hold decimal integers. A non-numeric value throws NumberFormatException at click time.
     */
    public final String range_length;
    public final String range_pos;
    public final String title;
    /**
     * Zero turns on bold and size styling for the range; any other value leaves the content
     * unstyled.
     */
    public final int applyBoldStyle;

    public CampusAuthDialogClickListener(CampusQRAuthActivity activity, String title, String content,
                                         int applyBoldStyle, String range_pos, String range_length) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.applyBoldStyle = applyBoldStyle;
        this.range_pos = range_pos;
        this.range_length = range_length;
    }

    // Routes each call by its code modulo a runtime key
    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ SeedSource.current())) {
            case 7872:
                {
                    View contentView = View.inflate(activity, R.layout.campus_auth_dialog_content, null);
                    ((TextView) contentView.findViewById(R.id.txt_campus_auth_dialog_title)).setText(title);
                    TextView contentTextView = (TextView) contentView.findViewById(R.id.txt_campus_auth_dialog_content);

                    // 범위적용
                    SpannableStringBuilder sb;
                    int start, end;
                    sb = new SpannableStringBuilder(content);

                    // 굵게
                    if (applyBoldStyle == 0) {
                        start = Integer.parseInt(range_pos);
                        // The span runs from start up to start plus length, exclusive. For
                        // example, pos "4" with length "3" covers characters 4, 5 and 6. Both ends
                        // must lie within the content, or setSpan throws.
                        end = start + Integer.parseInt(range_length);
                        sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 17 dip is converted to pixels with the activity's display metrics,
                        // because AbsoluteSizeSpan here takes a pixel size. The text therefore
                        // keeps the same physical size on screens of any density.
                        sb.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, activity.getResources().getDisplayMetrics())), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // 폰트 사이즈 17dp 적용
                    contentTextView.setText(sb);

                    DialogTemplate dialogBuilder = new DialogTemplate(activity).setView(contentView)
                            .setButtonTemplate(DialogTemplate.DialogButtonTemplate.NEGATIVE_POSITIVE);
                    int seed = SeedSource.current();
                    String buttonLabel = TextVault.decode("", (short) (~-6156 & seed | ~seed & ~0x180b));
                    dialogBuilder.rightButton.setText(buttonLabel);
                    dialogBuilder.show();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(32132, view);
    }

    public Object runAction(int code, Object... args) {
        return dispatch(code, args);
    }
}
