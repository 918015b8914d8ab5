/*
 * Writes a TripState as its enum ordinal and reads it back by indexing TripState.values(), so the
 * declaration order of the constants is the stored format, and reordering them changes what saved
 * integers mean.
 */
package com.lansarel.common.data.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TripStateSerializer : KSerializer<TripState> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("state", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): TripState {
        // An integer outside the constant range, such as -1, throws ArrayIndexOutOfBoundsException
        // instead of yielding a state.
        return TripState.values()[decoder.decodeInt()]
    }

    override fun serialize(encoder: Encoder, value: TripState) {
        encoder.encodeInt(value.ordinal)
    }
}
