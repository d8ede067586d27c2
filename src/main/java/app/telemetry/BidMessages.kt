/*
 * Holds the builder for the outer bid message list. create wraps that builder, addItem hands each
 * built BidMessageProto (such as one from CapabilitySet.build) to it, and build produces the list
 * message.
 */
package app.telemetry

object BidMessages {
    class BidMessageBuilder private constructor (
        private val builder: BidMessagesProto.Builder
    ) {
        companion object {
            fun create(builder: BidMessagesProto.Builder): BidMessageBuilder = BidMessageBuilder(builder)
        }

        fun build(): BidMessagesProto = builder.build()

        @JvmName("addItem")
        fun addItem(item: BidMessagesProto.BidMessageProto) {
            builder.addItem(item)
        }

    }
}
