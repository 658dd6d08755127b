/*
 * Click handler that ticks both check boxes of a CardConfigureController and then tells the
 * controller about the change. The click goes through route, which picks its case from the
 * remainder of the id modulo a value mixed from MersenneRandom.
 */
package app.ui;

import android.view.View;

public class ToggleCheckClickListener implements View.OnClickListener {

        public final CardConfigureController controller;

        public ToggleCheckClickListener(CardConfigureController controller) {
            this.controller = controller;
        }

        private Object route(int i, Object... objArr) {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 7872:
                {
                    View view = (View) objArr[0];
                    this.controller.firstCheckBox.setChecked(true);
                    this.controller.secondCheckBox.setChecked(true);
                    // Called only after both setChecked calls, so the controller sees both boxes
                    // already ticked.
                    CardConfigureController.onCheckChanged(this.controller);
                    return null;
                }
                default:
                    return null;
            }
        }

        @Override
        public void onClick(View view) {
            route(699282, view);
        }

        public Object dispatch(int i, Object... objArr) {
            return route(i, objArr);
        }

    }
