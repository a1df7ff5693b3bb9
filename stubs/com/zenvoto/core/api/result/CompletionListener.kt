// Stand-in for the Zenvoto SDK's CompletionListener (com.zenvoto is not served here): null on
// success, else the error.
package com.zenvoto.core.api.result

fun interface CompletionListener {
    fun onCompleted(errorCause: Throwable?)
}
