/*
 * Turns each protobuf-lite MethodToInvoke constant into the case number that
 * DeviceIdentifiers.dynamicMethod switches on. The ordinals are read from the running library when
 * the class is first initialized, so the table follows that library's enum order rather than a
 * fixed one.
 */
package app.telemetry;

// Maps MethodToInvoke ordinals to the case numbers used in dynamicMethod.
abstract class SwitchMapHolderA {
    /**
     * Holds one slot per enum constant. Any slot left unset stays 0, and dynamicMethod sends 0 to
     * its default branch, which throws UnsupportedOperationException.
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
            // GET_PARSER maps to 5, so dynamicMethod returns its lazily built shared parser. Each
            // step catches NoSuchFieldError, so a constant missing at run time leaves only its own
            // slot at 0.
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
