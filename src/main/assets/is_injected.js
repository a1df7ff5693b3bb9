(function () {
    /* Reports whether event_listeners_inject.js already ran on this page. */
    javascript_obj.isInjected(window.__nativeAppListeners === true);
})();
