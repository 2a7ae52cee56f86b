/*
 * Opens the feedback screen and checks two cases: submit sends the typed text as a mailto email
 * through a chooser, and blank text sends nothing and sets an error on the field.
 */
package com.evtedor.cartoonfartsounds.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.evtedor.cartoonfartsounds.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FartFeedbackTest {
    private AppCompatActivity activity;
    private EditText field;

    @Before
    public void showScreen() {
        activity = ScreenHost.open(R.id.nav_fart_feedback);
        field = activity.findViewById(R.id.etFeedback);
    }

    @Test
    public void submitEmailsTheFeedbackToTheFeedbackAddress() {
        field.setText("More farts please");
        activity.findViewById(R.id.btnSubmit).performClick();
        // The started activity is a chooser; the mail intent is wrapped in its EXTRA_INTENT.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@apps.example", mail.getDataString());
        assertEquals("More farts please", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void emptyFeedbackIsNotSentAndTheFieldSaysWhy() {
        // Only spaces count as empty, so the text is trimmed before the check.
        field.setText("  ");
        activity.findViewById(R.id.btnSubmit).performClick();
        // A null next activity means submit started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.feedback_empty), field.getError().toString());
    }
}
