package com.lansarel.common.data.vo

/**
 * The function form of nepalKoDistrictList, for callers that ask for it.
 */
fun getNepalKoDistrictList(): List<String> = nepalKoDistrictList
