/*
 * A Kotlin Function0 whose invoke passes a selector to a private switch; on its refresh branch the
 * switch calls refresh on the controller of the owner's activity, and the result is always null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class BannerRefreshFunction implements Function0 {
    public final CardReissueCallback owner;

    public BannerRefreshFunction(CardReissueCallback owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return (Object) dispatchRefresh(358432);
    }

    private Object dispatchRefresh(int selector, Object... args) {
        // The branch is the selector's remainder by a divisor mixed from MersenneRandom.nextInt(),
        // so which case runs is decided at run time.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                owner.activity.controller.refresh();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchRefresh(selector, args);
    }
}
