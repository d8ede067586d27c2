/*
 * Fills one event record through the single private builder. Tags and string tags are written
 * through member extensions, and device, network, ids, price, timestamp and payload fields through
 * plain setters. create is the only way to get an instance. build returns the builder's message,
 * which reflects every write made before it.
 */
package app.telemetry

import com.google.protobuf.h_2
import dsl.LanguageList
import dsl.StringMap

class EventRecord private constructor (
    private val builder: EventRecordProto.Builder
) {
    companion object {
        fun create(builder: EventRecordProto.Builder): EventRecord = EventRecord(builder)
    }

    fun build(): EventRecordProto = builder.build()

    /**
     * Each read wraps the builder's current tag list in a new LanguageList, so it reflects the
     * tags added so far.
     */
    val tags: LanguageList
        @JvmName("getTags")
        get() = LanguageList(builder.getTagsList())

    // The list wrapper only scopes the call; the values go to the builder.
    @JvmName("addAllTags")
    fun LanguageList.addAll(values: Iterable<String>) {
        builder.addAllTags(values)
    }

    /**
     * Each read wraps the builder's string tag map in a new StringMap, the same way tags wraps its
     * list.
     */
    val stringTags: StringMap
        @JvmName("getStringTags")
        get() = StringMap(builder.getStringTagsMap())

    // The map wrapper only scopes the call; the entry goes to the builder.
    @JvmName("putStringTags")
    fun StringMap.put(key: String, value: String) {
        builder.putStringTags(key, value)
    }

    @JvmName("setDevice")
    fun setDevice(device: EventDevice) {
        builder.setDevice(device)
    }

    @JvmName("setAppId")
    fun setAppId(appId: String) {
        builder.setAppId(appId)
    }

    @JvmName("setData")
    fun setData(data: h_2) {
        builder.setData(data)
    }

    @JvmName("setVersion")
    fun setVersion(version: Int) {
        builder.setVersion(version)
    }

    @JvmName("setNetwork")
    fun setNetwork(network: EventNetwork) {
        builder.setNetwork(network)
    }

    @JvmName("setFormat")
    fun setFormat(format: Int) {
        builder.setFormat(format)
    }

    @JvmName("setSignature")
    fun setSignature(signature: h_2) {
        builder.setSignature(signature)
    }

    @JvmName("setTest")
    fun setTest(test: Boolean) {
        builder.setTest(test)
    }

    @JvmName("setSessionId")
    fun setSessionId(sessionId: String) {
        builder.setSessionId(sessionId)
    }

    @JvmName("setRequestId")
    fun setRequestId(requestId: String) {
        builder.setRequestId(requestId)
    }

    @JvmName("setBundle")
    fun setBundle(bundle: String) {
        builder.setBundle(bundle)
    }

    /**
     * The Double is passed on unchanged, so zero, negative or NaN prices reach the builder as
     * given.
     */
    @JvmName("setPrice")
    fun setPrice(price: Double) {
        builder.setPrice(price)
    }

    @JvmName("setTimestamp")
    fun setTimestamp(timestamp: SessionInfo) {
        builder.setTimestamp(timestamp)
    }

}
