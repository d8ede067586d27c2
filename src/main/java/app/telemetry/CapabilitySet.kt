/*
 * Adds capability strings to a bid message builder and builds the BidMessageProto that
 * BidMessages.addItem accepts. create is the only way to get an instance.
 */
package app.telemetry

import dsl.LanguageList

class CapabilitySet private constructor (
    private val builder: BidMessagesProto.BidMessageProto.Builder
) {
    companion object {
        fun create(builder: BidMessagesProto.BidMessageProto.Builder): CapabilitySet = CapabilitySet(builder)
    }

    fun build(): BidMessagesProto.BidMessageProto = builder.build()

    /**
     * Each read wraps the builder's current list in a new LanguageList, so it shows the values
     * added so far.
     */
    val capabilities: LanguageList
        @JvmName("getCapabilities")
        get() = LanguageList(builder.getCapabilitiesList())

    // The list wrapper only scopes the call; the values go to the builder.
    @JvmName("addAllCapabilities")
    fun LanguageList.addAll(values: Iterable<String>) {
        builder.addAllCapabilities(values)
    }

}
