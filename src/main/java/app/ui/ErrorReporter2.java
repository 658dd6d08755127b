/*
 * Turns the four outcomes of a load request into loading-view updates on the host's options. Every
 * path hides the loading indicator, then shows an error, an empty state or the loaded results.
 * Each callback packs its arguments into an Object array for dispatchInternal, which picks a
 * branch from the opcode modulo a runtime value.
 */
package app.ui;

public class ErrorReporter2 implements LoadCallback2 {

    public final PaymentController host;

    public ErrorReporter2(PaymentController host) {
        this.host = host;
    }

    /**
     * Returns null in every branch. args must hold the types each branch casts to, or a
     * ClassCastException is thrown.
     */
    private Object dispatchInternal(int opCode, Object[] args) {
        boolean condition;
        boolean listEmpty;
        switch (opCode % (0x586c8949 ^ AppUtils.getIntegerLiteral())) {
            case 550:
                String error = (String) args[0];
                host.options.hideLoading();
                host.options.showError();
                return null;
            case 7064:
                ItemList2 response = (ItemList2) args[0];
                host.options.hideLoading();
                // 실제 데이터 있는 여부도 체크한다.
                condition = response.items != null;
                if (condition) {
                    listEmpty = response.items.size() == 0;
                } else {
                    listEmpty = false;
                }

                if (!condition || listEmpty) {
                    host.options.showEmpty();
                } else {
                    host.options.showResults(response);
                }
                return null;
            case 8623:
                String errorNetwork = (String) args[0];
                Exception ex = (Exception) args[1];
                host.options.hideLoading();
                host.options.showError();
                return null;
            case 11438:
                // Unboxing args[0] throws NullPointerException when it is null.
                int notificationId = (Integer) args[0];
                String message = (String) args[1];
                host.options.hideLoading();
                host.options.showError();
                return null;
        }
        return null;
    }

    @Override
    public void onFail(String errorNetwork) {
        dispatchInternal(231020, new Object[]{errorNetwork});
    }

    @Override
    public void onSuccess(Object response) {
        dispatchInternal(953204, new Object[]{response});
    }

    @Override
    public void onException(String errorNetwork, Exception ex) {
        dispatchInternal(700033, new Object[]{errorNetwork, ex});
    }

    @Override
    public void onServerError(int notificationId, String message) {
        dispatchInternal(326818, new Object[]{notificationId, message});
    }


    @Override
    public Object dispatch(int opCode, Object... args) {
        return dispatchInternal(opCode, args);
    }
}
