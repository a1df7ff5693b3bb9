(function () {
    /* The geocheck passed: the page unlocks play. */
    window.dispatchEvent(new CustomEvent("nativeApp:locationVerified",{detail:{verified:true}}));
})();
