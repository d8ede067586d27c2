// Stand-in for AppsFlyer's com.appsflyer.AppsFlyerInAppPurchaseValidatorListener: the outcome of
// validateAndLogInAppPurchase.
package com.appsflyer;

public interface AppsFlyerInAppPurchaseValidatorListener {

    void onValidateInApp();

    void onValidateInAppFailure(String error);
}
