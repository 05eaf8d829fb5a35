/*
 * Asks the server, through HttpCommunication, for a visit report PDF covering the given reading
 * codes, writes the returned bytes to a temporary file and opens an Android send chooser with it
 * attached. action returns false only when the response is null. A missing PDF or a failed write
 * still returns true but shares nothing. The share subject comes from getLibelleRapport, which
 * falls back to a fixed label when the visit has no text.
 */
package com.normetec.prismandroid.vue.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.normetec.prismandroid.model.Visite;
import com.normetec.prismandroid.model.echanges.RapportVisiteReponse;
import com.normetec.prismandroid.model.echanges.RapportVisiteRequete;
import com.normetec.prismandroid.service.HttpCommunication;
import com.normetec.prismandroid.vue.evenements.ActionEnCoursImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class ActionEnCoursRapportVisite extends ActionEnCoursImpl {

    private static final String LOGCAT_TAG = "ACT_RAP_VISIT";
    private Visite visite;
    private List<String> codesReleves;
    private Context context;

    public ActionEnCoursRapportVisite(Context context, List<String> codesReleves, Visite visite) {
        super();
        this.visite = visite;
        this.codesReleves = codesReleves;
        this.context = context;
    }

    @Override
    public boolean action(int organismeAppelant, Object param) {
        HttpCommunication httpComm = new HttpCommunication();

        RapportVisiteRequete rapportVisiteRequete = new RapportVisiteRequete();
        rapportVisiteRequete.setListeCodesReleves(codesReleves);

        RapportVisiteReponse rapportVisiteReponse = httpComm.mailRapportVisite(rapportVisiteRequete);

        if (rapportVisiteReponse != null) {
            if (rapportVisiteReponse.getPdf() != null) {
                // Écriture du PDF reçu dans un fichier temporaire puis partage
                File f = null;
                try {
                    // createTempFile adds a unique suffix inside the app's temporary directory, so
                    // repeated exports do not overwrite each other.
                    f = File.createTempFile("prism-rapport-visite-tx-neuf", ".pdf",new File(PrismUtils.getCheminRepertoireTemporaire()));
                    if (!f.exists()) {
                        f.createNewFile();
                    }
                    try (FileOutputStream fileOutputStream = new FileOutputStream(f)) {
                        fileOutputStream.write(rapportVisiteReponse.getPdf());
                    }
                } catch (Exception e) {
                    Log.e(LOGCAT_TAG, e.toString());
                    // Clearing f on any failure makes the share step below be skipped rather than
                    // sending a partial or missing file.
                    f = null;
                }
                if (f != null) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // The grant flags let the receiving app open the content URI without having
                    // file access of its own.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_SUBJECT, getLibelleRapport());
                    intent.putExtra(Intent.EXTRA_TEXT, codesReleves.size() + " relevé(s)");
                    intent.setType("application/pdf");
                    // FileProvider turns the file into a content URI under this authority and
                    // throws if the file lies outside the paths that provider exposes.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context,
                            "com.normetec.prismandroid.cd62.provider", f));
                    context.startActivity(intent);
                }
            }
            return true;
        } else {
            return false;
        }
    }
    private String getLibelleRapport() {
        StringBuffer sb = new StringBuffer();
        // A null visit or one whose text is empty both give the generic label.
        if (visite == null || visite.toString().isEmpty()) {
            sb.append("Export des relevés");
        } else {
            sb.append(visite.toString());
        }
        return sb.toString();
    }
}
