/*
 * Sends the list filled by both detail listeners to the client's native send method when run.
 */
package com.valsalor.iap;

class SendDetailsRunnable implements Runnable {
    SendDetailsRunnable(SubsDetailsListener sd) {
        subs = sd;
    }

    final SubsDetailsListener subs;

    @Override
    public void run() {
        final InappDetailsListener inapp = subs.inapp;
        inapp.client.sendSkuDetailListToNative(inapp.results);
    }
}
