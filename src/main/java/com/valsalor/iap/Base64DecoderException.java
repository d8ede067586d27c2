package com.valsalor.iap;

// Thrown by Base64.decode on text that is not valid Base64.
public class Base64DecoderException extends Exception {

    public Base64DecoderException(String message) {
        super(message);
    }
}
