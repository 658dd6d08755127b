/*
 * Binds the footer row of a gift-shop list: the constructor finds the LifeCommonFooterView,
 * registers itself as its listener and sets its notice from ServiceConfig2, and the three click
 * callbacks forward to the adapter's footerListener through one dispatcher. The adapter is kept as
 * holder, so each click reaches whatever listener it holds at click time.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.giftshop.CommonFooter;
import com.milevo.payapp.widget.giftshop.LifeCommonFooterView;

public class CommonFooterViewHolder extends AdapterViewHolder implements ProgressCallback3 {
    public final BrandProductAdapter2 holder;
    public final LifeCommonFooterView footerView;

    public CommonFooterViewHolder(BrandProductAdapter2 brandProductAdapter2, View view) {
        super(brandProductAdapter2, view);
        this.holder = brandProductAdapter2;
        this.footerView = (LifeCommonFooterView) view.findViewById(ResourceIds6.id.life_common_footer_view);
        this.footerView.setOnFooterListener(this);
        int adapterPosition = getAdapterPosition();
        CommonFooter commonFooter = adapterPosition == -1 ? new CommonFooter() : (CommonFooter) this.holder.items.get(adapterPosition);
        if (commonFooter == null) {
            commonFooter = new CommonFooter();
        }
        ServiceConfig2 loadConfig = ServiceConfig2.loadConfig(this.holder.context);
        // With no loaded config the notice is cleared by passing null rather than left unchanged.
        if (loadConfig != null) {
            this.footerView.setNotice(loadConfig.giftShop);
        } else {
            this.footerView.setNotice(null);
        }
    }

    private Object footerDispatch(int i, Object... objArr) {
        // The case reached depends on i modulo a value built from MersenneRandom.nextInt(); each
        // handler checks footerListener for null, so clicks with no listener attached are dropped.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 764:
                // The clicked item index arrives boxed as objArr[0] from onItemClick.
                int index = (Integer) objArr[0];
                if (this.holder.footerListener != null) {
                    this.holder.footerListener.onFooterItemSelected(index);
                }
                return null;
            case 853:
                if (this.holder.footerListener != null) {
                    this.holder.footerListener.onFooterLinkSelected();
                }
                return null;
            case 10679:
                if (this.holder.footerListener != null) {
                    this.holder.footerListener.onFooterNoticeSelected();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onItemClick(int i) {
        footerDispatch(413184, i);
    }

    @Override
    public void onLinkClick() {
        footerDispatch(898473);
    }

    @Override
    public void onNoticeClick() {
        footerDispatch(338189);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return footerDispatch(i, objArr);
    }
}
