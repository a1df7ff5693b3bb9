(function () {
    /* The app holds no login: a logged-in page answers with its webApp:loginSuccess event. */
    window.dispatchEvent(new CustomEvent("nativeApp:isLoggedIn"));
})();
