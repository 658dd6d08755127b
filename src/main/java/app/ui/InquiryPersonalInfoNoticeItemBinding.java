/*
 * View binding for a notice list item. It inflates the layout, optionally attaches it to a parent,
 * finds the notice TextView and wraps both views. The static inflate overloads and getRoot send
 * call codes into two dispatchers, which pick a case from the code modulo a value derived from
 * MersenneRandom.nextInt().
 */
package app.ui;

import app.AppResources5;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InquiryPersonalInfoNoticeItemBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final TextView noticeTextView;

    public InquiryPersonalInfoNoticeItemBinding(FrameLayout rootView, TextView noticeTextView) {
        this.rootView = rootView;
        this.noticeTextView = noticeTextView;
    }

    /**
     * attachToParent only decides whether the root is added to parent. Inflation itself always
     * passes false, so the parent only supplies layout parameters.
     */
    public static InquiryPersonalInfoNoticeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) { return (InquiryPersonalInfoNoticeItemBinding) dispatchStaticCall(849103, inflater, parent, attachToParent); }

    /**
     * Its one case returns rootView and any other selector yields null, so getRoot returns null
     * unless its code lands on that case.
     */
    private Object dispatchCall(int _code, Object... args) {
        switch (_code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365: {
                return rootView;
            }
            default:
                return null;
        }
    }

    public static InquiryPersonalInfoNoticeItemBinding inflate(LayoutInflater inflater) { return (InquiryPersonalInfoNoticeItemBinding) dispatchStaticCall(1128092, inflater); }

    public static Object dispatchStaticCall(int _code, Object... args) {
        switch (_code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                // The one-argument form inflates with no parent and no attach.
                return inflate(((LayoutInflater) args[0]), null, false);
            }
            case 3: {
                View root = ((LayoutInflater) args[0]).inflate(AppResources5.layout.inquiry_personal_info_notice_item, ((ViewGroup) args[1]), false);
                if (((Boolean) args[2])) {
                    ((ViewGroup) args[1]).addView(root);
                }

                int noticeTextViewRes = AppResources5.id.notice_text_view;
                TextView noticeTextView = ViewBindings.findChildViewById(root, noticeTextViewRes);
                // The root must contain the notice view; otherwise a NullPointerException names
                // the missing id resource. A root that is not a FrameLayout fails the cast
                // instead.
                if (noticeTextView != null) {
                    return new InquiryPersonalInfoNoticeItemBinding(((FrameLayout) root), noticeTextView);
                }

                String missingId = root.getResources().getResourceName(noticeTextViewRes);
                throw new NullPointerException(PayloadCodec.decodeString("", (short) (SeedProviderT.nextSeed() ^ 0xffffa828)).concat(missingId));
            }
        }
        // Selectors with no case return null rather than throwing.
        return null;
    }

    @Override
    public View getRoot() { return (View) dispatchCall(235835); }

    public Object dispatch(int _code, Object... args) {
        return dispatchCall(_code, args);
    }
}
