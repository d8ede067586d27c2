/*
 * Wraps a caller-supplied AppSettings builder and passes each setter straight to it, so all state
 * lives in that builder and none is held here. The nested Builder can only be created through
 * from, which stores the given builder itself rather than a copy. Changes made through the wrapper
 * are therefore seen by anyone else holding that builder. Scalar fields are set directly. The two
 * string lists are reached through view properties and member extension functions that resolve
 * only inside the wrapper's scope. build returns the builder's result.
 */
package app.telemetry

import pe.b_2

/**
 * DSL-style builder wrapper for [AppSettings] providing list accessors.
 */
object AppSettingsDsl {
    class Builder private constructor(private val builder: AppSettings.Builder) {
        fun setTimestamp(value: Long) {
            builder.setTimestamp(value)
        }

        fun setPackageName(value: String) {
            builder.setPackageName(value)
        }

        fun setAppId(value: String) {
            builder.setAppId(value)
        }

        fun setSessionId(value: String) {
            builder.setSessionId(value)
        }

        fun setDeviceModel(value: String) {
            builder.setDeviceModel(value)
        }

        fun setEnabled(value: Boolean) {
            builder.setEnabled(value)
        }

        fun setRegion(value: String) {
            builder.setRegion(value)
        }

        fun setVersion(value: String) {
            builder.setVersion(value)
        }

        fun setDebugMode(value: Boolean) {
            builder.setDebugMode(value)
        }

        fun setDeviceId(value: String) {
            builder.setDeviceId(value)
        }

        fun setOptedIn(value: Boolean) {
            builder.setOptedIn(value)
        }

        fun setWidth(value: Int) {
            builder.setWidth(value)
        }

        fun setHeight(value: Int) {
            builder.setHeight(value)
        }

        fun setDensity(value: Int) {
            builder.setDensity(value)
        }

        fun setOrientation(value: Int) {
            builder.setOrientation(value)
        }

        fun setStartTime(value: Long) {
            builder.setStartTime(value)
        }

        fun setEndTime(value: Long) {
            builder.setEndTime(value)
        }

        fun setDurationMillis(value: Long) {
            builder.setDurationMillis(value)
        }

        fun setUserAgent(value: String) {
            builder.setUserAgent(value)
        }

        /** Live view of the builder's keyboard language list. */
        val keyboardLanguages: b_2
            get() = b_2(builder.getKeyboardLanguagesList())

        /** Live view of the builder's store list. */
        val stores: b_2
            get() = b_2(builder.getStoresList())

        /**
         * Declared as a member extension, so it can only be called with this wrapper in scope. The
         * receiver is never read: the values always go to the builder's keyboard language list,
         * whichever view the call is made on.
         */
        fun b_2.addAllKeyboardLanguages(values: Iterable<String>) {
            builder.addAllKeyboardLanguages(values)
        }

        /**
         * Same pattern as the keyboard languages call: the strings are always appended to the
         * builder's store list.
         */
        fun b_2.addAllStores(values: Iterable<String>) {
            builder.addAllStores(values)
        }

        /**
         * Empties the builder's store list without reading the receiver view.
         */
        fun b_2.clearStores() {
            builder.clearStores()
        }

        fun addStore(value: AppSettings.StoreEntry) {
            builder.addStore(value)
        }

        /**
         * The builder is still held after this call, so later setters change what the next build
         * returns.
         */
        fun build(): AppSettings = builder.build()

        companion object {
            fun from(builder: AppSettings.Builder): Builder = Builder(builder)
        }
    }
}
