package app.telemetry;

public final class AssetCacheStats extends com.google.protobuf.GeneratedMessageLite<AssetCacheStats, AssetCacheStats.Builder>
    implements
    com.google.protobuf.MessageLiteOrBuilder {
  private AssetCacheStats() {
  }

  private int bitField0_;
  public static final int LOAD_TIME_MS_FIELD_NUMBER = 1;
  private long loadTimeMs_;

  public static final int CACHE_HIT_FIELD_NUMBER = 2;
  private boolean cacheHit_;

  public static final int CACHED_ASSET_SIZE_BYTES_FIELD_NUMBER = 3;
  private long cachedAssetSizeBytes_;

  public static final int CACHING_TIME_MS_FIELD_NUMBER = 4;
  private long cachingTimeMs_;

  public static final int MANDATORY_FILES_REQUESTED_FIELD_NUMBER = 5;
  private int mandatoryFilesRequested_;

  public static AssetCacheStats.Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private void setCacheHit(boolean value) {
    bitField0_ |= 0x00000002;
    cacheHit_ = value;
  }

  private void setCachedAssetSizeBytes(long value) {
    bitField0_ |= 0x00000004;
    cachedAssetSizeBytes_ = value;
  }

  private void setCachingTimeMs(long value) {
    bitField0_ |= 0x00000008;
    cachingTimeMs_ = value;
  }

  private void setLoadTimeMs(long value) {
    bitField0_ |= 0x00000001;
    loadTimeMs_ = value;
  }

  private void setMandatoryFilesRequested(int value) {
    bitField0_ |= 0x00000010;
    mandatoryFilesRequested_ = value;
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({ "unchecked", "fallthrough" })
  protected final java.lang.Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AssetCacheStats();
      }
      case NEW_BUILDER: {
        return new AssetCacheStats.Builder();
      }
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "loadTimeMs_",
            "cacheHit_",
            "cachedAssetSizeBytes_",
            "cachingTimeMs_",
            "mandatoryFilesRequested_",
        };
        java.lang.String info = "\0\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1002\0\u0002\u1007\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1004\u0004";
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AssetCacheStats> parser = PARSER;
        if (parser == null) {
          synchronized (AssetCacheStats.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<AssetCacheStats>(DEFAULT_INSTANCE);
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

  private static final AssetCacheStats DEFAULT_INSTANCE;
  static {
    AssetCacheStats defaultInstance = new AssetCacheStats();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        AssetCacheStats.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<AssetCacheStats> PARSER;

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<
      AssetCacheStats, AssetCacheStats.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using app.telemetry.AssetCacheStats.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public AssetCacheStats.Builder setCacheHit(boolean value) {
      copyOnWrite();
      instance.setCacheHit(value);
      return this;
    }

    public AssetCacheStats.Builder setCachedAssetSizeBytes(long value) {
      copyOnWrite();
      instance.setCachedAssetSizeBytes(value);
      return this;
    }

    public AssetCacheStats.Builder setCachingTimeMs(long value) {
      copyOnWrite();
      instance.setCachingTimeMs(value);
      return this;
    }

    public AssetCacheStats.Builder setLoadTimeMs(long value) {
      copyOnWrite();
      instance.setLoadTimeMs(value);
      return this;
    }

    public AssetCacheStats.Builder setMandatoryFilesRequested(int value) {
      copyOnWrite();
      instance.setMandatoryFilesRequested(value);
      return this;
    }
  }

}
