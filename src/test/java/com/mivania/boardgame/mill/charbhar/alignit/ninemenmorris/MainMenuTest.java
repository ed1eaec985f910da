/*
 * Works the main menu through GameHarness. It checks the buttons, the half-second delay before the
 * looping music, the sound and music toggles, and the links and sharing through the mocked
 * Game_MyAds. It also covers the exit panel and the path from board choice through the full-page
 * ad to a board and back through the pause panel. Sounds are swapped for mocks on Game_LoadAssets'
 * static fields, so the tests count plays, loops and stops.
 */
package com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris;

import static com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris.GameHarness.act;
import static com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris.GameHarness.image;
import static com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris.GameHarness.press;
import static com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris.GameHarness.stage;
import static com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris.GameHarness.texts;
import static com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris.GameHarness.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.audio.Sound;

import org.junit.Before;
import org.junit.Test;

import java.util.Collections;

public class MainMenuTest {

    private GameHarness harness;
    private Sound music, click;

    @Before
    public void start() {
        harness = new GameHarness();
        // Replaced after the harness has made the game, so the mocks record only what the menu
        // does from here on.
        Game_LoadAssets.background = music = mock(Sound.class);
        Game_LoadAssets.buttonpress = click = mock(Sound.class);
    }

    @Test
    public void startShowsTheMenuAndStartsTheMusicHalfASecondLater() {
        assertTrue(harness.game.getScreen() instanceof Game_MainPage);
        for (String button : new String[]{"local", "computer", "soundon", "musicon", "title", "like", "privacy", "share"}) {
            assertNotNull(button, image("mainpage/" + button + ".png"));
        }
        // The loop starts between 0.4 and 0.6 s, at volume 0.5, and the music is never played just
        // once.
        act(0.4f);
        verify(music, never()).loop(anyFloat());
        act(0.2f);
        verify(music).loop(0.5f);
        verify(music, never()).play(anyFloat());
    }

    @Test
    public void soundToggleSwapsItsIconAndSilencesTheClicks() {
        press(image("mainpage/soundon.png"));
        assertFalse(Game_MainPage.soundStatus);
        assertNull(image("mainpage/soundon.png"));
        // The click sounds on the press that turns sound off but not on the one that turns it back
        // on, since sound was off then; the next press, on like, clicks again.
        verify(click).play(1);
        press(image("mainpage/soundoff.png"));
        assertTrue(Game_MainPage.soundStatus);
        verify(click).play(1);
        press(image("mainpage/like.png"));
        verify(click, times(2)).play(1);
    }

    @Test
    public void musicToggleStopsAndStartsTheLoop() {
        // Lets the start-up loop run first, then forgets it so only the toggles' calls are
        // checked.
        act(0.6f);
        clearInvocations(music);
        press(image("mainpage/musicon.png"));
        assertFalse(Game_MainPage.musicStatus);
        assertNotNull(image("mainpage/musicoff.png"));
        verify(music).stop();
        verify(music, never()).loop(anyFloat());
        press(image("mainpage/musicoff.png"));
        assertTrue(Game_MainPage.musicStatus);
        assertNotNull(image("mainpage/musicon.png"));
        verify(music).loop(0.5f);
        verify(music, never()).play(anyFloat());
    }

    @Test
    public void rateAndPrivacyOpenTheirAddressesAndShareShares() {
        // Gdx.net is mocked so the opened addresses can be verified without starting anything.
        Gdx.net = mock(Net.class);
        when(harness.ads.RATEUS_URL()).thenReturn("store page");
        when(harness.ads.PRIVACYPOLICY_URL()).thenReturn("privacy policy");
        press(image("mainpage/like.png"));
        verify(Gdx.net).openURI("store page");
        press(image("mainpage/privacy.png"));
        verify(Gdx.net).openURI("privacy policy");
        press(image("mainpage/share.png"));
        verify(harness.ads).shareIt();
    }

    @Test
    public void backOpensOneExitPanelThatNoClosesAndYesEndsTheApp() {
        stage().keyDown(Input.Keys.BACK);
        // Back and Escape both open the panel, and a second key while it is up adds no second
        // panel.
        stage().keyDown(Input.Keys.ESCAPE);
        assertEquals(1, Collections.frequency(texts(), "EXIT GAME"));
        press(image("panel & font/panels/no.png"));
        assertFalse(texts().contains("EXIT GAME"));
        stage().keyDown(Input.Keys.ESCAPE);
        press(image("panel & font/panels/yes.png"));
        // harness.app is the spy, so the exit call is recorded.
        verify(harness.app).exit();
    }

    @Test
    public void playOpensTheChosenBoardAfterTheFullPageAd() {
        press(image("mainpage/local.png"));
        assertTrue(texts().contains("CHOOSE BOARD"));
        assertTrue(Game_MainPage.humanStatus);
        press(image("boardchoose/board1.png"));
        // Choosing board1.png moves the selection mark to x 375, and play then opens
        // Game_PlayScreen2.
        assertEquals(375f, image("boardchoose/selection.png").getX(), 0);
        // touch rather than press: the frames that change the screen run in harness.render, which
        // also checks that the disposed menu isn't drawn.
        touch(image("boardchoose/play.png"));
        assertFalse("drew the disposed menu", harness.render(0.5f));
        verify(harness.ads).showFullPage();
        assertTrue(harness.game.getScreen() instanceof Game_PlayScreen2);

        harness = new GameHarness();
        press(image("mainpage/computer.png"));
        assertFalse(Game_MainPage.humanStatus);
        press(image("boardchoose/board1.png"));
        // board.png chooses Game_PlayScreen, which play opens after the computer game is picked.
        press(image("boardchoose/board.png"));
        press(image("boardchoose/play.png"));
        assertTrue(harness.game.getScreen() instanceof Game_PlayScreen);
    }

    @Test
    public void pauseOpensQuitGameAndYesReturnsToTheMenu() {
        press(image("mainpage/local.png"));
        // With no board picked, play opens Game_PlayScreen, board 1.
        press(image("boardchoose/play.png"));
        press(image("btns/pause.png"));
        assertTrue(texts().contains("QUIT GAME"));
        press(image("panel & font/panels/no.png"));
        assertFalse(texts().contains("QUIT GAME"));
        // Back reopens the quit panel, so its yes can be touched.
        stage().keyDown(Input.Keys.BACK);
        touch(image("panel & font/panels/yes.png"));
        assertFalse("drew the disposed board 1", harness.render(0.5f));
        assertTrue(harness.game.getScreen() instanceof Game_MainPage);
        assertNotNull(image("mainpage/local.png"));

        press(image("mainpage/local.png"));
        press(image("boardchoose/board1.png"));
        press(image("boardchoose/play.png"));
        press(image("btns/pause.png"));
        touch(image("panel & font/panels/yes.png"));
        assertFalse("drew the disposed board 2", harness.render(0.5f));
        assertTrue(harness.game.getScreen() instanceof Game_MainPage);
    }
}
