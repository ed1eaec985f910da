/*
 * Runs one match of the mill board game. show() builds a background stage and a game stage, lays
 * the board out, and creates one named pointer image per board node. Each pointer's touch listener
 * sends the move to Game_Methods according to playerTurn and whether the black or white token
 * groups still hold children. The public static fields are rebuilt on every show(), and the node
 * loops fill them. render() acts and draws the game stage, and hide() disposes both stages.
 * exitGame() shows a quit panel whose buttons either leave for the main page or close the panel.
 */
package com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class Game_PlayScreen implements Screen {

    /**
     * Uses an ExtendViewport sized to the game dimensions, so layout coordinates below are in game
     * units.
     */
    private Stage gameStage;
    /**
     * Has a default viewport and is never given input; it is drawn first so it stays behind the
     * game stage.
     */
    private Stage bgStage;

    public Group frontCircleGroup, backCircleGroup;
    public static ArrayList<String> fromArraylist, toArraylist;
    /**
     * Keyed by pointer name and filled in the pointer loop in show().
     */
    public static HashMap<String, ClickListener> backCircleListeners;
    public static HashMap<String, ArrayList> listenerAndActions;
    /**
     * Maps each pointer name to the Game_Constant.connectingNodes entry at the same child index.
     */
    public static HashMap<String, ArrayList<Vector3>> connectNodes;
    public static GlyphLayout glyphLayout;
    /**
     * playerTurn 0 routes touches through blackCircle and 1 through whiteCircle.
     */
    public static int playerTurn, countTwentyMoves;
    public static Group blackCircle, whiteCircle, whiteRemoveGroup, blackRemoveGroup;
    public static Image blackAvatar, whiteAvatar;
    /**
     * False while the quit panel is open, so the back key cannot stack a second panel; the yes and
     * no buttons set it back to true.
     */
    public boolean exitPanelStatus = true;

    @Override
    public void show() {
        gameStage = new Stage(new ExtendViewport(MyGdxGame.GAME_WIDTH, MyGdxGame.GAME_HEIGHT));
        bgStage =new Stage();
        MyGdxGame.drawBg("gameplay_bg.jpg",bgStage);
        glyphLayout = new GlyphLayout();

        Game_Methods.getImageOnStage(gameStage, "board_bg.png", 10, 290, 700, 700);

        Game_Methods.getImageOnStage(gameStage, "board.png", 85.5f, 365.5f, 549, 549);

        // Picks the starting side at random, either 0 or 1.
        playerTurn = new Random().nextInt(2);
        fromArraylist = new ArrayList<>();
        toArraylist = new ArrayList<>();

        //add circles to groups
        blackCircle = new Group();
        blackCircle.setName("blackgroup");
        gameStage.addActor(blackCircle);

        blackRemoveGroup = new Group();
        blackRemoveGroup.setName("blackremovegroup");
        gameStage.addActor(blackRemoveGroup);

        whiteCircle = new Group();
        whiteCircle.setName("whitegroup");
        gameStage.addActor(whiteCircle);

        whiteRemoveGroup = new Group();
        whiteRemoveGroup.setName("whiteremovegroup");
        gameStage.addActor(whiteRemoveGroup);

        connectNodes = new HashMap<>();
        listenerAndActions = new HashMap<>();
        backCircleListeners = new HashMap<>();
        new Game_Constant().connectingNodes();

        /*Add pointers to board node*/
        backCircleGroup = new Group();
        // Added before frontCircleGroup, so tokens in the front group draw above the pointers and
        // are hit first.
        gameStage.addActor(backCircleGroup);
        for (int i = 0; i < Game_Constant.coordinates.length; i++) {
            Image circle = Game_Methods.getImageOnGroup(this.backCircleGroup, "pointer.png", Game_Constant.coordinates[i].x, Game_Constant.coordinates[i].y, 45, 45);
            // Names repeat the ring-relative digit once per ring, with a remainder of 0 mapped to
            // 8: i=0 gives "8", i=9 gives "11", and i=16 gives "888". Only indices below 24 get a
            // name.
            int k = i % 8;
            if (k == 0) {
                k = 8;
            }
            if (i < 8) {
                circle.setName(k + "");
            } else if (i > 7 && i < 16) {
                circle.setName(k + "" + k);
            } else if (i > 15 && i < 24) {
                circle.setName(k + "" + k + "" + k);
            }
            ClickListener clickListener = new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // If either side still has tokens in its group, the touch is handled for the
                    // side whose turn it is; otherwise it is treated as moving a token already on
                    // the board.
                    if (blackCircle.hasChildren() || whiteCircle.hasChildren()) {
                        if (playerTurn == 0) {
                            // frontCircleGroup is read when the touch happens, not when the
                            // listener is built, so its later assignment in show() is seen.
                            new Game_Methods().listenerOnBoardPointer(blackCircle, circle, backCircleGroup, frontCircleGroup, connectNodes, gameStage);
                        } else if (playerTurn == 1) {
                            new Game_Methods().listenerOnBoardPointer(whiteCircle, circle, backCircleGroup, frontCircleGroup, connectNodes, gameStage);
                        }
                    } else {
                        if (!blackCircle.hasChildren() && !whiteCircle.hasChildren()) {
                            new Game_Methods().moveToken(backCircleGroup, frontCircleGroup, circle, gameStage);
                        }
                    }
                    return super.touchDown(event, x, y, pointer, button);
                }
            };
            circle.addListener(clickListener);
            // Kept by name so the listener can be found later from a node's name.
            backCircleListeners.put(circle.getName(), clickListener);
        }

        frontCircleGroup = new Group();
        gameStage.addActor(frontCircleGroup);

        //map each node name to its connected nodes
        for (int i = 0; i < backCircleGroup.getChildren().size; i++) {
            connectNodes.put(backCircleGroup.getChildren().get(i).getName(), Game_Constant.connectingNodes[i]);
        }

        blackAvatar = Game_Methods.getImageOnStage(gameStage, "boy_icon.png", 20, 115, 150, 151);
        // The white avatar image depends on whether the opponent is a human or the robot.
        if (Game_MainPage.humanStatus) {
            whiteAvatar = Game_Methods.getImageOnStage(gameStage, "girl_icon.png", 550, 1014, 150, 151);
        }
        else {
            whiteAvatar = Game_Methods.getImageOnStage(gameStage, "robot.png", 550, 1014, 150, 151);
        }

        new Game_Methods().placeToken(blackCircle, whiteCircle);

        // The side to move is shown at full opacity and the other at half.
        if (playerTurn == 0) {
            blackAvatar.addAction(Actions.alpha(1));
            whiteAvatar.addAction(Actions.alpha(0.5f));
        } else if (playerTurn == 1) {
            blackAvatar.addAction(Actions.alpha(0.5f));
            whiteAvatar.addAction(Actions.alpha(1));
        }

        // When the robot plays white and white starts, it moves at once without waiting for a
        // touch.
        if ((playerTurn == 1) && !Game_MainPage.humanStatus) {
            new Game_LogicalMethods().robotAILogic(backCircleGroup, frontCircleGroup);
        }

        Image pause = Game_Methods.getImageOnStage(gameStage, "btns/pause.png", 20, 1178, 92, 92);
        pause.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Game_MainPage.soundStatus) {
                    Game_LoadAssets.buttonpress.play(1);
                }
                // The origin is the centre of the 92x92 button, so the press animation scales
                // about its middle; exitGame runs after the 0.2 s pulse.
                pause.setOrigin(46,46);
                pause.addAction(new SequenceAction(Actions.scaleTo(0.8f,0.8f,0.1f),Actions.scaleTo(1.0f,1.0f,0.1f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        exitGame();
                    }
                })));
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Keeps the Android back key from closing the app so the listener below can handle it.
        Gdx.input.setCatchBackKey(true);
        gameStage.addListener(new ClickListener() {

            @Override
            public boolean keyDown(InputEvent event, int keycode) {

                // Both Escape and Back open the quit panel, but only if it is not already open.
                if (keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK)
                {
                    if (exitPanelStatus) {
                        exitGame();
                    }
                }
                return super.keyDown(event, keycode);
            }
        });

        // Only the game stage receives input.
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        // The background has no actors to update, so it is drawn without act().
        bgStage.draw();
        gameStage.act();
        // A button's action may have changed the screen during act, and hide() has then disposed
        // both stages.
        if (((Game) Gdx.app.getApplicationListener()).getScreen() == this) gameStage.draw();
    }

    @Override
    public void resize(int width, int height) {

        gameStage.getViewport().update(width, height);
        // Re-centres the camera on the game area after the viewport update moves it.
        gameStage.getCamera().position.x = MyGdxGame.GAME_WIDTH / 2;
        gameStage.getCamera().position.y = MyGdxGame.GAME_HEIGHT / 2;
        gameStage.getCamera().update();
        // Only the background camera is refreshed; its viewport is not updated to the new size.
        bgStage.getCamera().update();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        // Stages are disposed on leaving; show() builds new ones, so the instance can be shown
        // again.
        dispose();
    }

    @Override
    public void dispose() {
        gameStage.dispose();
        bgStage.dispose();
    }

    public void exitGame() {
        // Cleared first so the key listener ignores further Back or Escape presses while this
        // panel exists.
        exitPanelStatus = false;
        final Group exitGameGroup = new Group();
        gameStage.addActor(exitGameGroup);

        // The full-screen backdrop is the topmost hit target over the board, so touches land on it
        // instead of the pointers and tokens below.
        Game_Methods.getImageOnGroup(exitGameGroup, "black_bg.png", 0, 0, MyGdxGame.GAME_WIDTH, MyGdxGame.GAME_HEIGHT);
        Game_Methods.getImageOnGroup(exitGameGroup, "panel & font/panels/panel.png", 54.5f, 414.5f, 611, 451);

        // A local layout used only to measure text widths for centring; it shadows the static
        // field.
        GlyphLayout glyphLayout = new GlyphLayout();

        //Quit Game
        glyphLayout.setText(Game_LoadAssets.bitmapFont, "QUIT GAME");
        // Centres the text horizontally; for example, text 300 wide on a stage 720 wide gives posX
        // 210.
        float posX = (MyGdxGame.GAME_WIDTH - glyphLayout.width) / 2;
        Game_Methods.getLabelOnGroup(exitGameGroup, "QUIT GAME", Game_LoadAssets.bitmapFont, Color.WHITE, posX, 770, 1.2f);

        //You will lose your progress.
        glyphLayout.setText(Game_LoadAssets.bitmapFont, "You will lose your progress.");
        posX = (MyGdxGame.GAME_WIDTH - glyphLayout.width) / 2;
        Game_Methods.getLabelOnGroup(exitGameGroup, "You will lose your progress.", Game_LoadAssets.bitmapFont, Color.WHITE, posX, 620, 0.6f);

        //Do you really want to quit
        glyphLayout.setText(Game_LoadAssets.bitmapFont, "Do you really want to quit?");
        posX = (MyGdxGame.GAME_WIDTH - glyphLayout.width) / 2;
        Game_Methods.getLabelOnGroup(exitGameGroup, "Do you really want to quit?", Game_LoadAssets.bitmapFont, Color.WHITE, posX, 570, 0.6f);

        final Image yes = Game_Methods.getImageOnGroup(exitGameGroup, "panel & font/panels/yes.png", 130, 470, 208, 89);
        yes.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Game_MainPage.soundStatus) {
                    Game_LoadAssets.buttonpress.play(1);
                }
                // Centre of the 208x89 button, so the press pulse scales about its middle.
                yes.setOrigin(104, 44.5f);
                yes.addAction(new SequenceAction(Actions.scaleTo(0.8f, 0.8f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // setScreen hides this screen, which disposes both stages; the check in
                        // render() then skips drawing the disposed game stage.
                        exitPanelStatus = true;
                        ((Game) Gdx.app.getApplicationListener()).setScreen(new Game_MainPage());
                    }
                })));
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        final Image no = Game_Methods.getImageOnGroup(exitGameGroup, "panel & font/panels/no.png",378,470,208,89);
        no.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(Game_MainPage.soundStatus){
                    Game_LoadAssets.buttonpress.play(1);
                }
                no.setOrigin(104,44.5f);
                no.addAction(new SequenceAction(Actions.scaleTo(0.8f,0.8f,0.1f),Actions.scaleTo(1.0f,1.0f,0.1f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        exitPanelStatus = true;
                        // Empties the panel's actors, which removes the backdrop and restores
                        // touches to the board; the empty group stays on the stage.
                        exitGameGroup.clear();
                    }
                })));
                return super.touchDown(event, x, y, pointer, button);
            }
        });
    }
}
