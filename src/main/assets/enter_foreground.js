(function () {
    /* The app is in the foreground again: the page resumes and refreshes its session. */
    window.dispatchEvent(new CustomEvent("nativeApp:enterForeground"));
})();
