/*
 * Drives a game through the UI for each player count from 2 to 6: Landing takes a typed life total
 * and a player-count button press, and the activity it starts is built from that same intent. The
 * helpers find views by names built from the player number, and each test checks the shown totals
 * after presses, recreation or a return. startGame must run before any test reads controller,
 * because it stores the built game screen there.
 */
package com.galsavex.texdade.commanderlifecounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Jobs 1 and 3 to 7: a game is started from Landing and played on the screen that it opens.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class GameScreenTest {

    /**
     * Each row pairs a player count with the screen class Landing is expected to start for it, and
     * the count alone names the run.
     */
    @Parameters(name = "{0} players")
    public static List<Object[]> playerCounts() {
        return Arrays.asList(new Object[][] {
                {2, twoPlayers.class}, {3, threePlayers.class}, {4, fourPlayers.class},
                {5, fivePlayers.class}, {6, sixPlayers.class}});
    }

    private final int players;
    private final Class<? extends Activity> screen;
    /**
     * Overwritten on every startGame call, so it always holds the latest game screen;
     * recreatingTheScreenKeepsTheTotals relies on this.
     */
    private ActivityController<? extends Activity> controller;

    public GameScreenTest(int players, Class<? extends Activity> screen) {
        this.players = players;
        this.screen = screen;
    }

    /** Types the total on Landing, presses the player count's button and opens what it starts. */
    private Activity startGame(String total) {
        Activity landing = Robolectric.buildActivity(Landing.class).setup().get();
        ((EditText) landing.findViewById(R.id.startLifeTotal)).setText(total);
        // The button id comes from the count, so a 3-player run clicks player3Btn.
        landing.findViewById(id("player" + players + "Btn")).performClick();
        Intent started = shadowOf(landing).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The started intent is passed on so the game screen receives whatever Landing put in it,
        // such as the typed total.
        controller = Robolectric.buildActivity(screen, started).setup();
        return controller.get();
    }

    private static int id(String name) {
        try {
            // A missing field throws NoSuchFieldException, which becomes an AssertionError so a
            // wrongly built view name fails the test.
            return R.id.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static TextView life(Activity game, int player) {
        return (TextView) game.findViewById(id("txtLifeP" + player));
    }

    private static void press(Activity game, String sign, int player) {
        game.findViewById(id(sign + "Pl" + player + "Btn")).performClick();
    }

    /**
     * Player numbers start at 1, so changed 0 means every player must show 40 and changedTotal is
     * never read.
     */
    private void assertTotals(Activity game, int changed, String changedTotal) {
        for (int p = 1; p <= players; p++) {
            assertEquals("player " + p, p == changed ? changedTotal : "40",
                    life(game, p).getText().toString());
        }
    }

    @Test
    public void everyPlayerStartsAtTheTypedTotalWithTheScreenKeptOn() {
        Activity game = startGame("40");
        assertTotals(game, 0, null);
        int flags = game.getWindow().getAttributes().flags;
        assertNotEquals(0, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void plusAndMinusMoveThatPlayerAlone() {
        Activity game = startGame("40");
        // Each round goes 40 to 41, down to 39 and back to 40, so the next player starts from an
        // all-40 board.
        for (int p = 1; p <= players; p++) {
            press(game, "plus", p);
            assertTotals(game, p, "41");
            press(game, "minus", p);
            press(game, "minus", p);
            assertTotals(game, p, "39");
            press(game, "plus", p);
            assertTotals(game, 0, null);
        }
    }

    @Test
    public void pressesStopAt999And0ButStillRedraw() {
        Activity high = startGame("999");
        Activity low = startGame("0");
        for (int p = 1; p <= players; p++) {
            // The field is blanked first, so a passing check proves the press rewrote the text
            // even though 999 could not rise.
            life(high, p).setText("");
            press(high, "plus", p);
            assertEquals("999", life(high, p).getText().toString());
            life(low, p).setText("");
            press(low, "minus", p);
            assertEquals("0", life(low, p).getText().toString());
        }
    }

    @Test
    public void recreatingTheScreenKeepsTheTotals() {
        press(startGame("40"), "plus", players);
        // With 4 players, player 4 goes to 41 and must still show 41 after the activity is
        // destroyed and rebuilt.
        assertTotals(controller.recreate().get(), players, "41");
    }

    @Test
    public void anEmptyTotalIsRefusedOnLanding() {
        Activity landing = Robolectric.buildActivity(Landing.class).setup().get();
        // Nothing is typed into the total, so the press must start no activity and set an error on
        // the field.
        landing.findViewById(id("player" + players + "Btn")).performClick();
        assertNull(shadowOf(landing).getNextStartedActivity());
        assertNotNull(((EditText) landing.findViewById(R.id.startLifeTotal)).getError());
    }

    @Test
    public void returnButtonOpensLanding() {
        Activity game = startGame("40");
        game.findViewById(R.id.returnBtn).performClick();
        assertEquals(Landing.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }
}
