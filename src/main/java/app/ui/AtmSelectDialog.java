/*
 * A full-screen dialog showing three buttons (withdraw, deposit and list), each wired to its own
 * listener object that is handed this dialog. onCreateView, onStart and bindClickListeners each
 * forward to dispatch with a fixed numeric id. dispatch picks its branch from the remainder of
 * that id against a runtime value, and any remainder it does not match goes to the superclass
 * dispatch. The inflating branch stores the layout in rootView, and the rebinding branch reads
 * rootView, so that branch needs inflation to have happened first.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class AtmSelectDialog extends FullScreenDialog {

    /**
     * Holds the inflated layout. It is null until the inflating branch runs, and the rebinding
     * branch dereferences it without a check.
     */
    public View rootView;
    public SelectCashboxPresenter presenter;
    public static final String dialogTag;

    static {
        // Builds dialogTag once at class load. A cursor walks a source string's code points, and
        // each code point's ordinal is raised by (index * step) XOR seed before being mapped back.
        // Both seed and step come from runtime table values.
        int nonceValue = NonceSource.current();
        int mask = 0x8b708f7 ^ 0xc6224fbb;
        // (a | b) & (~a | ~b) equals a ^ b. For example, a = 5 (0101) and b = 3 (0011) give 0111 &
        // ~0001 = 0110 = 6.
        int mixed = (nonceValue | mask) & (~nonceValue | ~mask);
        int secureValue = SecureSeed.randomInt();
        int maskValue = MaskTable.current();
        short seed = (short) ((maskValue | mixed) & (~maskValue | ~mixed));
        short step = (short) (MaskTable.current() ^ (secureValue | 0xad952e37) & (~secureValue | ~-1382732233));
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            int scaled = length * step;
            codePoints[length] = mapper.fromOrdinal(((scaled | seed) & (~scaled | ~seed)) + ordinal);
            length++;
        }
        // Only the first length entries of the array are copied into the string.
        dialogTag = new String(codePoints, 0, length);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatch(291126, inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        dispatch(618637);
    }

    private void bindClickListeners() {
        dispatch(776325);
    }

    public Object dispatchCall(int id, Object... args) {
        return dispatch(id, args);
    }

    public Object dispatch(int id, Object... args) {
        // Java's % takes the sign of id, so the positive ids used here give a non-negative
        // remainder. A zero modulus would throw ArithmeticException.
        int caseId = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 7: {
                // The superclass start runs before the dialog window is adjusted.
                super.onStart();

                Dialog dialog = getDialog();

                // getDialog can return null, and in that case the window changes are skipped.
                if (dialog != null) {
                    Window window = dialog.getWindow();

                    // Color 0 is fully transparent ARGB, so only the inflated layout draws.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.getAttributes().horizontalMargin = 0F;
                }
                break;
            }
            case 6: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                // Window.requestFeature has to precede content being set, which happens after this
                // view is returned.
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

                // With attachToRoot set to false, the parent attaches the view itself while the
                // container still supplies the layout parameters.
                rootView = inflater.inflate(R.layout.dialog_atm_select, container, false);

                View withdrawBtn = rootView.findViewById(R.id.withdrawBtn);
                View depositBtn = rootView.findViewById(R.id.depositBtn);
                View listBtn = rootView.findViewById(R.id.listBtn);

                withdrawBtn.setOnClickListener(new DialogDismissClickListener3(this));
                depositBtn.setOnClickListener(new DismissClickListener11(this));
                listBtn.setOnClickListener(new DialogDismissClickListener2(this));

                return rootView;
            }
            // Reattaches the same three listeners to the views already in rootView.
            case 5: {
                View withdrawBtn = rootView.findViewById(R.id.withdrawBtn);
                View depositBtn = rootView.findViewById(R.id.depositBtn);
                View listBtn = rootView.findViewById(R.id.listBtn);

                withdrawBtn.setOnClickListener(new DialogDismissClickListener3(this));
                depositBtn.setOnClickListener(new DismissClickListener11(this));
                listBtn.setOnClickListener(new DialogDismissClickListener2(this));
                break;
            }
            default:
                // The superclass receives the reduced caseId, not the original id.
                return super.dispatch(caseId, args);
        }
        return null;
    }
}
