/*
 * Base for Android services that get a login data service and an environment manager through field
 * injection, usable once injection has run.
 */
package com.meldabex.goldrush.core.base

import android.app.Service
import com.meldabex.goldrush.core.manager.EnvironmentManager
import com.meldabex.goldrush.core.manager.LoginDataDBServiceTemplate
import javax.inject.Inject

abstract class BaseService : Service() {

    @Inject
    lateinit var loginDataDBService: LoginDataDBServiceTemplate

    @Inject
    lateinit var environmentManager: EnvironmentManager
}
