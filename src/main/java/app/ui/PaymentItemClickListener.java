package app.ui;

import android.view.View;

public class PaymentItemClickListener implements View.OnClickListener
{
    public final NationViewHolder2 presenter;
    public final CurrencyInfo2 item;
    
    public PaymentItemClickListener(NationViewHolder2 presenter, CurrencyInfo2 item) {
        this.presenter = presenter;
        this.item = item;
    }
    
    private Object handleClick(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                PaymentItemClickListener.this.presenter.holder.owner.selectNation(
                        PaymentItemClickListener.this.item.nationUrl,
                        PaymentItemClickListener.this.item.nationName,
                        PaymentItemClickListener.this.item.nationCode);
                return null;
            default:
                return null;
        }
    }
    
    @Override
    public void onClick(View view) { handleClick(493072, view); }
    
    public Object dispatch(int selector, Object... args) { return handleClick(selector, args); }
}
