/*
 * Static builders that create a DialogType2 with the PaycoBottomSheet_Dialog style, attach the
 * listener, set whether it can be cancelled, show it and return it to the caller. The variants
 * differ only in cancelability and height handling, and createBottomSheetWithPeek and
 * createBottomSheet delegate to the full and with-view builders.
 */
package app.ui;

import app.DensityUtil;
import com.milevo.payapp.R;
import android.content.Context;
import android.view.View;

import com.milevo.payapp.widget.dialog.bottomsheet.views.PaycoBottomSheetDialogMessageView;

@Deprecated(since="이 컴포넌트는 더이상 사용하지 않습니다. PDS 모듈의 PaycoBottomSheetDialog를 사용하세요.")
public class BottomSheetDialogFactory {
    /**
     * Always cancelable, and keeps the style's default height.
     */
    public static DialogType2 createBottomSheetDefault(Context context, DialogOptions options, BottomSheetListener listener, View contentView) {
        DialogType2 dialog = new DialogType2(context, options, contentView, R.style.PaycoBottomSheet_Dialog);
        dialog.listener = listener;
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    public static DialogType2 createBottomSheetFull(Context context, DialogOptions options, BottomSheetListener listener, View contentView, boolean cancelable, int maxHeight) {
        DialogType2 dialog = new DialogType2(context, options, contentView, R.style.PaycoBottomSheet_Dialog);
        // Example: maxHeight 300 sets the content height to 300 and the peek height to
        // DensityUtil.roundPx(383), which is 83 more than the content height.
        dialog.setContentHeight(maxHeight);
        dialog.getBehavior().setPeekHeight(DensityUtil.roundPx(83 + maxHeight));
        dialog.listener = listener;
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    public static DialogType2 createBottomSheetWithView(Context context, DialogOptions options, BottomSheetListener listener, View contentView, boolean cancelable) {
        DialogType2 dialog = new DialogType2(context, options, contentView, R.style.PaycoBottomSheet_Dialog);
        dialog.listener = listener;
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    /**
     * The peek value is passed on as maxHeight, so it also becomes the content height, and the
     * sheet is always cancelable.
     */
    public static DialogType2 createBottomSheetWithPeek(Context context, DialogOptions options, BottomSheetListener listener, View contentView, int peekHeightDp) {
        return BottomSheetDialogFactory.createBottomSheetFull(context, options, listener, contentView, true, peekHeightDp);
    }

    /**
     * The spec is used both as the message view's content and as the dialog options.
     */
    public static DialogType2 createBottomSheet(Context context, DialogInfo spec, BottomSheetListener listener, boolean cancelable) {
        PaycoBottomSheetDialogMessageView messageView = PaycoBottomSheetDialogMessageView.createWithSpec(context, spec);
        messageView.setSpec(spec);
        return BottomSheetDialogFactory.createBottomSheetWithView(context, spec, listener, messageView, cancelable);
    }
}
