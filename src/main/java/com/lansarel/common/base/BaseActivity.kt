package com.lansarel.common.base

import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt entry point the common screens extend (ServiceProviderListActivity through its
 * Hilt_ base, PermitResolutionActivity). Its generated base Hilt_BaseActivity injects it through
 * BaseActivity_GeneratedInjector.
 */
@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity()
