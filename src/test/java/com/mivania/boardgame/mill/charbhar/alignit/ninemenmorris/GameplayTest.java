/*
 * Plays whole games on both boards through GameHarness, once per parameter: 1 opens
 * Game_PlayScreen, 2 opens Game_PlayScreen2. Helpers read each screen's state: the static
 * playerTurn, the hand and taken groups, the point group behind and the token group in front. They
 * touch points as a player would and act the stage so each slide or computer answer can finish.
 * Player 0 is black and 1 is white. Tests cover placing, rows and captures, moving, flying with
 * three tokens, the end of a game and the computer's play.
 */
package com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris;

import static com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris.GameHarness.act;
import static com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris.GameHarness.image;
import static com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris.GameHarness.imagePath;
import static com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris.GameHarness.press;
import static com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris.GameHarness.texts;
import static com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris.GameHarness.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** Games on board 1 (Game_PlayScreen) and board 2 (Game_PlayScreen2), as a player plays them. */
@RunWith(Parameterized.class)
public class GameplayTest {

    @Parameterized.Parameters(name = "board {0}")
    public static List<Integer> boards() {
        return Arrays.asList(1, 2);
    }

    @Parameterized.Parameter
    public int board;

    private GameHarness harness;

    @Before
    public void start() {
        harness = new GameHarness();
    }

    /** Opens the board until the wanted side is drawn to start; against the computer, it may answer. */
    private void open(boolean human, int firstTurn) {
        Game_MainPage.humanStatus = human;
        do {
            // The starting side is settled when the screen is made, so new screens are opened
            // until the wanted side starts.
            harness.game.setScreen(board == 1 ? new Game_PlayScreen() : new Game_PlayScreen2());
        } while (turn() != firstTurn);
        // 1.5 s gives the computer time to answer if it starts.
        act(1.5f);
    }

    private int turn() {
        return board == 1 ? Game_PlayScreen.playerTurn : Game_PlayScreen2.playerTurn;
    }

    private Group back() {
        return board == 1 ? ((Game_PlayScreen) harness.game.getScreen()).backCircleGroup : ((Game_PlayScreen2) harness.game.getScreen()).backCircleGroup;
    }

    private Group front() {
        return board == 1 ? ((Game_PlayScreen) harness.game.getScreen()).frontCircleGroup : ((Game_PlayScreen2) harness.game.getScreen()).frontCircleGroup;
    }

    private Group hand(String colour) {
        // These groups are static on each screen class.
        if (board == 1) return colour.equals("black") ? Game_PlayScreen.blackCircle : Game_PlayScreen.whiteCircle;
        return colour.equals("black") ? Game_PlayScreen2.blackCircle : Game_PlayScreen2.whiteCircle;
    }

    /** The tokens of this colour that the other side has taken. */
    private Group taken(String colour) {
        // The groups are named for the side that took the tokens, so black's lost tokens sit in
        // whiteRemoveGroup.
        if (board == 1) return colour.equals("black") ? Game_PlayScreen.whiteRemoveGroup : Game_PlayScreen.blackRemoveGroup;
        return colour.equals("black") ? Game_PlayScreen2.whiteRemoveGroup : Game_PlayScreen2.blackRemoveGroup;
    }

    /** Sets aside tokens of each side as taken in earlier play, so a game reaches its end quickly. */
    private void takenBefore(int black, int white) {
        // peek gives the hand's last child, which moves to the taken group.
        for (int i = 0; i < black; i++) taken("black").addActor(hand("black").getChildren().peek());
        for (int i = 0; i < white; i++) taken("white").addActor(hand("white").getChildren().peek());
    }

    private Actor point(String name) {
        return back().findActor(name);
    }

    private String tokenAt(String name) {
        Actor p = point(name);
        // Hit with touchable false, so tokens are found whatever their touchability; null means an
        // empty point.
        Actor token = front().hit(p.getX() + 22.5f, p.getY() + 22.5f, false);
        return token == null ? null : token.getName();
    }

    private Set<String> tokens(String colour) {
        Set<String> names = new TreeSet<>();
        for (Actor p : back().getChildren()) {
            if (colour.equals(tokenAt(p.getName()))) names.add(p.getName());
        }
        return names;
    }

    /** Touches a board point, or the token on it, and lets the slide end. */
    private void tap(String name) {
        touchPoint(name);
        act(0.6f);
    }

    private void touchPoint(String name) {
        Actor p = point(name);
        touch(p.getX() + 22.5f, p.getY() + 22.5f);
    }

    /** Black's turns, each followed by the computer's answer. */
    private void playAgainstComputer(String... names) {
        for (String name : names) {
            tap(name);
            act(1.5f);
        }
    }

    private void play(String... names) {
        for (String name : names) tap(name);
    }

    private Set<String> pulsing(String colour) {
        Set<String> names = new TreeSet<>();
        for (Actor p : back().getChildren()) {
            Actor token = front().hit(p.getX() + 22.5f, p.getY() + 22.5f, false);
            // A token with running actions is one that the capturing side may take.
            if (token != null && token.getName().equals(colour) && token.hasActions()) names.add(p.getName());
        }
        return names;
    }

    private Set<String> lit() {
        Set<String> names = new TreeSet<>();
        for (Actor p : back().getChildren()) {
            // A point shows pointer_glow.png when the selected token may move there.
            if (imagePath((Image) p).equals("pointer_glow.png")) names.add(p.getName());
        }
        return names;
    }

    private void assertPanel(String... lines) {
        // The missing line becomes the failure message.
        for (String line : lines) assertTrue(line, texts().contains(line));
    }

    @Test
    public void placingAlternatesAndARowTakesATokenOutsideRows() {
        open(true, 0);
        tap("8");
        assertEquals("black", tokenAt("8"));
        assertEquals(1, turn());
        // White's 22, 33 and 44 make a row; black's 555, 7 and 8 are in no row, so all three
        // pulse, and white keeps the turn until it takes one.
        play("22", "7", "33", "555", "44");
        assertEquals(new TreeSet<>(Arrays.asList("555", "7", "8")), pulsing("black"));
        assertEquals(1, turn());
        tap("555");
        assertEquals(1, taken("black").getChildren().size);
        assertNull(tokenAt("555"));
        assertTrue(pulsing("black").isEmpty());
        assertEquals(0, turn());
        // Black's 6 completes 6-7-8; white's 22-33-44 is a row, so only 111 pulses.
        play("666", "111", "6");
        assertEquals(new TreeSet<>(Arrays.asList("111")), pulsing("white"));
        tap("111");
        assertEquals(1, taken("white").getChildren().size);
        assertEquals(1, turn());
    }

    @Test
    public void whenAllTokensAreInRowsAnyOfThemMayBeTaken() {
        open(true, 0);
        // White's row takes 555, then black's 6 completes 6-7-8; every white token sits in
        // 22-33-44, so all three pulse.
        play("8", "22", "7", "33", "555", "44", "555", "6");
        assertEquals(new TreeSet<>(Arrays.asList("22", "33", "44")), pulsing("white"));
        tap("33");
        assertNull(tokenAt("33"));
        assertEquals(1, taken("white").getChildren().size);
    }

    @Test
    public void movingLightsFreeNeighboursAlongTheLinesAndMovesToOne() {
        open(true, 0);
        takenBefore(8, 8);
        // With eight a side set aside, these eight placements use up both hands, and black moves
        // first.
        play("8", "22", "3", "5", "55", "777", "666", "111");
        assertEquals(0, turn());
        tap("8");
        // Board 1's lines also join 8 and 88; board 2's lines do not.
        assertEquals(new TreeSet<>(board == 1 ? Arrays.asList("1", "7", "88") : Arrays.asList("1", "7")), lit());
        tap("7");
        assertEquals("black", tokenAt("7"));
        assertNull(tokenAt("8"));
        assertEquals(1, turn());
        assertTrue(lit().isEmpty());
    }

    @Test
    public void withThreeTokensEveryEmptyPointIsLit() {
        open(true, 1);
        takenBefore(9, 8);
        play("22", "8", "5", "3", "777", "55", "111");
        tap("8");
        // Black has three tokens, so it may fly: seven tokens stand on the board and all 17 other
        // points light.
        assertEquals(17, lit().size());
        tap("444");
        assertEquals("black", tokenAt("444"));
    }

    @Test
    public void withThreeTokensASideWhoseNeighboursAreAllTakenStillMoves() {
        open(true, 1);
        takenBefore(8, 7);
        // White's row 7-77-777 takes the black token on 5.
        play("11", "1", "2", "8", "7", "555", "77", "5", "777", "5");
        // Black flies 555 to 88, white moves 777 to 888: no black token has a free neighbour.
        play("555", "88", "777", "888");
        assertFalse(texts().contains("(You can not move anymore)"));
        tap("8");
        // Black still flies from 8: 16 is every point not held by black's 1, 8, 88 or white's 11,
        // 2, 7, 77, 888.
        assertEquals(16, lit().size());
        tap("444");
        assertEquals("black", tokenAt("444"));
    }

    @Test
    public void aSideDownToTwoTokensEndsTheGame() {
        open(true, 1);
        takenBefore(9, 0);
        // White's row 22-33-44 takes black's 8, leaving black two tokens.
        play("22", "8", "33", "1", "555", "5", "44", "8");
        assertPanel("You Have Lost The Game.", "(You have only two pieces left)");

        // start() gives a fresh harness and game for the mirrored game, in which black makes the
        // row.
        start();
        open(true, 0);
        takenBefore(0, 9);
        play("22", "8", "33", "1", "555", "5", "44", "8");
        assertPanel("You Win The Game.", "(Opponent has two pieces left)");
        press(image("panel & font/panels/home.png"));
        assertTrue(harness.game.getScreen() instanceof Game_MainPage);
    }

    @Test
    public void aSideWithNoMoveLosesOnceAllArePlaced() {
        open(true, 0);
        takenBefore(6, 6);
        // These twelve placements empty both hands and leave black hemmed in with no legal move.
        play("3", "2", "4", "5", "22", "11", "33", "44", "111", "333", "222", "888");
        assertPanel("You Have Lost The Game.", "(You can not move anymore)");
    }

    @Test
    public void withThreeTokensEachFortyMovesWithNoRowDraw() {
        open(true, 1);
        takenBefore(9, 8);
        // Black's row 6-7-8 takes white's 555, leaving each side three tokens and starting the
        // countdown.
        play("11", "8", "55", "7", "555", "6", "555");
        assertTrue(texts().contains("20 More Moves"));
        act(2f);
        tap("222");
        String black = "6", white = "222";
        // Forty single moves, 20 per side: black flies from 6 to 3 and then between 3 and 5, and
        // white flies between 222 and 666. No row forms, so the draw must come only after the last
        // move.
        for (int move = 0; move < 40; move++) {
            assertFalse(texts().contains("Game Ends in a Draw."));
            if (move % 2 == 0) {
                tap(black);
                tap(black = black.equals("3") ? "5" : "3");
                assertEquals("black", tokenAt(black));
            } else {
                tap(white);
                tap(white = white.equals("222") ? "666" : "222");
                assertEquals("white", tokenAt(white));
            }
        }
        assertPanel("Game Ends in a Draw.");
        press(image("panel & font/panels/home.png"));
        assertTrue(harness.game.getScreen() instanceof Game_MainPage);
    }

    @Test
    public void theComputerStartsWhenDrawnAndAnswersEveryPlacement() {
        open(false, 1);
        // The computer placed its first token during open, and now it is black's turn.
        assertEquals(1, tokens("white").size());
        assertEquals(0, turn());
        playAgainstComputer("5");
        assertEquals(2, tokens("white").size());
        assertEquals(0, turn());
    }

    @Test
    public void theComputerCompletesItsRowThenTakesABlackToken() {
        open(false, 0);
        playAgainstComputer("8", "5", "111", "4");
        // The computer's placements form a row with 88, 11 and 22, and the capture that follows
        // takes one black token.
        assertTrue(tokens("white").containsAll(Arrays.asList("88", "11", "22")));
        assertEquals(1, taken("black").getChildren().size);
        assertEquals(0, turn());
    }

    @Test
    public void theComputerBlocksBlacksOpenRow() {
        open(false, 0);
        playAgainstComputer("8", "7");
        // Black's 8 and 7 threaten 6-7-8, so the computer places on 6.
        assertEquals("white", tokenAt("6"));
    }

    @Test
    public void theComputerMovesATokenOnceAllArePlaced() {
        open(false, 0);
        takenBefore(8, 8);
        playAgainstComputer("8", "5", "111", "4");
        assertEquals(0, hand("white").getChildren().size);
        Set<String> white = tokens("white");
        // Black selects 4 and moves it to 555; the computer answers by moving one of its tokens,
        // so the count stays the same and the set changes.
        tap("4");
        playAgainstComputer("555");
        assertEquals("black", tokenAt("555"));
        assertEquals(white.size(), tokens("white").size());
        assertNotEquals(white, tokens("white"));
        assertEquals(0, turn());
    }

    @Test
    public void aTapWhileTheComputerPlacesRightAfterACapturePlacesNothing() {
        open(false, 0);
        playAgainstComputer("8", "5", "111", "4", "6", "5");
        // Taking 7 and the computer's next placement leave white's count unchanged. The tap on 555
        // at 0.35 s, while the computer is still placing, must add no black token.
        assertEquals(new TreeSet<>(Arrays.asList("1", "7")), pulsing("white"));
        int white = tokens("white").size();
        touchPoint("7");
        act(0.35f);
        touchPoint("555");
        act(1.5f);
        assertNull(tokenAt("555"));
        assertEquals(white, tokens("white").size());
        assertEquals(0, turn());
    }
}
