/*
 * Handles a click on a fast-apply card item. When the owner has no terms code, it requests quick
 * registration straight away. Otherwise it builds a bottom-sheet terms view, wires its listener,
 * terms code and presenter, and starts a terms request. It then shows the view in a new dialog
 * stored on the owner. Routing goes through handleTermClick with a selector reduced modulo a
 * MersenneRandom-derived value.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.milevo.payapp.menu.fastapply.AppCardFastApplyBottomSheetTermView;

public final class FastApplyTermClickListener implements View.OnClickListener {
    public final WelfareCardViewHolder holder;
    public final EasyPaymentRegistInfo item;

    public FastApplyTermClickListener(WelfareCardViewHolder holder, EasyPaymentRegistInfo item) {
        this.holder = holder;
        this.item = item;
    }

    private Object handleTermClick(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                // A blank terms code skips the terms sheet entirely. Registration uses the item's
                // quick-regist sequence, corporation code and corporation regist number.
                if (StringUtils2.isBlank(this.holder.owner.termsCode)) {
                    this.holder.owner.quickRegistHandler.requestQuickRegist(this.item.easyPaymentQuickRegistSeq, this.item.corporationCode, this.item.corporationRegistNo);
                } else {
                    new DialogOptions(DialogType2.DIALOG_TYPE.NONE);
                    AppCardFastApplyBottomSheetTermView bottomSheetTermView = new AppCardFastApplyBottomSheetTermView(this.holder.itemView.getContext());
                    FastApplyPresenter presenter = this.holder.owner.presenter;
                    String termsCode = this.holder.owner.termsCode;
                    // The listener, termsCode and presenter are set before onBack and the terms
                    // request, because both read them back from the view.
                    bottomSheetTermView.listener = new TermDismissListener(this.holder, this.item);
                    bottomSheetTermView.termsCode = termsCode;
                    bottomSheetTermView.presenter = presenter;
                    bottomSheetTermView.presenter.onBack();
                    Context termContext = bottomSheetTermView.getContext();
                    String viewTermsCode = bottomSheetTermView.termsCode;
                    RequestParams3 params = new RequestParams3();
                    FastApplyTermPresenter termPresenter = new FastApplyTermPresenter(bottomSheetTermView);
                    // The request uses the context and terms code just assigned to the view. Its
                    // result goes to a FastApplyTermPresenter bound to that view.
                    NetworkRequester.requestTerms(termContext, viewTermsCode, Sha256Util.decodeString("", (short) (RandomGenerator.getSeedInt() ^ 0xffff94aa), (short) (RandomGenerator.getSeedInt() ^ 0xfffff320)), params, termPresenter);
                    bottomSheetTermView.termButton.setOnClickListener(new TermClickListener(bottomSheetTermView));
                    // The new dialog replaces the owner's previous dialog reference. No earlier
                    // dialog is dismissed here.
                    this.holder.owner.dialog = new DialogType2(this.holder.itemView.getContext(), new DialogOptions(DialogType2.DIALOG_TYPE.NONE), bottomSheetTermView);
                    this.holder.owner.dialog.show();
                }

                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        this.handleTermClick(20002, v);
    }

    public Object dispatch(int selector, Object... args) {
        return handleTermClick(selector, args);
    }
}
