package coil3.core;

/** @noinspection StaticInitializerReferencesSubClass*/
public final class R {


    public static final class id {
        public static int coil3_request_manager = 0x7f0a05a5;

    }
}
