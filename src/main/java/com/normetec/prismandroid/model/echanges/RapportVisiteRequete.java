/*
 * Carries the code list that mailRapportVisite joins with newlines and sends; a null list makes
 * that call return null.
 */
package com.normetec.prismandroid.model.echanges;

import java.util.List;

public class RapportVisiteRequete {

    private List<String> listeCodesReleves;

    public List<String> getListeCodesReleves() {
        return listeCodesReleves;
    }

    public void setListeCodesReleves(List<String> listeCodesReleves) {
        this.listeCodesReleves = listeCodesReleves;
    }
}
