package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

public class PermissionDialogFragment extends DialogFragment {
    public static final String ARGUMENT_KEY_PRIMARY;
    public static final String ARGUMENT_KEY_SECONDARY;

    static {
        int randomA = ~1331732766 & 0x99d271c | ~161294108 & 0x4f60a11e;
        int xorKey = (randomA | 0xb9022985) & (~randomA | ~-1191040635);
        int xorMask = SeedGenerator.getCachedInt() ^ 0xa740d7b0;
        int seed = PcgRandom.nextInt();
        ARGUMENT_KEY_PRIMARY = CertificateUtil.decodeStringA("", (short) ((seed | xorKey) & (~seed | ~xorKey)), (short) (PcgRandom.nextInt() ^ xorMask));
        int rndA = (0x98c37a9 | 0x98c5ccc) & (~160184233 | ~160193740);
        int rndBase = 0x1b6562 ^ 0x69b4386;
        int rndB = (rndBase | 0x680715b) & (~rndBase | ~109080923);
        int seedA = SeedProvider.nextInt();
        short keyA = (short) ((seedA | rndA) & (~seedA | ~rndA));
        int seedB = SeedProvider.nextInt();
        short keyB = (short) ((seedB | rndB) & (~seedB | ~rndB));
        int[] chars = new int["".length()];
        CodePointIterator iter = new CodePointIterator("");
        int idx = 0;
        while (iter.hasNext()) {
            int ch = iter.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            short keyShort = ShortTable.values[idx % ShortTable.values.length];
            int scaled = idx * keyB;
            int mixedKey = (scaled & keyA) + (scaled | keyA);
            chars[idx] = codec.transform(measured - ((keyShort | mixedKey) & (~keyShort | ~mixedKey)));
            idx++;
        }
        ARGUMENT_KEY_SECONDARY = new String(chars, 0, idx);
    }

    public String primaryMessage = "";
    public String secondaryMessage = "";
    public CancelableCallback cancelListener = null;

    private Object dispatchDialog(int code, Object... args) {
        View dialogView = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 76: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                View view = inflater.inflate(ResourceIds4.layout.permission_dialog, container, false);
                dialogView = view;
                Bundle bundle = getArguments();
                if (bundle != null) {
                    int seedA = KeySeed.nextInt();
                    short keyA = (short) (~-21744 & seedA | ~seedA & ~0x54ef);
                    int seedB = KeySeed.nextInt();
                    short keyB = (short) ((seedB | 0xffffa15e) & (~seedB | ~-24226));
                    int[] chars = new int["".length()];
                    CodePointIterator iter = new CodePointIterator("");
                    int idx = 0;
                    while (iter.hasNext()) {
                        int ch = iter.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int measured = codec.measure(ch);
                        int shortValue = ShortTable.values[idx % ShortTable.values.length];
                        int term2 = keyB * idx;
                        int term3 = keyA + keyA + term2;
                        int keys = shortValue ^ term3;
                        int adjusted = keys + measured;
                        chars[idx] = codec.transform(adjusted);
                        // adds one to idx through a carry loop
                        int carry = 1;
                        while (carry != 0) {
                            int xorResult = idx ^ carry;
                            carry = (idx & carry) << 1;
                            idx = xorResult;
                        }
                    }
                    String key1 = new String(chars, 0, idx);
                    primaryMessage = bundle.getString(key1, "");
                    int seedC = MersenneRandom.nextInt();
                    short keyC = (short) (~-22301 & seedC | ~seedC & ~0x571c);
                    String key2 = TextDecoder.decodeShifted("", keyC);
                    secondaryMessage = bundle.getString(key2, "");
                }
                TextView subMsg1Text = (TextView) view.findViewById(ResourceIds4.id.permission_default_ui_sub_1_msg_txt);
                String htmlContent = String.format(getString(ResourceIds4.string.permission_default_ui_sub_1_msg), primaryMessage, secondaryMessage);
                subMsg1Text.setText(Html.fromHtml(htmlContent, 63));
                TextView subMsg2Text = (TextView) view.findViewById(ResourceIds4.id.permission_default_ui_sub_2_msg_txt);
                String formatted = String.format(getString(ResourceIds4.string.permission_default_ui_sub_2_msg), primaryMessage);
                subMsg2Text.setText(formatted);
                BottomActionButtonBar bottomButton = (BottomActionButtonBar) view.findViewById(ResourceIds4.id.permission_bottom_button);
                bottomButton.setOnBottomActionButtonListener(new BottomActionListener(this));
                break;
            }
            case 95: {
                super.onStart();
                Dialog dialog = getDialog();
                if (dialog == null) {
                    break;
                }
                Window window = dialog.getWindow();
                if (window == null) {
                    break;
                }
                window.setLayout(-1, -1);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setGravity(17);
                window.getAttributes().horizontalMargin = 0.0f;
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0.0f;
                // clears bit 0x2 (dim behind) from the window flags
                params.flags = params.flags - 3 - (params.flags | -3);
                window.setAttributes(params);
                break;
            }
            case 187: {
                View view = (View) args[0];
                TextView subMsg1Text = (TextView) view.findViewById(ResourceIds4.id.permission_default_ui_sub_1_msg_txt);
                String htmlContent = String.format(getString(ResourceIds4.string.permission_default_ui_sub_1_msg), primaryMessage, secondaryMessage);
                subMsg1Text.setText(Html.fromHtml(htmlContent, 63));
                TextView subMsg2Text = (TextView) view.findViewById(ResourceIds4.id.permission_default_ui_sub_2_msg_txt);
                subMsg2Text.setText(String.format(getString(ResourceIds4.string.permission_default_ui_sub_2_msg), primaryMessage));
                BottomActionButtonBar bottomButton = (BottomActionButtonBar) view.findViewById(ResourceIds4.id.permission_bottom_button);
                bottomButton.setOnBottomActionButtonListener(new BottomActionListener(this));
                break;
            }
            case 7830: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                break;
            }
            default:
                break;
        }
        return dialogView;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dispatchDialog(553680, dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchDialog(606576, inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        dispatchDialog(618725);
    }

    private void bindViews(View view) {
        dispatchDialog(837157, view);
    }

    public Object dispatchDialogCall(int code, Object... args) {
        return dispatchDialog(code, args);
    }
}
