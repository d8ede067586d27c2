/*
 * Wraps an Options builder, appending option entries to it and exposing its current list.
 */
package app.telemetry

import app.dsl.LanguageList

class OptionsDsl private constructor(private val _builder: Options.Builder) {
    @PublishedApi
    internal fun build(): Options = _builder.build()

    /**
     * A LanguageList extension, so it can only be called with a LanguageList receiver, such as
     * options.
     */
    public fun LanguageList.addAllOptions(`values`: Iterable<Option>) {
        _builder.addAllOptions(values)
    }

    public val options: LanguageList
        /**
         * Wraps the builder's options list on every read.
         */
        @JvmName("getOptions")
        get() = LanguageList(_builder.optionsList)

    public companion object {
        public fun create(builder: Options.Builder): OptionsDsl = OptionsDsl(builder)
    }
}
