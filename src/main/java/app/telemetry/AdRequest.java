package app.telemetry;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import java.util.Collections;
import java.util.Map;

public final class AdRequest extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder{

    public static final int AD_FORMAT_FIELD_NUMBER = 5;
    public static final int CONFIGURATION_TOKEN_FIELD_NUMBER = 1;
    public static final int EXTRAS_FIELD_NUMBER = 7;
    public static final int IMPRESSION_OPPORTUNITY_ID_FIELD_NUMBER = 4;
    public static final int MEDIATION_AD_UNIT_ID_FIELD_NUMBER = 6;
    public static final int MEDIATION_INFO_FIELD_NUMBER = 8;
    private static volatile com.google.protobuf.Parser PARSER;
    public static final int PLACEMENT_ID_FIELD_NUMBER = 2;
    public static final int WEBVIEW_VERSION_FIELD_NUMBER = 9;
    private static final AdRequest DEFAULT_INSTANCE;
    private int adFormat_;
    private int bitField0_;
    private MediationInfo2 mediationInfo_;
    private int webviewVersion_;
    private com.google.protobuf.MapFieldLite extras_;
    private ByteString configurationToken_;
    private String placementId_;
    private ByteString impressionOpportunityId_;
    private String mediationAdUnitId_;

    public static Builder builder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    private void setAdFormat(AdFormat adformat) {
        adFormat_ = adformat.getNumber();
        bitField0_ = bitField0_ | 0x00000002;
    }

    private void setConfigurationToken(ByteString configurationtoken) {
        configurationtoken.getClass();
        configurationToken_ = configurationtoken;
    }

    private com.google.protobuf.MapFieldLite ensureMutableExtras() {
        if (!extras_.isMutable()) {
            extras_ = extras_.mutableCopy();
        }
        return extras_;
    }

    private com.google.protobuf.MapFieldLite getExtras() {
        return extras_;
    }

    private Map getMutableExtras() {
        return ensureMutableExtras();
    }

    private void setImpressionOpportunityId(ByteString opportunityid) {
        opportunityid.getClass();
        impressionOpportunityId_ = opportunityid;
    }

    private void setMediationAdUnitId(String adunitid) {
        adunitid.getClass();

        bitField0_ = bitField0_ | 0x00000004;
        mediationAdUnitId_ = adunitid;
    }

    private void setMediationInfo(MediationInfo2 info) {
        info.getClass();
        mediationInfo_ = info;
        bitField0_ = bitField0_ | 0x00000008;
    }

    private void setPlacementId(String placementid) {
        placementid.getClass();
        placementId_ = placementid;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodname, Object obj, Object obj1) {
        switch(methodname) {
            case NEW_MUTABLE_INSTANCE: 
                return new AdRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] { "bitField0_", "configurationToken_", "placementId_", "impressionOpportunityId_", "adFormat_", "mediationAdUnitId_", "extras_", MessageInfoFields.defaultEntry, "mediationInfo_", "webviewVersion_" };

                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\u0001\u0001\t\b\u0001\0\0\u0001\n\u0002\u0208\u0004\n\u0005\u100c\u0001\u0006\u1208\u0002\u00072\b\u1009\u0003\t\u1004\0", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    com.google.protobuf.Parser localParser;
                    synchronized (AdRequest.class){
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

    public Map getExtrasMap() {
        return Collections.unmodifiableMap(getExtras());
    }

    public String getMediationAdUnitId() {
        return mediationAdUnitId_;
    }

    private AdRequest() {
        extras_ = com.google.protobuf.MapFieldLite.emptyMapField();
        configurationToken_ = ByteString.EMPTY;
        placementId_ = "";
        impressionOpportunityId_ = ByteString.EMPTY;
        mediationAdUnitId_ = "";
    }

    static {
        DEFAULT_INSTANCE = new AdRequest();
        GeneratedMessageLite.registerDefaultInstance(AdRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Map getExtrasMap() {
            return Collections.unmodifiableMap(((AdRequest) instance).getExtrasMap());
        }

        public String getMediationAdUnitId() {
            return ((AdRequest) instance).getMediationAdUnitId();
        }

        public Builder putAllExtras(Map values) {
            copyOnWrite();
            ((AdRequest) instance).getMutableExtras().putAll(values);
            return this;
        }

        public Builder setAdFormat(AdFormat value) {
            copyOnWrite();
            ((AdRequest) instance).setAdFormat(value);
            return this;
        }

        public Builder setConfigurationToken(ByteString value) {
            copyOnWrite();
            ((AdRequest) instance).setConfigurationToken(value);
            return this;
        }

        public Builder setImpressionOpportunityId(ByteString value) {
            copyOnWrite();
            ((AdRequest) instance).setImpressionOpportunityId(value);
            return this;
        }

        public Builder setMediationAdUnitId(String value) {
            copyOnWrite();
            ((AdRequest) instance).setMediationAdUnitId(value);
            return this;
        }

        public Builder setMediationInfo(MediationInfo2 value) {
            copyOnWrite();
            ((AdRequest) instance).setMediationInfo(value);
            return this;
        }

        public Builder setPlacementId(String value) {
            copyOnWrite();
            ((AdRequest) instance).setPlacementId(value);
            return this;
        }
        private Builder() {
            super(AdRequest.DEFAULT_INSTANCE);
        }
    }

    // Default entry for the string-to-string extras map
    private static abstract class MessageInfoFields {
        static final MapEntryLite defaultEntry;

        static {
            defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
        }
    }

}
