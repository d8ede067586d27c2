/*
 * Wraps a settings builder so callers can switch the enabled, muted and visible flags and then
 * build the message. create is the only way to get an instance. Every getter and setter works on
 * the same builder, so build reflects all earlier calls.
 */
package app.telemetry

class BidSettings private constructor (
    private val builder: BidSettingsProto.Builder
) {
    companion object {
        fun create(builder: BidSettingsProto.Builder): BidSettings = BidSettings(builder)
    }

    fun build(): BidSettingsProto = builder.build()

    /**
     * JvmName makes Java callers see isEnabled rather than a get-prefixed name.
     */
    @JvmName("isEnabled")
    fun isEnabled(): Boolean = builder.getEnabled()

    @JvmName("setEnabled")
    fun setEnabled(enabled: Boolean) {
        builder.setEnabled(enabled)
    }

    @JvmName("isMuted")
    fun isMuted(): Boolean = builder.getMuted()

    @JvmName("setMuted")
    fun setMuted(muted: Boolean) {
        builder.setMuted(muted)
    }

    @JvmName("isVisible")
    fun isVisible(): Boolean = builder.getVisible()

    @JvmName("setVisible")
    fun setVisible(visible: Boolean) {
        builder.setVisible(visible)
    }

}
