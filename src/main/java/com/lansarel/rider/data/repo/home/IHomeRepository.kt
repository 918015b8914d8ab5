/*
 * Declares an empty repository contract for the home package; it has no methods.
 */
package com.lansarel.rider.data.repo.home

interface IHomeRepository {
}
