/*
 * Wraps a TypeInfo builder with setters for its name, type value and kind; getType is the only
 * reader and returns the builder's current type.
 */
package app.telemetry

class TypeDsl private constructor(private val _builder: TypeInfo.Builder) {
    @PublishedApi
    internal fun build(): TypeInfo = _builder.build()

    public fun getType(): TypeValue = _builder.type

    public fun setName(`value`: String) {
        _builder.name = value
    }

    public fun setTypeValue(`value`: TypeValue) {
        _builder.setTypeValue(value)
    }

    public fun setKind(`value`: Kind) {
        _builder.kind = value
    }

    public companion object {
        public fun create(builder: TypeInfo.Builder): TypeDsl = TypeDsl(builder)
    }
}
