/*
 * Forwards an Android click to a shared Listener along with a fixed source id, so one listener can
 * tell many clickable views apart.
 */
package com.meldabex.goldrush.fingerprint.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;

    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(View callbackArg_0) {
        // A null listener given to the constructor makes this throw NullPointerException on the
        // first click.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
