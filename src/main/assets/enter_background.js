(function () {
    /* The app went to the background: the page pauses what runs (games, timers). */
    window.dispatchEvent(new CustomEvent("nativeApp:enterBackground"));
})();
