/*
 * Opens a brand page for the current product when the refresh callback fires. onRefresh and
 * dispatch pass a code to handleShareBrand, which reduces it modulo 0x586c8949 XOR
 * MersenneRandom.nextInt() and, in its one case, calls ActivityLauncher7.openUrl3 with the
 * product's mBrandCode.
 */
package app.ui;

import com.milevo.payapp.menu.brandhome.BrandHomeItemActivity;

public class BrandHomeShareHandler implements CardActionListener {
    public final BrandHomeItemActivity activity;

    public BrandHomeShareHandler(BrandHomeItemActivity brandHomeItemActivity) {
        this.activity = brandHomeItemActivity;
    }

    private Object handleShareBrand(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 985:
                // With no productDetail loaded yet, nothing opens.
                if (this.activity.productDetail != null) {
                    BrandHomeItemActivity brandHomeItemActivity = this.activity;
                    ActivityLauncher7.openUrl3(brandHomeItemActivity, brandHomeItemActivity.productDetail.mBrandCode);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onRefresh() {
        handleShareBrand(498315, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleShareBrand(i, objArr);
    }
}
