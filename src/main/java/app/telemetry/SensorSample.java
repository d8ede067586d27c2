package app.telemetry;

/**
 * Protobuf lite message holding a client timestamp and x, y and z float values.
 **/
public final class SensorSample extends com.google.protobuf.GeneratedMessageLite<SensorSample, SensorSample.Builder> implements com.google.protobuf.MessageLiteOrBuilder {

	private SensorSample() {
	}

	public static final int CLIENT_TIMESTAMP_FIELD_NUMBER = 1;
	public static final int X_FIELD_NUMBER = 2;
	public static final int Y_FIELD_NUMBER = 3;
	public static final int Z_FIELD_NUMBER = 4;

	// Field names are looked up by the protobuf runtime through the message info below.
	private int bitField0_;
	private com.google.protobuf.Timestamp clientTimestamp_;
	private float x_;
	private float y_;
	private float z_;

	private void setClientTimestamp(com.google.protobuf.Timestamp value) {
		value.getClass();
		clientTimestamp_ = value;
		bitField0_ |= 0x00000001;
	}
	private void setX(float value) { x_ = value; }
	private void setY(float value) { y_ = value; }
	private void setZ(float value) { z_ = value; }

	@Override
	protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE:
				return new SensorSample();
			case NEW_BUILDER:
				return new Builder();
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
					"bitField0_",
					"clientTimestamp_",
					"x_",
					"y_",
					"z_"
				};
				String info =
					"\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000" +
					"\u0001\u1009\u0000\u0002\u0001\u0003\u0001\u0004\u0001";
				return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
					DEFAULT_INSTANCE,
					info,
					objects
				);
			}
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER: {
				com.google.protobuf.Parser<SensorSample> parser = PARSER;
				if (parser == null) {
					synchronized (SensorSample.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<SensorSample>(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED:
				return (byte) 1;
			case SET_MEMOIZED_IS_INITIALIZED:
				return null;
			default:
				throw new UnsupportedOperationException();
		}
	}

	private static final SensorSample DEFAULT_INSTANCE = new SensorSample();
	static { com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SensorSample.class, DEFAULT_INSTANCE); }
	private static volatile com.google.protobuf.Parser<SensorSample> PARSER;

	public static Builder newBuilder() {
		return DEFAULT_INSTANCE.createBuilder();
	}
	public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SensorSample, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
		private Builder() { super(DEFAULT_INSTANCE); }

		public Builder setClientTimestamp(com.google.protobuf.Timestamp value) {
			copyOnWrite();
			instance.setClientTimestamp(value);
			return this;
		}
		public Builder setX(float value) {
			copyOnWrite();
			instance.setX(value);
			return this;
		}
		public Builder setY(float value) {
			copyOnWrite();
			instance.setY(value);
			return this;
		}
		public Builder setZ(float value) {
			copyOnWrite();
			instance.setZ(value);
			return this;
		}
	}
}
