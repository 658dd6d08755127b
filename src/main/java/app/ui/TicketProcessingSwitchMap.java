package app.ui;

public class TicketProcessingSwitchMap {
  public static final int[] $SwitchMap$app$ui$TicketProcessingInfo$TICKET_PROCESSING = new int[TicketProcessingInfo.TICKET_PROCESSING.values().length];

  static {
    try {
      $SwitchMap$app$ui$TicketProcessingInfo$TICKET_PROCESSING[TicketProcessingInfo.TICKET_PROCESSING.EXTENDING.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$ui$TicketProcessingInfo$TICKET_PROCESSING[TicketProcessingInfo.TICKET_PROCESSING.REJECT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$ui$TicketProcessingInfo$TICKET_PROCESSING[TicketProcessingInfo.TICKET_PROCESSING.REMOVE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
