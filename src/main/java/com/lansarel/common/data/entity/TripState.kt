/*
 * Inserting an entry before END would move END from 4 to 5 on the wire.
 */
package com.lansarel.common.data.entity

/**
 * The stages of a trip as the server numbers them (0 = requested … 4 = ended); TripStateSerializer
 * sends and reads them by ordinal, so the order is the wire format.
 */
enum class TripState {
    REQUESTED,
    ACCEPTED,
    ARRIVED,
    STARTED,
    END
}
