/*
 * These tests round-trip protobuf-lite messages. Each built message is serialized and then parsed
 * back with its own parser, and the result must compare equal to the original. BundleManifest goes
 * the other way: it is parsed from bytes written field by field with CodedOutputStream, and must
 * serialize back to those same bytes.
 */
package app.telemetry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Timestamp;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import org.junit.Test;

public class TelemetryMessagesTest {

    @Test
    public void builtMessagesParseBackEqual() throws Exception {
        // The timestamp is shared by two messages and has non-zero nanos, so both of its
        // sub-fields have to survive the round trip.
        Timestamp ts = Timestamp.newBuilder().setSeconds(1700000000L).setNanos(5).build();
        // Together these cover ints, longs, booleans, bytes, strings, floats (including a negative
        // one) and nested Timestamp messages.
        MessageLite[] messages = {
            AssetCacheStats.newBuilder().setLoadTimeMs(12).setCacheHit(true).setCachedAssetSizeBytes(4096)
                    .setCachingTimeMs(7).setMandatoryFilesRequested(3).build(),
            CounterStats.builder().setSeq(1).setWins(2).setStarts(3).build(),
            DeviceIdentifiers.newBuilder().setAdvertisingId(ByteString.copyFromUtf8("ad"))
                    .setOpenAdvertisingTrackingId(ByteString.copyFromUtf8("oat")).setFid("fid").setAppsetId("set").build(),
            InstallClickEvent.newBuilder().setUrl("https://x/y").setClickTime(10).setInstallTime(20)
                    .setInstantExperienceLunch(true).build(),
            SensorSample.newBuilder().setClientTimestamp(ts).setX(1.5f).setY(-2f).setZ(0.25f).build(),
            SessionInfo.newBuilder().setTimestamp(ts).setSessionTimestamp(99).setSessionDurationInForeground(42).build(),
        };
        for (MessageLite m : messages) {
            // Message equality compares field values, so any field that serialization drops or
            // alters fails this assertion.
            assertEquals(m, m.getParserForType().parseFrom(m.toByteArray()));
        }
        // field numbers on the wire are the *_FIELD_NUMBER constants: seq 1, wins 2, starts 3
        assertArrayEquals(new byte[] {8, 1, 16, 2, 24, 3}, messages[1].toByteArray());
    }

    @Test
    public void bundleManifestParsesFromBytes() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream cos = CodedOutputStream.newInstance(out);
        // Fields are written by their *_FIELD_NUMBER constants, so the test follows the schema's
        // numbering rather than hard-coded numbers.
        cos.writeInt32(BundleManifest.VERSION_FIELD_NUMBER, 3);
        cos.writeString(BundleManifest.ENTRY_POINT_FIELD_NUMBER, "index.html");
        // Writing the same field number twice appends to the repeated field in write order, which
        // is the order that getAdditionalFilesList must return.
        cos.writeString(BundleManifest.ADDITIONAL_FILES_FIELD_NUMBER, "a.js");
        cos.writeString(BundleManifest.ADDITIONAL_FILES_FIELD_NUMBER, "b.css");
        cos.writeString(BundleManifest.TYPE_FIELD_NUMBER, "mraid");
        // CodedOutputStream buffers its writes, so without flush the byte array could come out
        // empty or short.
        cos.flush();

        BundleManifest m = BundleManifest.getDefaultInstance().getParserForType().parseFrom(out.toByteArray());
        assertEquals(3, m.getVersion());
        assertEquals("index.html", m.getEntryPoint());
        assertEquals(Arrays.asList("a.js", "b.css"), m.getAdditionalFilesList());
        assertEquals("mraid", m.getType());
        // Byte-for-byte equality also checks that serialization emits the fields in the same order
        // this test wrote them.
        assertArrayEquals(out.toByteArray(), m.toByteArray());
    }
}
