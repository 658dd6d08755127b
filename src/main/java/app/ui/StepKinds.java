package app.ui;

public class StepKinds {

    public enum StepKindType {
        CONFIRM_GET_VKA,
        CONFIRM_CONFIRM_PW
    }
}
