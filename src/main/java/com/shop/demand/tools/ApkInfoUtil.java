/*
 * Reads signing data of a package through PackageManager. getSignatures turns each signer
 * certificate into MD5, SHA-1 and SHA-256 fingerprints in uppercase hex. getPublicKeys parses each
 * certificate as X.509 and Base64-encodes its public key, and printAppInfo logs both. Failed
 * lookups return null instead of throwing.
 */
package com.shop.demand.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * @Project: demand
 * @Package: com.shop.demand.tools
 * @Description: App签名和公钥工具类
 */
public class ApkInfoUtil {

    // APP包名
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Returns the name unchanged only when the package is found; otherwise it prints the stack
     * trace and returns null.
     */
    public static String getPackageName(Context context, String packageName){
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }

    }

    public static String[] getSignatures(Context context, String packageName) {
        try {
            // The flag is chosen to match the field read below: signingInfo from API 28 on, the
            // signatures array before that.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    packageName, Build.VERSION.SDK_INT >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES);
            if (packageInfo == null) return null;

            Signature[] signatures = Build.VERSION.SDK_INT >= 28
                    ? packageInfo.signingInfo.getApkContentsSigners()
                    : packageInfo.signatures;

            // One entry per signer, each three lines long: 32 hex digits of MD5, 40 of SHA-1 and
            // 64 of SHA-256.
            String[] signstr = new String[signatures.length];
            for (int i = 0; i < signatures.length; i++) {
                byte[] sig = signatures[i].toByteArray();
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
                MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                signstr[i] = "MD5: " + bytesToHex(md5.digest(sig))
                        + "\nSHA1: " + bytesToHex(sha1.digest(sig))
                        + "\nSHA256: " + bytesToHex(sha256.digest(sig));
            }
            return signstr;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String[] getPublicKeys(Context context, String packageName) {
        try {
            // Always asks for GET_SIGNATURES and reads packageInfo.signatures, whatever the API
            // level.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    packageName, PackageManager.GET_SIGNATURES);
            if (packageInfo == null || packageInfo.signatures == null) return null;
            Signature[] signatures = packageInfo.signatures;

            String[] keys = new String[signatures.length];
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            for (int i = 0; i < signatures.length; i++) {
                byte[] sig = signatures[i].toByteArray();
                // Each signature's bytes are parsed as an encoded X.509 certificate.
                X509Certificate cert = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(sig));
                PublicKey publicKey = cert.getPublicKey();
                // NO_WRAP keeps each key on a single Base64 line.
                keys[i] = Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP);
            }
            return keys;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // "%02X" prints a byte as its unsigned value in two uppercase digits: 10 becomes "0A"
            // and -1 becomes "FF".
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    // 可选：打印所有信息
    public static void printAppInfo(Context context, String pacName) {
        // A null result from either lookup is skipped, so a failed lookup logs only the package
        // name.
        Log.d("APP_INFO", "Package Name: " + pacName);

        String[] signs = getSignatures(context, pacName);
        if (signs != null) {
            for (String sign : signs) {
                Log.d("APP_INFO", sign);
            }
        }

        String[] keys = getPublicKeys(context, pacName);
        if (keys != null) {
            for (String key : keys) {
                Log.d("APP_INFO", "Public Key: " + key);
            }
        }
    }
}
