/*
 * Forwards loan update events to the listener held by the LoanChargeHandler. Every branch calls
 * refresh first, then either shows the response's result or shows an alert with a message. Each of
 * the four callbacks sends its own code into one private switch.
 */
package app.ui;

public class LoanPageCallback implements OnUpdateListener {
    public final LoanChargeHandler controller;


    public LoanPageCallback(LoanChargeHandler controller) {

        this.controller = controller;
    }


    private Object dispatchPresenter(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1158:
                // This branch takes a ResultResponse12, the argument shape onUpdate passes, and
                // passes its result field to showResult.
                ResultResponse12 response = (ResultResponse12) args[0];


                this.controller.listener.refresh();
                this.controller.listener.showResult(response.result);
                break;


            // The integer argument is unboxed, but only msg is forwarded to showAlert.
            case 1007:
                ((Integer) args[0]).intValue();
                String msg = (String) args[1];


                this.controller.listener.refresh();
                this.controller.listener.showAlert(msg);
                break;


            // Case 1069 has no body and falls through to 2345. Both therefore refresh and then
            // show args[0] as an alert.
            case 1069:


            case 2345:


                String msg_1 = (String) args[0];


                this.controller.listener.refresh();
                this.controller.listener.showAlert(msg_1);
                break;
        }


        return null;
    }


    @Override
    public void onActionWithCode(int value, String msg) {
        this.dispatchPresenter(1080577, Integer.valueOf(value), msg);
    }


    @Override
    public void onActionOne(String msg) {
        this.dispatchPresenter(267929, msg);
    }


    @Override
    public void onUpdate(ResultResponse12 response) {
        this.dispatchPresenter(170978, response);
    }


    @Override
    public void onActionTwo(String msg) {
        this.dispatchPresenter(693755, msg);
    }


    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchPresenter(code, args);
    }
}
