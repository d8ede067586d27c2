/*
 * Checks a purchase's signed data against its signature with an RSA public key and reports the
 * outcome through a listener tied to that purchase. verifyPurchase rejects empty input.
 * verifySignature then builds the key with generatePublicKey, runs the check and calls the
 * listener's success or failure hook.
 */
package com.valsalor.iap;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class Security {

    /**
     * Returns true and notifies success only when the signature matches signedData; a mismatch
     * notifies failure and returns false, and any caught exception, such as a signature that
     * cannot be Base64-decoded, just returns false.
     */
    protected static boolean verifySignature(String base64PublicKey, String signedData,
                                             String signature, VerificationListener verificationListener) {
        PublicKey key = generatePublicKey(base64PublicKey);
        try {
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            // The bytes checked are signedData in the platform default charset.
            sig.update(signedData.getBytes());
            if (!sig.verify(Base64.decode(signature))) {
                verificationListener.notifyFailure("Local Signature verification failed.");
                return false;
            }

            verificationListener.notifySuccess();
            return true;
        } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException
                | Base64DecoderException e) {
        }
        return false;
    }

    /**
     * Decodes the Base64 text as an X.509 key encoding and builds an RSA key; a bad encoding or
     * key spec becomes IllegalArgumentException, a missing RSA provider RuntimeException.
     */
    public static PublicKey generatePublicKey(String encodedPublicKey) {
        try {
            byte[] decodedKey = Base64.decode(encodedPublicKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            throw new IllegalArgumentException(e);
        } catch (Base64DecoderException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void verifyPurchase(String base64PublicKey, String signedData, String signature, VerificationListener verificationListener) {
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) ||
                TextUtils.isEmpty(signature)) {
            verificationListener.notifyFailure("Purchase verification failed: missing data.");
            return;
        }
        verifySignature(base64PublicKey, signedData, signature, verificationListener);
    }

    /**
     * Both callbacks receive the purchase given at construction; only code in this package can
     * trigger them.
     */
    public static abstract class VerificationListener{
        Purchase purchase;
        VerificationListener(Purchase purchase){
            this.purchase = purchase;
        }
        void notifyFailure(String message){
            onSignatureVerificationFailed(purchase, message);
        }
        void notifySuccess(){
            onSignatureVerificationSuccess(purchase);
        }
        public abstract void onSignatureVerificationSuccess(Purchase purchase);
        public abstract void onSignatureVerificationFailed(Purchase purchase, String message);
    }
}
