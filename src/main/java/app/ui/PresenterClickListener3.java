package app.ui;

import android.view.View;

public class PresenterClickListener3 implements View.OnClickListener {
    public final MembershipDetailFragment presenter;

    public PresenterClickListener3(MembershipDetailFragment membershipDetailFragment) {
        this.presenter = membershipDetailFragment;
    }

    @Override
    public void onClick(View view) {
        dispatchInternal(420292, view);
    }

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                if (this.presenter.detail != null) {
                    this.presenter.refresh();
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
