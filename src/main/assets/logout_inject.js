(function () {
    /* The app logs the user out: the page ends its session. */
    window.dispatchEvent(new CustomEvent("nativeApp:logout"));
})();
