/*
 * Returns a label from a LabelProvider2 that is chosen by the FIDO UAF environment type. The
 * provider is created on the first call that reaches case 2, kept in a static field and reused
 * afterwards.
 */
package app.ui;

public class FidoToastProvider {
  public static LabelProvider2 provider;

  public static Object dispatchProvider(int cmd, Object... args) {
    switch (cmd % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 2:
        if (provider == null) {
          // The environment type's ordinal is looked up in eFM's switch table, and the resulting
          // value picks one of three provider classes.
          switch (eFM.$SwitchMap$com$ixdatro$payco$fidouaf$uaf$common$env$ToastFidoUafEnvType[
              FidoUafEnvironment.getInstance().envType.ordinal()]) {
            case 1:
              provider = new DefaultLabelProvider();
              break;
            case 2:
              provider = new StatusTextProvider();
              break;
            case 3:
              provider = new DisplayNameResolver();
              break;
          }
        }
        return provider.getLabel();
    }
    return null;
  }

  public static String getMessage() {
    return (String) dispatchProvider(363902);
  }
}
