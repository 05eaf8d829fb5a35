/*
 * Carries the PDF bytes of a report answer; null until setPdf is called.
 */
package com.normetec.prismandroid.model.echanges;

public class RapportVisiteReponse {

    private byte[] pdf;

    public byte[] getPdf() {
        return pdf;
    }

    public void setPdf(byte[] pdf) {
        this.pdf = pdf;
    }
}
