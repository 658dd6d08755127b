/*
 * A Kotlin Function1 that sets SendMoneyHistoryFragment's clearFilters from a Boolean argument and
 * then has the fragment reload. invoke and dispatch both pass through one private switch, and any
 * remainder it does not handle returns null without touching the fragment.
 */
package app.ui;

public class ReservationFilterListener implements kotlin.jvm.functions.Function1 {

    public final SendMoneyHistoryFragment owner;

    public ReservationFilterListener(SendMoneyHistoryFragment a) { this.owner = a;  }

    private Object dispatchFilter(int code, Object... adaptedArgs) { switch (code%(0x586c8949 ^ KeyProvider2.nextInt())) {case 6663:
                                Boolean p = (Boolean)(Object)adaptedArgs[0];

                                if (p) {
                                    this.owner.clearFilters = HistoryFilterType.RESERVE;
                                } else {
                                    this.owner.clearFilters = HistoryFilterType.ALL;
                                }

                                // reloadData comes after the assignment, so it runs with the
                                // filter just chosen: true gives RESERVE and false gives ALL.
                                this.owner.reloadData();
                                return null;
                            default:
                                return null;
                            } }

    @Override
    public Object invoke(Object p1) { return (Object)this.dispatchFilter(309913, p1); }

    public Object dispatch(int code, Object... args) { return this.dispatchFilter(code, args); }

}
