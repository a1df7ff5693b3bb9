/*
 * A contract for refreshing the contact token that reports completion through a
 * CompletionListener.
 */
package com.zenvoto.mobileengage

import com.zenvoto.core.api.result.CompletionListener

interface RefreshTokenInternal {
    fun refreshContactToken(completionListener: CompletionListener)
}
