/*
 * Gives the temporary directory path read from the java.io.tmpdir system property.
 */
package com.normetec.prismandroid.vue.util;

public class PrismUtils {

    public static String getCheminRepertoireTemporaire() {
        return System.getProperty("java.io.tmpdir");
    }
}
