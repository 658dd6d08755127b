/*
 * Fills one alliance account row in a list. bind stores the account, colours the name text and the
 * remind button from the account's colour code, loads the logo, shows a formatted description
 * string fetched by reflection, and attaches listeners to the remind button and the detail area.
 * The constructor looks up every child view once, so bind can run on a recycled row and simply
 * overwrite the previous account's data. bind and dispatch both go through handle, whose switch
 * picks a case from an integer code.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AllianceAccountViewHolder extends ListItemHolder {
    /**
     * Holds the account from the latest bind and is null before the first one; the listeners that
     * receive this holder can read it.
     */
    public AccountItem account;
    public TextView accountNameText;
    public final AllianceCardAdapter adapter;
    public ImageView logoImage;
    public FrameLayout detailLayout;
    public Button remindButton;
    public TextView descriptionText;

    public AllianceAccountViewHolder(AllianceCardAdapter accountAdapter, View view) {
        super(accountAdapter, view);
        this.adapter = accountAdapter;
        this.logoImage = (ImageView) view.findViewById(AppResources5.id.alliance_company_logo);
        this.accountNameText = (TextView) view.findViewById(AppResources5.id.alliance_account_name);
        this.descriptionText = (TextView) view.findViewById(AppResources5.id.description_for_request);
        this.remindButton = (Button) view.findViewById(AppResources5.id.remind_button);
        this.detailLayout = (FrameLayout) view.findViewById(AppResources5.id.go_detail);
    }

    /**
     * This overload ignores the marker argument and delegates to the two-argument constructor.
     */
    public AllianceAccountViewHolder(AllianceCardAdapter accountAdapter, View view, PlaceholderMarker4 placeholderMarker4) {
        this(accountAdapter, view);
    }

    private void bind(AccountItem accountItem) throws Throwable {
        handle(363946, accountItem);
    }

    private Object handle(int i, Object... objArr) throws Throwable {
        // The case comes from the code's remainder modulo MersenneRandom.nextInt() XORed with a
        // constant; an unmatched remainder returns null and leaves the row untouched.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 46:
                AccountItem accountItem = (AccountItem) objArr[0];
                this.account = accountItem;
                // Color.parseColor throws on an unknown colour string before any view is updated,
                // so a bad code changes only the stored account.
                int parseColor = Color.parseColor(accountItem.colorCode);
                ImageLoader2.getInstance().loadImage(this.adapter.context, this.logoImage, this.account.logoUrl);
                this.accountNameText.setText(this.account.accountName);
                this.accountNameText.setTextColor(parseColor);
                TextView textView = this.descriptionText;
                Context context = this.adapter.context;
                int i2 = AppResources5.string.alliance_product_main_account_remind2;
                // Looks up the string resource through reflection
                Class<?> cls = Class.forName(ByteUtils2.decodeWithShift("", (short) (MersenneRandom.nextInt() ^ 0xffffe341)));
                Class[] clsArr = new Class[]{Integer.TYPE};
                Object[] objArr2 = new Object[]{Integer.valueOf(i2)};
                int computeIntHash = RegisterBank.computeIntHash();
                int computeIntHash2 = RegisterBank.computeIntHash();
                Method method = cls.getMethod(AppUtils2.decodeWithOffset("", (short) ((computeIntHash | 0xa47) & (~computeIntHash | ~2631)), (short) (~7816 & computeIntHash2 | ~computeIntHash2 & 0x1e88)), clsArr);
                Object obj;
                try {
                    // setAccessible lets a non-public method be invoked. An
                    // InvocationTargetException is unwrapped so the caller gets the method's own
                    // exception, which is why handle declares Throwable.
                    method.setAccessible(true);
                    obj = method.invoke(context, objArr2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The reflective result is cast to String and passed through
                // StringUtils2.formatText before it is shown.
                textView.setText(StringUtils2.formatText((String) obj));
                this.remindButton.setBackgroundColor(parseColor);
                // The remind listener gets this holder, and the detail listener gets both the
                // holder and the account bound in this call.
                this.remindButton.setOnClickListener(new ReservationClickListener(this));
                this.detailLayout.setOnClickListener(new WebViewNavigationClickListener(this, accountItem));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) throws Throwable {
        return handle(i, objArr);
    }
}
