/*
 * Turns protobuf-lite MethodToInvoke constants into the case numbers that
 * SessionInfo.dynamicMethod switches on. The table is filled once, on first class initialization,
 * from ordinals read from the running library.
 */
package app.telemetry;

// Maps MethodToInvoke ordinals to the case numbers used in dynamicMethod.
abstract class SwitchMapHolderC {
    /**
     * Holds one slot per enum constant. An unassigned slot stays 0 and falls to dynamicMethod's
     * default branch, which throws UnsupportedOperationException.
     */
    static final int[] methodToInvokeOrdinals = new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        try {
            methodToInvokeOrdinals[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            methodToInvokeOrdinals[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            methodToInvokeOrdinals[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            methodToInvokeOrdinals[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            methodToInvokeOrdinals[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        // GET_MEMOIZED_IS_INITIALIZED maps to 6, for which SessionInfo returns byte 1. The next
        // entry maps to 7, which returns null. A NoSuchFieldError from a constant missing at run
        // time skips only its own entry.
        try {
            methodToInvokeOrdinals[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            methodToInvokeOrdinals[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }
}
