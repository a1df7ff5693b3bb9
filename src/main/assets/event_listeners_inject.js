(function () {
    /* The page announces its state with "webApp:<name>" events on window; each is handed to the */
    /* app's bridge (javascript_obj) with the detail fields the bridge method takes. */
    if (window.__nativeAppListeners === true) return;
    window.__nativeAppListeners = true;
    var str = function (v) { return v === undefined || v === null ? null : String(v); };
    var handlers = {
        bootstrapSuccess: function (d) { javascript_obj.pageLoadingFinished(); },
        loginSuccess: function (d) { javascript_obj.loginCredentialsFromWeb(str(d.id), str(d.token)); },
        jwtUpdated: function (d) { javascript_obj.updateJwtCredentialsFromWeb(str(d.token)); },
        logout: function (d) { javascript_obj.logoutFromWeb(); },
        logoutNoClearBiometry: function (d) { javascript_obj.logoutNoClearBiometry(); },
        sessionLogout: function (d) { javascript_obj.sessionLogoutFromWeb(); },
        gameSessionSuccess: function (d) { javascript_obj.gameSessionSuccess(); },
        screenOrientation: function (d) { javascript_obj.screenOrientationLandscape(d.landscape === true); },
        registrationInitiated: function (d) { javascript_obj.registrationInitiated(); },
        deposit: function (d) { javascript_obj.showDepositDialogFragment(str(d.url), JSON.stringify(d.params || {})); },
        biometryLoginEnable: function (d) { javascript_obj.showBiometryLoginEnablePrompt(str(d.login), str(d.password)); },
        attemptBiometryLogin: function (d) { javascript_obj.attemptBiometryLogin(); },
        disableBiometry: function (d) { javascript_obj.disableBiometry(); },
        biometryCredentialsError: function (d) { javascript_obj.biometryCredentialsError(); },
        biometryManualEnabled: function (d) { javascript_obj.biometryManualEnabled(d.status === true); },
        sessionExpiring: function (d) { javascript_obj.keepSessionActive(Number(d.sessionEndTime)); },
        cardScan: function (d) { javascript_obj.cardScan(); },
        navigate: function (d) { javascript_obj.navigate(str(d.url)); },
        smsVerification: function (d) { javascript_obj.smsVerification(); },
        ssoToken: function (d) { javascript_obj.ssoTokenReceived(str(d.ssoToken)); },
        appsFlyer: function (d) {
            javascript_obj.appsFlyerEvent(str(d.event), str(d.user_id), str(d.unique_id), str(d.channel),
                str(d.utmCampaign), str(d.utmSource), str(d.utmMedium), str(d.prodSrc), str(d.promoCode),
                str(d.btag), str(d.affid), str(d.siteid), str(d.adid));
        }
    };
    Object.keys(handlers).forEach(function (name) {
        window.addEventListener("webApp:" + name, function (e) { handlers[name](e.detail || {}); });
    });
})();
