/*
 * Generates a fresh RSA key pair once for the class, signs a fixed purchase JSON with SHA1withRSA,
 * and passes the Base64 public key and signature to Security.verifyPurchase. The verify helper
 * records each listener callback in the order it arrives. Each test compares the whole recorded
 * list, so a second callback, or none at all, fails as surely as a wrong message does.
 */
package com.valsalor.iap;

import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.Purchase;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// A purchase's signature is checked against the store's public key.
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    /**
     * These are the exact bytes signed in sign(). Any change to this string after signing, such as
     * the product swap in tamperedOrMissingDataFails, stops the signature from matching.
     */
    private static final String DATA = "{\"orderId\":\"GPA.1\",\"productId\":\"gems_100\",\"purchaseState\":0}";
    private static String publicKey;
    private static String signature;

    /**
     * Runs once before all tests. Every test shares this one key pair because none of them alters
     * it.
     */
    @BeforeClass
    public static void sign() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        Signature sig = Signature.getInstance("SHA1withRSA");
        sig.initSign(pair.getPrivate());
        sig.update(DATA.getBytes(StandardCharsets.UTF_8));
        // Both values are Base64 text. The public key is the X.509 encoding returned by
        // getEncoded().
        signature = java.util.Base64.getEncoder().encodeToString(sig.sign());
        publicKey = java.util.Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
    }

    // What the listener was told: "ok" or the failure message.
    private static List<String> verify(String data, String sig) {
        final List<String> told = new ArrayList<String>();
        // The listener is built with null, and neither callback reads the Purchase it receives, so
        // only the outcome and the message are recorded.
        Security.verifyPurchase(publicKey, data, sig, new Security.VerificationListener(null) {
            public void onSignatureVerificationSuccess(Purchase purchase) {
                told.add("ok");
            }

            public void onSignatureVerificationFailed(Purchase purchase, String message) {
                told.add(message);
            }
        });
        // The list is read as soon as verifyPurchase returns, so it captures only callbacks made
        // before then. An empty list means no callback came.
        return told;
    }

    @Test
    public void goodSignatureSucceeds() {
        assertEquals(Arrays.asList("ok"), verify(DATA, signature));
    }

    @Test
    public void tamperedOrMissingDataFails() {
        // Swapping one product id leaves the JSON well-formed but no longer matching its
        // signature, which gives the local-failure message.
        assertEquals(Arrays.asList("Local Signature verification failed."), verify(DATA.replace("gems_100", "gems_999"), signature));
        // An empty data string and a null signature are both reported as missing data, not as a
        // signature mismatch.
        assertEquals(Arrays.asList("Purchase verification failed: missing data."), verify("", signature));
        assertEquals(Arrays.asList("Purchase verification failed: missing data."), verify(DATA, null));
    }
}
