/*
 * Passes a click on a notice dialog's link area to the content view's listener, handing over that
 * view's link. Nothing happens when no listener is set. The work runs through one code-keyed
 * handler that dispatch also exposes.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.dialog.notice.SimpleNoticeDialogContentView;

public class NoticeDialogClickListener
        implements View.OnClickListener {

    public final SimpleNoticeDialogContentView contentView;

    public NoticeDialogClickListener(SimpleNoticeDialogContentView paramSimpleNoticeDialogContentView) {
        this.contentView = paramSimpleNoticeDialogContentView;
    }

    @Override
    public void onClick(View paramView) {
        handleClick(420292, new Object[]{paramView});
    }

    // Dispatches on the operation code modulo a runtime key.
    private Object handleClick(int paramInt, Object... paramVarArgs) {
        switch (paramInt % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 7872:
                View localView = (View) paramVarArgs[0];
                // The listener is optional on the content view, so this check turns the click into
                // a no-op when it is absent.
                if (this.contentView.contentListener != null) {
                    this.contentView.contentListener.onLinkClick(this.contentView.link);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int paramInt, Object... paramVarArgs)
    {
        return handleClick(paramInt, paramVarArgs);
    }
}
