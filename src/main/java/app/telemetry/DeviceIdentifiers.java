package app.telemetry;

public final class DeviceIdentifiers extends com.google.protobuf.GeneratedMessageLite<DeviceIdentifiers, DeviceIdentifiers.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ADVERTISING_ID_FIELD_NUMBER = 1;
    private static final DeviceIdentifiers DEFAULT_INSTANCE;
    public static final int APPSET_ID_FIELD_NUMBER = 5;
    public static final int FID_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.Parser<DeviceIdentifiers> PARSER = null;
    public static final int OPEN_ADVERTISING_TRACKING_ID_FIELD_NUMBER = 3;
    public static final int VENDOR_ID_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString advertisingId_;
    private int bitField0_;
    private com.google.protobuf.ByteString openAdvertisingTrackingId_;
    private com.google.protobuf.ByteString vendorId_;
    private String fid_;
    private String appsetId_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DeviceIdentifiers, Builder> implements com.google.protobuf.MessageLiteOrBuilder {

        public String getAppsetId() {
            return this.instance.getAppsetId();
        }

        public String getFid() {
            return this.instance.getFid();
        }

        public Builder setAdvertisingId(com.google.protobuf.ByteString value) {
            copyOnWrite();
            this.instance.setAdvertisingId(value);
            return this;
        }

        public Builder setAppsetId(String value) {
            copyOnWrite();
            this.instance.setAppsetId(value);
            return this;
        }

        public Builder setFid(String value) {
            copyOnWrite();
            this.instance.setFid(value);
            return this;
        }

        public Builder setOpenAdvertisingTrackingId(com.google.protobuf.ByteString value) {
            copyOnWrite();
            this.instance.setOpenAdvertisingTrackingId(value);
            return this;
        }

        private Builder() {
            super(DeviceIdentifiers.DEFAULT_INSTANCE);
        }
    }

    public static DeviceIdentifiers.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void setAdvertisingId(com.google.protobuf.ByteString value) {
        value.getClass();
        this.advertisingId_ = value;
    }

    private void setAppsetId(String appsetId) {
        appsetId.getClass();
        this.bitField0_ |= 2;
        this.appsetId_ = appsetId;
    }

    private void setFid(String fid) {
        fid.getClass();
        this.bitField0_ |= 1;
        this.fid_ = fid;
    }

    private void setOpenAdvertisingTrackingId(com.google.protobuf.ByteString value) {
        value.getClass();
        this.openAdvertisingTrackingId_ = value;
    }

    static {
        DeviceIdentifiers defaultInstance = new DeviceIdentifiers();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DeviceIdentifiers.class, defaultInstance);
    }

    private DeviceIdentifiers() {
        this.advertisingId_ = com.google.protobuf.ByteString.EMPTY;
        this.vendorId_ = com.google.protobuf.ByteString.EMPTY;
        this.openAdvertisingTrackingId_ = com.google.protobuf.ByteString.EMPTY;
        this.fid_ = "";
        this.appsetId_ = "";
    }

    public final String getAppsetId() {
        return this.appsetId_;
    }

    public final String getFid() {
        return this.fid_;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        com.google.protobuf.Parser<DeviceIdentifiers> parser = null;
        switch (SwitchMapHolderA.methodToInvokeOrdinals[methodToInvoke.ordinal()]) {
            case 1:
                return new DeviceIdentifiers();
            case 2:
                return new Builder();
            case 3: {
                Object[] objects = new Object[6];
                objects[0] = "bitField0_";
                objects[1] = "advertisingId_";
                objects[2] = "vendorId_";
                objects[3] = "openAdvertisingTrackingId_";
                objects[4] = "fid_";
                objects[5] = "appsetId_";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\n\u0002\n\u0003\n\u0004\u1208\u0000\u0005\u1208\u0001", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceIdentifiers.class) {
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
