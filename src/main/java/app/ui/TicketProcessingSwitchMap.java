/*
 * Maps TICKET_PROCESSING constants to switch labels by ordinal: EXTENDING to 1, REJECT to 2 and
 * REMOVE to 3, with any other constant left at 0.
 */
package app.ui;

public class TicketProcessingSwitchMap {
  public static final int[] $SwitchMap$app$ui$TicketProcessingInfo$TICKET_PROCESSING = new int[OrderType.TICKET_PROCESSING.values().length];

  static {
    // Each entry has its own try, so a constant missing at run time, which throws
    // NoSuchFieldError, skips only that entry.
    try {
      $SwitchMap$app$ui$TicketProcessingInfo$TICKET_PROCESSING[OrderType.TICKET_PROCESSING.EXTENDING.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$ui$TicketProcessingInfo$TICKET_PROCESSING[OrderType.TICKET_PROCESSING.REJECT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$ui$TicketProcessingInfo$TICKET_PROCESSING[OrderType.TICKET_PROCESSING.REMOVE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
