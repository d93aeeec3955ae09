/*
 * Clicks Landing's help button, checks that the readme screen is started, builds that screen from
 * the intent, and checks its help text and its return to Landing.
 */
package com.galsavex.texdade.commanderlifecounter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 2: Landing's help button opens the readme screen, whose return button opens Landing again.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Test
    public void readmeShowsHelpAndReturnsToLanding() {
        Activity landing = Robolectric.buildActivity(Landing.class).setup().get();
        landing.findViewById(R.id.readmeBtn).performClick();
        Intent started = shadowOf(landing).getNextStartedActivity();
        assertEquals(readme.class.getName(), started.getComponent().getClassName());

        Activity help = Robolectric.buildActivity(readme.class, started).setup().get();
        // The shown text must equal the help_text string resource exactly.
        assertEquals(help.getString(R.string.help_text),
                ((TextView) help.findViewById(R.id.helpText)).getText().toString());
        // The return button must start Landing again rather than just finishing this screen.
        help.findViewById(R.id.returnBtn).performClick();
        assertEquals(Landing.class.getName(),
                shadowOf(help).getNextStartedActivity().getComponent().getClassName());
    }
}
