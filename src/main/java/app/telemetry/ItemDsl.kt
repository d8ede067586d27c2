/*
 * Wraps an Item builder; setHeader takes an AdSize, and setKey goes through the builder's setKey
 * method rather than a property.
 */
package app.telemetry

import com.google.protobuf.h_2

class ItemDsl private constructor(private val _builder: Item.Builder) {
    @PublishedApi
    internal fun build(): Item = _builder.build()

    public fun setHeader(`value`: AdSize) {
        _builder.header = value
    }

    public fun setKey(`value`: h_2) {
        _builder.setKey(value)
    }

    public fun setKind(`value`: ItemKind) {
        _builder.kind = value
    }

    public fun setScale(`value`: AppSettings) {
        _builder.scale = value
    }

    public companion object {
        /**
         * The constructor is private, so create is the only way to make one.
         */
        public fun create(builder: Item.Builder): ItemDsl = ItemDsl(builder)
    }
}
