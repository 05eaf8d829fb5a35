/*
 * Holds a visit label and prints as that label through toString.
 */
package com.normetec.prismandroid.model;

public class Visite {

    private String libelle;

    public Visite(String libelle) {
        this.libelle = libelle;
    }

    @Override
    public String toString() {
        return libelle;
    }
}
