/*
 * Declares an empty repository contract for the kyc package; it has no methods.
 */
package com.lansarel.rider.data.repo.kyc

interface IKycRepository {
}
