package com.valsalor.iap;

// Decodes the store's Base64 keys and signatures; line breaks and spaces in the text are skipped.
public class Base64 {

    public static byte[] decode(String text) throws Base64DecoderException {
        try {
            return java.util.Base64.getDecoder().decode(text.replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            throw new Base64DecoderException(e.getMessage());
        }
    }
}
