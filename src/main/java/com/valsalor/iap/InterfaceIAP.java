package com.valsalor.iap;

import java.util.Map;

// The store plug-in's face to the game: one per store.
public interface InterfaceIAP {

    String getVersion();

    // param: "items" (JSON of the game's items by key) and "key" (the store's public key)
    void initIAP(Map<String, String> param, String productIdList);

    void requestProducts();

    void purchase(String id, int quantity);

    void restorePurchase();
}
