/*
 * Holds two nullable strings that Gson fills from the JSON keys compound_code and global_code.
 */
package com.lansarel.common.data.dto

import com.google.gson.annotations.SerializedName

data class PlusCode(
    @SerializedName("compound_code")
    val compound_code: String? = null,
    @SerializedName("global_code")
    val global_code: String? = null
)
