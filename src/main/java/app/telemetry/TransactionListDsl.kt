/*
 * Wraps a TransactionList builder: setters write single fields, addAllTransactions appends
 * entries, and transactions exposes the builder's current list.
 */
package app.telemetry

import app.dsl.LanguageList

class TransactionListDsl private constructor(
    private val _builder: TransactionList.Builder,
) {
    @PublishedApi
    internal fun build(): TransactionList = _builder.build()

    public fun setItem(`value`: TransactionItem) {
        _builder.setItem(value)
    }

    /**
     * A LanguageList extension, so it can only be called with a LanguageList receiver, such as
     * transactions.
     */
    public fun LanguageList.addAllTransactions(`values`: Iterable<TransactionItem>) {
        _builder.addAllTransactions(values)
    }

    public fun setHeader(`value`: AdSize) {
        _builder.header = value
    }

    public fun setName(`value`: String) {
        _builder.name = value
    }

    public fun setStatus(`value`: Status) {
        _builder.status = value
    }

    public fun setScale(`value`: AppSettings) {
        _builder.scale = value
    }

    public val transactions: LanguageList
        /**
         * Wraps the builder's transaction data list on every read.
         */
        @JvmName("getTransactions")
        get() = LanguageList(_builder.transactionDataList)

    public companion object {
        public fun create(builder: TransactionList.Builder): TransactionListDsl =
            TransactionListDsl(builder)
    }
}
