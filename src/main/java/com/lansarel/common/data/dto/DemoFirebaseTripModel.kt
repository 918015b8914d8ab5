package com.lansarel.common.data.dto

/**
 * The sample request as a property, for callers that read it by that name; each read is a new one
 * made now.
 */
val demoFirebaseTripModel: FirebaseTripModel
    get() = getDemoFirebaseTripModel()
