package app.telemetry;

public final class SessionInfo extends com.google.protobuf.GeneratedMessageLite<SessionInfo, SessionInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final SessionInfo DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<SessionInfo> PARSER = null;
    public static final int SESSION_DURATION_IN_FOREGROUND_FIELD_NUMBER = 3;
    public static final int SESSION_TIMESTAMP_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private int bitField0_;
    private long sessionDurationInForeground_;
    private long sessionTimestamp_;
    private com.google.protobuf.Timestamp timestamp_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SessionInfo, Builder> implements com.google.protobuf.MessageLiteOrBuilder {

        public Builder setSessionDurationInForeground(long value) {
            copyOnWrite();
            this.instance.setSessionDurationInForeground(value);
            return this;
        }

        public Builder setSessionTimestamp(long value) {
            copyOnWrite();
            this.instance.setSessionTimestamp(value);
            return this;
        }

        public Builder setTimestamp(com.google.protobuf.Timestamp value) {
            copyOnWrite();
            this.instance.setTimestamp(value);
            return this;
        }

        private Builder() {
            super(SessionInfo.DEFAULT_INSTANCE);
        }
    }

    private void setSessionDurationInForeground(long value) {
        this.sessionDurationInForeground_ = value;
    }

    private void setSessionTimestamp(long value) {
        this.sessionTimestamp_ = value;
    }

    private void setTimestamp(com.google.protobuf.Timestamp value) {
        value.getClass();
        this.timestamp_ = value;
        this.bitField0_ |= 1;
    }

    static {
        SessionInfo defaultInstance = new SessionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SessionInfo.class, defaultInstance);
    }

    private SessionInfo() {
    }

    public static SessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final com.google.protobuf.Timestamp getTimestamp() {
        com.google.protobuf.Timestamp timestamp = this.timestamp_;
        return timestamp == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestamp;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }


    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        com.google.protobuf.Parser<SessionInfo> parser = null;
        switch (SwitchMapHolderC.methodToInvokeOrdinals[methodToInvoke.ordinal()]) {
            case 1:
                return new SessionInfo();
            case 2:
                return new Builder();
            case 3: {
                Object[] objects = new Object[4];
                objects[0] = "bitField0_";
                objects[1] = "timestamp_";
                objects[2] = "sessionTimestamp_";
                objects[3] = "sessionDurationInForeground_";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0002\u0003\u0002", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                parser = PARSER;
                if (parser == null) {
                    synchronized (SessionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
