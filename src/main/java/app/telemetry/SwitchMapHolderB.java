/*
 * Builds a table from protobuf-lite MethodToInvoke ordinals to case numbers 1 to 7, with the same
 * assignments as the other holders in this package. The ordinals are read from the running library
 * on first class initialization, so the table follows that library's enum order.
 */
package app.telemetry;

// Maps MethodToInvoke ordinals to switch case numbers.
abstract class SwitchMapHolderB {
    /**
     * Holds one slot per enum constant. Slots not assigned below remain 0, so a switch over this
     * table reaches its default case for them.
     */
    static final int[] methodToInvokeOrdinals = new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each assignment sits in its own try, so a NoSuchFieldError for a constant absent from
        // the runtime enum skips only that entry and class initialization still completes.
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
