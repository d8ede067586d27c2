package app.telemetry;

public final class BundleManifest extends com.google.protobuf.GeneratedMessageLite<BundleManifest, BundleManifest.Builder>
    implements
    com.google.protobuf.MessageLiteOrBuilder {
  private BundleManifest() {
  }

  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;

  public static final int ENTRY_POINT_FIELD_NUMBER = 2;
  private java.lang.String entryPoint_ = "";

  public static final int ADDITIONAL_FILES_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> additionalFiles_ =
      com.google.protobuf.GeneratedMessageLite.emptyProtobufList();

  public static final int TYPE_FIELD_NUMBER = 4;
  private java.lang.String type_ = "";

  @java.lang.Override
  @java.lang.SuppressWarnings({ "unchecked", "fallthrough" })
  protected final java.lang.Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BundleManifest();
      }
      case NEW_BUILDER: {
        return new BundleManifest.Builder();
      }
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new java.lang.Object[] {
            "version_",
            "entryPoint_",
            "additionalFiles_",
            "type_",
        };
        java.lang.String info = "\0\u0004\0\0\u0001\u0004\u0004\0\u0001\0\u0001\u0004\u0002\u0208\u0003\u021a\u0004\u0208";
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<BundleManifest> parser = PARSER;
        if (parser == null) {
          synchronized (BundleManifest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<BundleManifest>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final BundleManifest DEFAULT_INSTANCE;
  static {
    BundleManifest defaultInstance = new BundleManifest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        BundleManifest.class, defaultInstance);
  }

  public static BundleManifest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<BundleManifest> PARSER;

  public java.lang.String getEntryPoint() {
    return entryPoint_;
  }

  public java.util.List<java.lang.String> getAdditionalFilesList() {
    return additionalFiles_;
  }

  public java.lang.String getType() {
    return type_;
  }

  public int getVersion() {
    return version_;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          BundleManifest, BundleManifest.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
