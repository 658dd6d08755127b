/*
 * Click listener bound to one search result: on a click, the matching case hands the result's
 * code, title and message to the adapter's itemListener.onCampusSelected.
 */
package app.ui;

import android.view.View;

/**
 * 항목 클릭을 상위로 전달한다.
 */
public class ItemClickListener34 implements View.OnClickListener {
    public final CampusAuthSearchAdapter host;
    public final ResultInfo2 target;

    public ItemClickListener34(CampusAuthSearchAdapter host, ResultInfo2 target) {
        this.host = host;
        this.target = target;
    }

    private Object handleClick(int selector, Object... args) {
        switch(selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View)args[0];

                // The values come from the target captured at construction, not from the clicked
                // view, and host.itemListener must be non-null when the click arrives.
                this.host.itemListener.onCampusSelected(this.target.code, this.target.title, this.target.message);
                break;
        }
        return null;
    }

    @Override
    public void onClick(View view){
        handleClick(177692, view);
    }

    public Object dispatch(int selector, Object... arguments){
        return handleClick(selector, arguments);
    }
}
