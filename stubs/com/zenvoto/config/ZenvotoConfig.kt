// Stand-in for the Zenvoto SDK's ZenvotoConfig (com.zenvoto is not served here): the application
// and the Zenvoto application code.
package com.zenvoto.config

import android.app.Application

class ZenvotoConfig(
    val application: Application,
    val applicationCode: String
)
