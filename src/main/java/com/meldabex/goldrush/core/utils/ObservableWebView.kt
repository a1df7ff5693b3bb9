package com.meldabex.goldrush.core.utils

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that forwards every scroll position change to an optional listener, so a containing
 * screen can react to scrolling of web content without subclassing WebView again.
 */
class ObservableWebView : WebView {

    /**
     * Only one listener is held; assigning a new one replaces the previous, and null stops
     * callbacks.
     */
    var onScrollChangedCallback: OnScrollChangeListener? = null

    /**
     * The three constructors mirror WebView so the view can be created in code or inflated from
     * layout XML with attributes and a default style.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * The base implementation runs first so the view state is updated before the listener is told.
     */
    override fun onScrollChanged(currentHorizontalScroll: Int, currentVerticalScroll: Int, oldHorizontalScroll: Int, oldVerticalScroll: Int) {
        super.onScrollChanged(currentHorizontalScroll, currentVerticalScroll, oldHorizontalScroll, oldVerticalScroll)
        // With no listener set, scroll changes are only handled by WebView itself.
        onScrollChangedCallback?.onScrollChanged(currentHorizontalScroll, currentVerticalScroll, oldHorizontalScroll, oldVerticalScroll)
    }

    /**
     * Callback for observing changes in locations of horizontal and vertical scrolls in wrapped
     * [WebView] and implemented by containing fragment or activity to react to them, for example
     * by making toolbar and main view scrollable.
     */
    interface OnScrollChangeListener {

        /**
         * Called when horizontal or vertical scroll visual position is changed (by scrolling).
         *
         * @param currentHorizontalScroll Current offset for the container's left side.
         * @param currentVerticalScroll Current offset for the container's upper side.
         * @param oldHorizontalScroll Original horizontal offset of content before initiated scroll.
         * @param oldVerticalScroll Original vertical offset of content before initiated scroll.
         */
        fun onScrollChanged(currentHorizontalScroll: Int, currentVerticalScroll: Int,
                            oldHorizontalScroll: Int, oldVerticalScroll: Int)
    }

}
