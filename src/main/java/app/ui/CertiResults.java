/*
 * Groups six result enums, each with static send methods that post one of its constants to the
 * default EventBus. A caller reports an outcome by calling a send method. A subscriber receives it
 * by declaring that enum type as its event parameter, so each enum's results reach only
 * subscribers of that type. Each enum has a success constant, a cancel constant and one failure
 * constant.
 */
package app.ui;

import org.greenrobot.eventbus.EventBus;

public class CertiResults {

    public enum TermsAgreeResultType {
        SUCCESS,
        ERROR,
        CANCEL;

        public static void sendSuccess() {
            // post reaches only subscribers registered at that moment. The event is not sticky, so
            // a subscriber that registers later never sees this result.
            EventBus.getDefault().post(SUCCESS);
        }

        public static void sendError() {
            EventBus.getDefault().post(ERROR);
        }

        public static void sendCancel() {
            EventBus.getDefault().post(CANCEL);
        }
    }

    /**
     * Unlike the other five enums, this one names its failure constant FAIL, not ERROR, so
     * subscribers must match on FAIL.
     */
    public enum NeedToLoginResultType {
        SUCCESS,
        FAIL,
        CANCEL;

        public static void sendSuccess() {
            EventBus.getDefault().post(SUCCESS);
        }

        public static void sendFail() {
            EventBus.getDefault().post(FAIL);
        }

        public static void sendCancel() {
            EventBus.getDefault().post(CANCEL);
        }
    }

    public enum PhoneCertiResultType {
        SUCCESS,
        ERROR,
        CANCEL;

        public static void sendSuccess() {
            EventBus.getDefault().post(SUCCESS);
        }

        public static void sendError() {
            EventBus.getDefault().post(ERROR);
        }

        public static void sendCancel() {
            EventBus.getDefault().post(CANCEL);
        }
    }

    public enum NeedToFdsIdCardRegsitResultType {
        SUCCESS,
        ERROR,
        CANCEL;

        public static void sendSuccess() {
            EventBus.getDefault().post(SUCCESS);
        }

        public static void sendError() {
            EventBus.getDefault().post(ERROR);
        }

        public static void sendCancel() {
            EventBus.getDefault().post(CANCEL);
        }
    }

    public enum NeedToFdsCddAddressResultType {
        SUCCESS,
        ERROR,
        CANCEL;

        public static void sendSuccess() {
            EventBus.getDefault().post(SUCCESS);
        }

        public static void sendError() {
            EventBus.getDefault().post(ERROR);
        }

        public static void sendCancel() {
            EventBus.getDefault().post(CANCEL);
        }
    }

    public enum ReadPhoneStatePermissionResultType {
        SUCCESS,
        ERROR,
        CANCEL;

        public static void sendSuccess() {
            EventBus.getDefault().post(SUCCESS);
        }

        public static void sendError() {
            EventBus.getDefault().post(ERROR);
        }

        public static void sendCancel() {
            EventBus.getDefault().post(CANCEL);
        }
    }
}
