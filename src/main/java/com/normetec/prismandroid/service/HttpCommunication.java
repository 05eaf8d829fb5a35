/*
 * Sends the codes of a request to the /rapportVisite address under the prism.url system property
 * and returns the whole answer body as the PDF of a response. Any exception, from building the
 * address, writing the body or reading the answer, is logged and turns into a null result, so
 * callers must check for null.
 */
package com.normetec.prismandroid.service;

import android.util.Log;

import com.normetec.prismandroid.model.echanges.RapportVisiteReponse;
import com.normetec.prismandroid.model.echanges.RapportVisiteRequete;

import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

public class HttpCommunication {

    private static final String LOGCAT_TAG = "HTTP_COMM";

    public RapportVisiteReponse mailRapportVisite(RapportVisiteRequete requete) {
        try {
            URLConnection connexion = new URL(System.getProperty("prism.url") + "/rapportVisite").openConnection();
            connexion.setDoOutput(true);
            // Codes go one per line in UTF-8, so R001 and R002 become the body "R001\nR002".
            connexion.getOutputStream().write(String.join("\n", requete.getListeCodesReleves()).getBytes(StandardCharsets.UTF_8));
            RapportVisiteReponse reponse = new RapportVisiteReponse();
            // Throws an IOException when the server answers an error.
            reponse.setPdf(connexion.getInputStream().readAllBytes());
            return reponse;
        } catch (Exception e) {
            Log.e(LOGCAT_TAG, "rapportVisite", e);
            return null;
        }
    }
}
