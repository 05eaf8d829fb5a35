/*
 * Starts RapportVisiteActivity under Robolectric with three codes and a visit label, waits for the
 * intent it launches, and checks that intent's subject, text and attached PDF. It then calls
 * ActionEnCoursRapportVisite directly without a visit to check the fallback subject.
 */
package com.normetec.prismandroid.vue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.normetec.prismandroid.vue.util.ActionEnCoursRapportVisite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RapportVisiteActivityTest {

    @Test
    public void partageLeRapportDeVisite() throws Exception {
        // As Android does when it starts the app.
        System.setProperty("java.io.tmpdir", RuntimeEnvironment.getApplication().getCacheDir().getPath());
        ArrayList<String> codes = new ArrayList<>(Arrays.asList("R001", "R002", "R003"));
        RapportVisiteActivity activity = Robolectric.buildActivity(RapportVisiteActivity.class,
                new Intent().putStringArrayListExtra("codesReleves", codes).putExtra("visite", "Visite du 16/12")).setup().get();
        Intent partage = null;
        // The action runs on a background thread, so this polls up to 100 times every 100 ms,
        // about ten seconds; if nothing starts, partage stays null and the next line fails.
        for (int i = 0; i < 100 && (partage = shadowOf(activity).getNextStartedActivity()) == null; i++) {
            Thread.sleep(100);
        }
        assertEquals("Visite du 16/12", partage.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text counts the codes: three given, so "3 relevé(s)".
        assertEquals("3 relevé(s)", partage.getStringExtra(Intent.EXTRA_TEXT));
        byte[] pdf = activity.getContentResolver().openInputStream(partage.getParcelableExtra(Intent.EXTRA_STREAM)).readAllBytes();
        // PDF literal strings sit in parentheses, so "(R002)" shows the second code was written
        // into the document.
        assertTrue(new String(pdf).contains("(R002)"));

        assertTrue(new ActionEnCoursRapportVisite(activity, codes, null).action(0, null));
        assertEquals("Export des relevés", shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
