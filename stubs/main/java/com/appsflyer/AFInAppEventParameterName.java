// Stand-in for AppsFlyer's com.appsflyer.AFInAppEventParameterName: event parameter keys.
package com.appsflyer;

public class AFInAppEventParameterName {

    public static final String PRICE = "af_price";
}
