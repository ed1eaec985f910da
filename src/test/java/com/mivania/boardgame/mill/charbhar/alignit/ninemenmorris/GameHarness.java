/*
 * Drives MyGdxGame without a window: one HeadlessApplication per JVM, a mocked GL20 that lets
 * shaders compile and link, and a MockInput that keeps the stage a screen installs. Each
 * GameHarness resets the menu's static flags and makes a new game with a mocked Game_MyAds, behind
 * a spy of the shared application, so Gdx.app reports this game and tests can verify exit(). The
 * static helpers all work on stage(), the current input processor, so they follow whichever screen
 * is showing. act and press step that stage, touch fires events at the actors it hits, and actors,
 * image and texts search its tree.
 */
package com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris;

import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockingDetails;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.mockito.invocation.Invocation;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

/** Runs MyGdxGame headless, as the phone joins it, and touches its stages as a player does. */
public class GameHarness {

    private static Application headless;
    public MyGdxGame game;
    public Application app;
    public Game_MyAds ads = mock(Game_MyAds.class);

    public GameHarness() {
        // Built once and kept in a static field, since the Gdx globals are shared by every test in
        // the JVM.
        if (headless == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            // -1 keeps the headless loop from rendering, so frames come only from act and render
            // here.
            config.updatesPerSecond = -1;
            headless = new HeadlessApplication(new ApplicationAdapter() {}, config);
            GL20 gl = mock(GL20.class);
            when(gl.glCreateShader(anyInt())).thenReturn(1);
            when(gl.glCreateProgram()).thenReturn(1);
            // A mock returns 0 by default, which would read as a failed compile or link; writing 1
            // into the status buffer lets shader programs build.
            doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), org.mockito.ArgumentMatchers.any());
            doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), org.mockito.ArgumentMatchers.any());
            Gdx.gl = Gdx.gl20 = gl;
            // The plain MockInput ignores the processor it is given, so this one stores it for
            // stage() to read back.
            Gdx.input = new MockInput() {
                InputProcessor processor;

                @Override
                public void setInputProcessor(InputProcessor processor) {
                    this.processor = processor;
                }

                @Override
                public InputProcessor getInputProcessor() {
                    return processor;
                }
            };
        }
        // These flags are static and outlive a game, so each harness starts with sound, music and
        // the quit panel flag on.
        Game_MainPage.soundStatus = Game_MainPage.musicStatus = Game_MainPage.quitPanelStatus = true;
        game = new MyGdxGame(ads);
        app = spy(headless);
        // Code that asks Gdx.app for its listener gets this game rather than the empty adapter.
        doReturn(game).when(app).getApplicationListener();
        Gdx.app = app;
        game.create();
    }

    public static Stage stage() {
        return (Stage) Gdx.input.getInputProcessor();
    }

    public static void act(float seconds) {
        // Steps in 1/60 s frames until the time is used up: 0.25 s is about 15 frames.
        for (float t = 0; t < seconds; t += 1 / 60f) {
            stage().act(1 / 60f);
        }
    }

    /**
     * Renders 1/60 s frames as the phone does, for the given time or until the screen changes.
     * Returns whether the last frame drew with a shader program after deleting one, as it does
     * when it draws a stage that the hidden screen has disposed.
     */
    public boolean render(float seconds) {
        Graphics graphics = Gdx.graphics;
        // Gdx.graphics is spied for the run so every frame sees a fixed 1/60 s delta, then it is
        // put back.
        Gdx.graphics = spy(graphics);
        doReturn(1 / 60f).when(Gdx.graphics).getDeltaTime();
        Screen screen = game.getScreen();
        for (float t = 0; t < seconds && game.getScreen() == screen; t += 1 / 60f) {
            // Clearing each frame leaves only the last frame's GL calls to inspect.
            clearInvocations(Gdx.gl);
            game.render();
        }
        Gdx.graphics = graphics;
        boolean deleted = false;
        for (Invocation call : mockingDetails(Gdx.gl).getInvocations()) {
            String name = call.getMethod().getName();
            // Every mocked program id is 1, so any nonzero glUseProgram after a glDeleteProgram
            // counts as drawing with a deleted program.
            if (deleted && name.equals("glUseProgram") && (int) call.getArgument(0) != 0) return true;
            deleted |= name.equals("glDeleteProgram");
        }
        return false;
    }

    /** A touch at a stage point: it reaches whatever the stage hits there, if anything. */
    public static void touch(float x, float y) {
        // true limits the hit to touchable actors; if none is there the touch is lost.
        Actor target = stage().hit(x, y, true);
        if (target == null) return;
        for (InputEvent.Type type : new InputEvent.Type[]{InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
            InputEvent event = new InputEvent();
            event.setType(type);
            event.setStage(stage());
            event.setStageX(x);
            event.setStageY(y);
            // fire runs the capture and bubble phases, so listeners on the actor's parents get the
            // event too.
            target.fire(event);
        }
    }

    /** Touches the middle of the actor, then lets the 0.2 s press animation run. */
    public static void press(Actor actor) {
        touch(actor);
        act(0.25f);
    }

    public static void touch(Actor actor) {
        Vector2 middle = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        touch(middle.x, middle.y);
    }

    public static List<Actor> actors() {
        List<Actor> all = new ArrayList<>();
        collect(stage().getRoot(), all);
        return all;
    }

    private static void collect(Group group, List<Actor> all) {
        for (Actor actor : group.getChildren()) {
            all.add(actor);
            // Depth first, each group before its children.
            if (actor instanceof Group) collect((Group) actor, all);
        }
    }

    public static String imagePath(Image image) {
        // Only sprite and texture region drawables are handled, and the texture must have been
        // loaded from a file.
        Texture texture = image.getDrawable() instanceof SpriteDrawable
                ? ((SpriteDrawable) image.getDrawable()).getSprite().getTexture()
                : ((TextureRegionDrawable) image.getDrawable()).getRegion().getTexture();
        return ((FileTextureData) texture.getTextureData()).getFileHandle().path();
    }

    /** The image showing the file that was added last. */
    public static Image image(String path) {
        Image found = null;
        for (Actor actor : actors()) {
            // Keeps overwriting, so the last match in tree order wins; the result is null if
            // nothing matches.
            if (actor instanceof Image && imagePath((Image) actor).equals(path)) found = (Image) actor;
        }
        return found;
    }

    public static List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (Actor actor : actors()) {
            if (actor instanceof Label) texts.add(((Label) actor).getText().toString());
        }
        return texts;
    }
}
