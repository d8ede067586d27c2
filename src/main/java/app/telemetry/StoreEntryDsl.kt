/*
 * Wraps the nested AppSettings.StoreEntry.Builder and forwards each setter to it unchanged. Text
 * fields such as key, title, URLs, package, language and checksum take strings. Rank, install
 * count, size, flags and status take Int, and the created and updated times take Long. No value is
 * parsed, trimmed or checked, so an empty string or a negative count reaches the builder exactly
 * as passed. build returns the entry made from whatever was set.
 */
package app.telemetry

/** Kotlin wrapper that fills an [AppSettings.StoreEntry.Builder]. */
class StoreEntryDsl private constructor(
    private val builder: AppSettings.StoreEntry.Builder,
) {
    fun setKey(value: String) {
        builder.setKey(value)
    }

    fun setRank(rank: Int) {
        builder.setRank(rank)
    }

    fun setTitle(value: String) {
        builder.setTitle(value)
    }

    fun setUrl(value: String) {
        builder.setUrl(value)
    }

    fun setIconUrl(value: String) {
        builder.setIconUrl(value)
    }

    fun setDescription(value: String) {
        builder.setDescription(value)
    }

    fun setPublisher(value: String) {
        builder.setPublisher(value)
    }

    fun setCategory(value: String) {
        builder.setCategory(value)
    }

    fun setPackage(value: String) {
        builder.setPackage(value)
    }

    fun setVersionName(value: String) {
        builder.setVersionName(value)
    }

    fun setLanguage(value: String) {
        builder.setLanguage(value)
    }

    fun setRegion(value: String) {
        builder.setRegion(value)
    }

    fun setStoreUrl(value: String) {
        builder.setStoreUrl(value)
    }

    fun setDeepLink(value: String) {
        builder.setDeepLink(value)
    }

    fun setInstallCount(installCount: Int) {
        builder.setInstallCount(installCount)
    }

    fun setSize(size: Int) {
        builder.setSize(size)
    }

    /**
     * Updated and created times are separate setters, and nothing here keeps one after the other.
     */
    fun setUpdatedAt(updatedAt: Long) {
        builder.setUpdatedAt(updatedAt)
    }

    fun setFlags(flags: Int) {
        builder.setFlags(flags)
    }

    fun setChecksum(value: String) {
        builder.setChecksum(value)
    }

    fun setCreatedAt(createdAt: Long) {
        builder.setCreatedAt(createdAt)
    }

    fun setStatus(status: Int) {
        builder.setStatus(status)
    }

    fun build(): AppSettings.StoreEntry = builder.build()

    companion object {
        // The builder is kept by reference, so the caller and the wrapper share one mutable
        // builder.
        fun create(builder: AppSettings.StoreEntry.Builder) = StoreEntryDsl(builder)
    }
}
