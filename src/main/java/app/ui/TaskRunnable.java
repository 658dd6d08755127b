/*
 * Hides the soft keyboard for the owning fragment's code input when run. run() sends a fixed code
 * into runTask, and only a remainder of 9610, against a modulus mixed from
 * MersenneRandom.nextInt(), calls SoftInputHelper. Any other remainder does nothing.
 */
package app.ui;

public class TaskRunnable implements Runnable {
    public final PromotionRegisterFragment owner;

    private Object runTask(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                SoftInputHelper.hideKeyboardForView(owner.codeInput);
                return null;
        }
        return null;
    }

    @Override
    public void run() {
        runTask(361380);
    }

    public Object dispatch(int opCode, Object... args) {
        return runTask(opCode, args);
    }

    public TaskRunnable(PromotionRegisterFragment owner) {
        this.owner = owner;
    }
}
