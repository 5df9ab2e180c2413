package org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.common;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks IAP purchase data against the signature that came with it.
 */
public class CipherUtil {
    /**
     * The app's IAP public key (Base64, X.509) from AppGallery Connect. This project does not have
     * it, so it stays empty and no signature passes the check.
     */
    private static final String PUBLIC_KEY = "";

    /** Whether sign is a valid SHA256withRSA signature of content's UTF-8 bytes; false on any error. */
    public static boolean doCheck(String content, String sign, String publicKey) {
        // Every failure, from bad Base64 to a null sign or a malformed key, lands in the catch and
        // reads as not verified.
        try {
            // publicKey must be a Base64 X.509 RSA key. Base64.DEFAULT decodes both wrapped and
            // unwrapped input.
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(key);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (Exception e) {
            Log.e("test", "doCheck: " + e);
            return false;
        }
    }

    public static String getPublicKey() {
        return PUBLIC_KEY;
    }
}
