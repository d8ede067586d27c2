package app.telemetry;

public final class CounterStats extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {

    private static volatile com.google.protobuf.Parser PARSER;
    public static final int SEQ_FIELD_NUMBER = 1;
    public static final int STARTS_FIELD_NUMBER = 3;
    public static final int WINS_FIELD_NUMBER = 2;
    private static final CounterStats DEFAULT_INSTANCE;
    private int seq_;
    private int starts_;
    private int wins_;

    public static CounterStats.Builder builder() {
        return (CounterStats.Builder)DEFAULT_INSTANCE.createBuilder();
    }

    private void setSeq(int seq) {
        seq_ = seq;
    }

    private void setStarts(int starts) {
        starts_ = starts;
    }

    private void setWins(int wins) {
        wins_ = wins;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodname, Object obj, Object obj1) {
        switch(methodname) {
            case NEW_MUTABLE_INSTANCE: 
                return new CounterStats();
            case NEW_BUILDER:
                return new CounterStats.Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] { "seq_", "wins_", "starts_" };

                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0004\u0002\u0004\u0003\u0004", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    com.google.protobuf.Parser localParser;
                    synchronized (CounterStats.class){
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                    return localParser;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private CounterStats() {
    }

    static {
        DEFAULT_INSTANCE = new CounterStats();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(CounterStats.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder setSeq(int value) {
            copyOnWrite();
            ((CounterStats) instance).setSeq(value);
            return this;
        }

        public Builder setStarts(int value) {
            copyOnWrite();
            ((CounterStats) instance).setStarts(value);
            return this;
        }

        public Builder setWins(int value) {
            copyOnWrite();
            ((CounterStats) instance).setWins(value);
            return this;
        }

        private Builder() {
            super(CounterStats.DEFAULT_INSTANCE);
        }
    }

}
