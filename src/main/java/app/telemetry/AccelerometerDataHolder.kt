/*
 * Places a Builder wrapper for AdSize inside the AccelerometerDataHolder object, so callers reach
 * it as AccelerometerDataHolder.Builder.create. The wrapper forwards sensor settings, timestamps,
 * labels and flags to AdSize.Builder. It attaches one finished AdSize.Sample through setSample and
 * handles the repeated accelerometer samples through a bulk add and a list getter.
 */
package app.telemetry

import pe.b_2

/**
 * Holds no state of its own and only scopes the nested Builder.
 */
object AccelerometerDataHolder {
    /** Kotlin wrapper that fills an [AdSize.Builder]. */
    class Builder private constructor(
        private val builder: AdSize.Builder,
    ) {
        fun setEnabled(enabled: Boolean) {
            builder.setEnabled(enabled)
        }

        fun setRate(rate: Double) {
            builder.setRate(rate)
        }

        fun setCount(count: Int) {
            builder.setCount(count)
        }

        fun setPrecision(value: Precision) {
            builder.setPrecision(value)
        }

        /**
         * First and last timestamps are set separately, and nothing here checks that the first is
         * not after the last.
         */
        fun setFirstTimestamp(timestamp: Long) {
            builder.setFirstTimestamp(timestamp)
        }

        fun setLastTimestamp(timestamp: Long) {
            builder.setLastTimestamp(timestamp)
        }

        fun setLabel(value: String) {
            builder.setLabel(value)
        }

        fun setCalibrated(calibrated: Boolean) {
            builder.setCalibrated(calibrated)
        }

        fun setValid(valid: Boolean) {
            builder.setValid(valid)
        }

        fun setFiltered(filtered: Boolean) {
            builder.setFiltered(filtered)
        }

        fun setDeviceModel(value: String) {
            builder.setDeviceModel(value)
        }

        fun setVendor(value: String) {
            builder.setVendor(value)
        }

        fun setAxisCount(axisCount: Int) {
            builder.setAxisCount(axisCount)
        }

        fun setBatchSize(batchSize: Int) {
            builder.setBatchSize(batchSize)
        }

        fun setUnitName(value: String) {
            builder.setUnitName(value)
        }

        fun setDurationMillis(durationMillis: Long) {
            builder.setDurationMillis(durationMillis)
        }

        fun setRecording(recording: Boolean) {
            builder.setRecording(recording)
        }

        fun setSample(value: AdSize.Sample) {
            builder.setSample(value)
        }

        fun build(): AdSize = builder.build()

        /**
         * This member extension on b_2 can only be called where this Builder is in scope. The
         * iterable goes to the builder's addAllAccelerometerSamples in one call.
         */
        fun b_2.addAllAccelerometerSamples(values: Iterable<*>) {
            builder.addAllAccelerometerSamples(values)
        }

        /**
         * Returns a new b_2 built from the builder's current sample list, not the list object
         * itself.
         */
        fun getAccelerometerSamplesList(): b_2 = b_2(builder.getAccelerometerSamplesList())

        companion object {
            fun create(builder: AdSize.Builder) = Builder(builder)
        }
    }
}
