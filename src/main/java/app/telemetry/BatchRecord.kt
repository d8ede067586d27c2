/*
 * Gathers built EventRecordProto values, such as those from EventRecord.build, into a batch
 * builder. addAll and clearBatch are member extensions on the batch view, so both need a
 * BatchRecord in scope as a receiver. Both act on the builder, not on the view.
 */
package app.telemetry

import dsl.LanguageList

class BatchRecord private constructor (
    private val builder: BatchRecordProto.Builder
) {
    companion object {
        fun create(builder: BatchRecordProto.Builder): BatchRecord = BatchRecord(builder)
    }

    fun build(): BatchRecordProto = builder.build()

    val batch: LanguageList
        @JvmName("getBatch")
        get() = LanguageList(builder.getBatchList())

    // The list wrapper only scopes the call; the values go to the builder.
    @JvmName("addAllBatch")
    fun LanguageList.addAll(values: Iterable<EventRecordProto>) {
        builder.addAllBatch(values)
    }

    @JvmName("clearBatch")
    fun LanguageList.clearBatch() {
        builder.clearBatch()
    }

}
