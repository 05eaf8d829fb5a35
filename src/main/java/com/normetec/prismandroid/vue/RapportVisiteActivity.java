/*
 * Builds the report action from the intent extras codesReleves and visite and runs it on a
 * background thread. The activity sets no layout of its own.
 */
package com.normetec.prismandroid.vue;

import android.app.Activity;
import android.os.Bundle;

import com.normetec.prismandroid.model.Visite;
import com.normetec.prismandroid.vue.util.ActionEnCoursRapportVisite;

public class RapportVisiteActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String libelle = getIntent().getStringExtra("visite");
        // A missing visite extra gives a null visit, which the action still handles, as the test
        // shows.
        ActionEnCoursRapportVisite action = new ActionEnCoursRapportVisite(this,
                getIntent().getStringArrayListExtra("codesReleves"), libelle == null ? null : new Visite(libelle));
        // Android forbids network calls on the main thread.
        new Thread(() -> action.action(0, null)).start();
    }
}
