package app.telemetry;

public final class InstallClickEvent extends com.google.protobuf.GeneratedMessageLite<InstallClickEvent, InstallClickEvent.Builder>
    implements
    com.google.protobuf.MessageLiteOrBuilder {
  private InstallClickEvent() {
  }

  public static final int URL_FIELD_NUMBER = 1;
  private java.lang.String url_ = "";

  public static final int CLICK_TIME_FIELD_NUMBER = 2;
  private long clickTime_;

  public static final int INSTALL_TIME_FIELD_NUMBER = 3;
  private long installTime_;

  public static final int INSTANT_EXPERIENCE_LUNCH_FIELD_NUMBER = 4;
  private boolean instantExperienceLunch_;

  public static InstallClickEvent.Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private void setClickTime(long value) {
    clickTime_ = value;
  }

  private void setInstallTime(long value) {
    installTime_ = value;
  }

  private void setInstantExperienceLunch(boolean value) {
    instantExperienceLunch_ = value;
  }

  private void setUrl(java.lang.String value) {
    value.getClass();

    url_ = value;
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({ "unchecked", "fallthrough" })
  protected final java.lang.Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new InstallClickEvent();
      }
      case NEW_BUILDER: {
        return new InstallClickEvent.Builder();
      }
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new java.lang.Object[] {
            "url_",
            "clickTime_",
            "installTime_",
            "instantExperienceLunch_",
        };
        java.lang.String info = "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0002\u0003\u0002\u0004\u0007";
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<InstallClickEvent> parser = PARSER;
        if (parser == null) {
          synchronized (InstallClickEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<InstallClickEvent>(DEFAULT_INSTANCE);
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

  private static final InstallClickEvent DEFAULT_INSTANCE;
  static {
    InstallClickEvent defaultInstance = new InstallClickEvent();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        InstallClickEvent.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<InstallClickEvent> PARSER;

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<
      InstallClickEvent, InstallClickEvent.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using app.telemetry.InstallClickEvent.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public InstallClickEvent.Builder setClickTime(long value) {
      copyOnWrite();
      instance.setClickTime(value);
      return this;
    }

    public InstallClickEvent.Builder setInstallTime(long value) {
      copyOnWrite();
      instance.setInstallTime(value);
      return this;
    }

    public InstallClickEvent.Builder setInstantExperienceLunch(boolean value) {
      copyOnWrite();
      instance.setInstantExperienceLunch(value);
      return this;
    }

    public InstallClickEvent.Builder setUrl(java.lang.String value) {
      copyOnWrite();
      instance.setUrl(value);
      return this;
    }
  }

}
