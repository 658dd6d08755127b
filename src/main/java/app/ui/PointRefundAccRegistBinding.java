/*
 * View binding for the point-refund account registration screen. inflate creates the layout
 * without a parent and looks up six child views by id. If every one exists, it wraps them,
 * together with the root RelativeLayout, in a new binding, and getRoot returns that root. Creation
 * and root access each go through a dispatcher.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.menu.sendmoney.widget.BankSelectBtnView;
import com.milevo.payapp.widget.button.SubmitRedFlatButton;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class PointRefundAccRegistBinding implements ViewBinding {
    /**
     * Root of the inflated layout, cast from the inflated view, so the layout's top element has to
     * be a RelativeLayout.
     */
    public final RelativeLayout rootView;

    public final TextView accHolderName;

    public final LinearLayout accountInputRootWrap;

    public final BankSelectBtnView bankSelectBtnView;

    public final LinearLayout contentWrap;

    public final PaycoAppBar paycoAppBar;

    public final SubmitRedFlatButton whiteConfirmBtn;

    public PointRefundAccRegistBinding(RelativeLayout rootView, TextView accHolderName,
            LinearLayout accountInputRootWrap, BankSelectBtnView bankSelectBtnView,
            LinearLayout contentWrap, PaycoAppBar paycoAppBar,
            SubmitRedFlatButton whiteConfirmBtn) {
        this.rootView = rootView;
        this.accHolderName = accHolderName;
        this.accountInputRootWrap = accountInputRootWrap;
        this.bankSelectBtnView = bankSelectBtnView;
        this.contentWrap = contentWrap;
        this.paycoAppBar = paycoAppBar;
        this.whiteConfirmBtn = whiteConfirmBtn;
    }

    public static Object inflateBinding(int opcode, Object... args){ switch(opcode % (0x586c8949 ^ MersenneRandom.nextInt())){
    case 2:
{
LayoutInflater inflater = (LayoutInflater) args[0];
// Inflating with a null parent and attachToRoot false returns the layout's own root and leaves
// attaching it to the caller.
View view = (View) inflater.inflate(R.layout.activity_point_refund_acc_regist, null, false);
boolean attachToRoot = false;
if (attachToRoot) {
((ViewGroup) null).addView(view);
}
// id is reassigned before each lookup, so when a lookup fails it holds the id of the first missing
// view for the error message.
int id = R.id.accHolderName;
// The lookups are nested, so the first null result stops the chain.
TextView accHolderName = (TextView) ViewBindings.findChildViewById(view, id);
if (accHolderName != null) {
id = R.id.accountInputRootWrap;
LinearLayout accountInputRootWrap = (LinearLayout) ViewBindings.findChildViewById(view, id);
if (accountInputRootWrap != null) {
id = R.id.bankSelectBtnView;
BankSelectBtnView bankSelectBtnView = (BankSelectBtnView) ViewBindings.findChildViewById(view, id);
if (bankSelectBtnView != null) {
id = R.id.content_wrap;
LinearLayout contentWrap = (LinearLayout) ViewBindings.findChildViewById(view, id);
if (contentWrap != null) {
id = R.id.payco_app_bar;
PaycoAppBar paycoAppBar = (PaycoAppBar) ViewBindings.findChildViewById(view, id);
if (paycoAppBar != null) {
id = R.id.whiteConfirmBtn;
SubmitRedFlatButton whiteConfirmBtn = (SubmitRedFlatButton) ViewBindings.findChildViewById(view, id);
if (whiteConfirmBtn != null) {
return new PointRefundAccRegistBinding((RelativeLayout) view, accHolderName, accountInputRootWrap, bankSelectBtnView, contentWrap, paycoAppBar, whiteConfirmBtn);
}
}
}
}
}
}
// A required child view is missing
String missingId = view.getResources().getResourceName(id);
// getResourceName turns the failing id into its resource name. The exception text is that name
// appended to a string that CertificateUtil.decodeStringB builds with a key taken from KeyTable.
int keyValue;
throw new NullPointerException((CertificateUtil.decodeStringB("", (short)(((keyValue = KeyTable.getIntValue()) | 0x44ab) & (~keyValue | ~17579)))).concat(missingId));
}
}
return null;
}
private Object dispatchRoot(int opcode, Object... args){ switch(opcode % (0x586c8949 ^ MersenneRandom.nextInt())){
case 5365:
return this.rootView;
}
return null;
}
/**
 * Static factory. The binding it returns has a root that is not yet attached to any parent.
 */
public static PointRefundAccRegistBinding inflate(LayoutInflater inflater){return (PointRefundAccRegistBinding) inflateBinding(836972,inflater);}

@Override
public View getRoot(){return (View) dispatchRoot(745295);}public Object dispatch(int opcode, Object... args) {return dispatchRoot(opcode,args);}}
