package com.lansarel.common.data.dto

import kotlinx.serialization.Serializable

/**
 * Paging data the server may add to a response; nothing reads it, so its keys are skipped.
 */
@Serializable
class Meta
