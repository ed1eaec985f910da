/*
 * Builds and drives the board screen: show() draws the background and board, picks the starting
 * side at random, creates the token groups and one tappable point per board coordinate, fills the
 * neighbour map, places the tokens, and lets the robot open when it moves first. The public static
 * fields are reset on every show() so that other game classes can reach this screen's groups, maps
 * and turn. A tap on a point goes to Game_Methods2, chosen by whether the black and white token
 * groups still hold children and by playerTurn. The pause button and the back or escape key both
 * open the quit panel built by exitGame().
 */
package com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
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

public class Game_PlayScreen2 implements Screen {

    private Stage gameStage;
    private Stage bgStage;
    /**
     * backCircleGroup holds the named board points that take taps; frontCircleGroup is added after
     * it, so its actors draw on top of the points.
     */
    public  Group backCircleGroup,frontCircleGroup;
    /**
     * playerTurn is 0 for the black side and 1 for the white side, as the group and avatar choices
     * in show() show.
     */
    public static int playerTurn ,countTwentyMoves;
   public static GlyphLayout glyphLayout;
   public static ArrayList<String> fromArraylist,toArraylist;
   /**
    * The four groups are added to the stage in the order black, black-remove, white, white-remove,
    * so later groups draw over earlier ones.
    */
   public static Group blackCircle, whiteCircle, blackRemoveGroup, whiteRemoveGroup;
   public static Image blackAvatar, whiteAvatar;
    /**
     * Maps a board point's name to the neighbour list at the same index in
     * Game_Constant2.connectingNodes; it is filled after all points exist.
     */
    public static HashMap<String,ArrayList<Vector3>> connectNodes;
    public static HashMap<String,ArrayList> listenerAndActions;
    /**
     * Keyed by point name, so two points with the same name would leave only the later listener in
     * the map.
     */
    public static HashMap<String,ClickListener> backCircleListeners;
    /**
     * Lets the back or escape key open the quit panel only while no panel is up; exitGame() clears
     * it and the panel's buttons set it again.
     */
    public boolean exitPanelStatus = true;


    @Override
    public void show() {
        // The board is laid out in a 720 by 1280 world that ExtendViewport scales to fit and
        // extends along one axis when the screen's aspect differs.
        gameStage = new Stage(new ExtendViewport(MyGdxGame.GAME_WIDTH,   MyGdxGame.GAME_HEIGHT));
        // bgStage only draws the full-screen background and gets no input, so it can use the
        // default stage.
        bgStage = new Stage();
        MyGdxGame.drawBg("gameplay_bg.jpg", bgStage);
        glyphLayout = new GlyphLayout();

        Game_Methods2.getImageOnStage(gameStage,"board_bg.png",10,290,700,700);
        Game_Methods2.getImageOnStage(gameStage,"board1.png",85.5f,365.5f,549,549);

        Random random = new Random();
        // nextInt(2) yields 0 or 1, so either side may start.
        playerTurn = random.nextInt(2);
        fromArraylist = new ArrayList<>();
        toArraylist = new ArrayList<>();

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

        Game_Constant2 game_constant = new Game_Constant2();
        game_constant.connectingNodes();



        backCircleGroup = new Group();
        gameStage.addActor(backCircleGroup);
        int count = Game_Constant2.coordinates.length;
        for (int j=0;j<count;j++ )
        {
             Image circle = Game_Methods2.getImageOnGroup(backCircleGroup,"pointer.png",Game_Constant2.coordinates[j].x,Game_Constant2.coordinates[j].y,45,45);
            // Gives the position within its ring as 1 to 8, with the first point of each ring
            // taking 8: j = 0 gives 8 and j = 9 gives 1.
            int value = j%8;
            if (value==0) value = 8;

            // outer ring names "n", middle ring "nn", inner ring "nnn"
            if (j<8) circle.setName(""+value);
            else if (j>7 && j<16) { circle.setName(""+value+value);}
            else if (j>15 && j<24) {circle.setName(""+value+value+value);}

            // The listener captures this loop's circle, so each point hands its own image to
            // Game_Methods2.
            ClickListener listener = new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // With both token groups empty, the tap goes to moveToken. While either group
                    // still has children, it goes to listenerOnBoardPointer with the group of the
                    // side whose turn it is.
                    if ((!blackCircle.hasChildren() ) && !whiteCircle.hasChildren())
                    {
                        new Game_Methods2().moveToken(backCircleGroup,frontCircleGroup,circle,gameStage);
                    }
                    else {
                        if (playerTurn == 0) {
                           new Game_Methods2().listenerOnBoardPointer(blackCircle,circle,backCircleGroup,frontCircleGroup,Game_PlayScreen2.connectNodes,gameStage);

                        } else if (playerTurn == 1) {
                            new Game_Methods2().listenerOnBoardPointer(whiteCircle,circle,backCircleGroup,frontCircleGroup,Game_PlayScreen2.connectNodes,gameStage);
                        }
                    }

                    return super.touchDown(event, x, y, pointer, button);
                }
            };
            circle.addListener(listener);
            // Stores the listener by point name, so other code can find a point's listener by the
            // same name the neighbour map uses.
            backCircleListeners.put(circle.getName(),listener);
        }

        frontCircleGroup = new Group();
        gameStage.addActor(frontCircleGroup);

        // Pairs the k-th child with connectingNodes[k]. This relies on backCircleGroup holding
        // exactly the points added in coordinates order, with the same index order as
        // connectingNodes.
        for (int k =0;k<backCircleGroup.getChildren().size;k++) {
            Actor img = backCircleGroup.getChildren().get(k);
            connectNodes.put(img.getName(), Game_Constant2.connectingNodes[k]);
        }
        // The black avatar sits at y = 1014 - 899 = 115 near the bottom, and the white avatar sits
        // at y = 1014 near the top.
        blackAvatar = Game_Methods2.getImageOnStage(gameStage, "boy_icon.png", 20, 1014 - 899, 150, 151);
        if (Game_MainPage.humanStatus)   // player vs player
            whiteAvatar = Game_Methods2.getImageOnStage(gameStage, "girl_icon.png", 550, 1014, 150, 151);
        else{
            whiteAvatar = Game_Methods2.getImageOnStage(gameStage, "robot.png", 550, 1014, 150, 151);
        }

        new Game_Methods2().placeToken(gameStage,blackCircle,whiteCircle);

        // The side to move is shown at full opacity and the other side at half.
        if(playerTurn == 0){
            blackAvatar.addAction(Actions.alpha(1.0f));
            whiteAvatar.addAction(Actions.alpha(0.5f));
        } else if (playerTurn ==1) {
            blackAvatar.addAction(Actions.alpha(0.5f));
            whiteAvatar.addAction(Actions.alpha(1.0f));
        }

        // Runs only after the groups, neighbour map and tokens exist, because robotAILogic works
        // on the point groups when the robot (white) moves first.
        if (playerTurn ==1 && !Game_MainPage.humanStatus)
        {
            new Game_LogicalMethods2().robotAILogic(backCircleGroup,frontCircleGroup);
        }

        Image pause = Game_Methods2.getImageOnStage(gameStage,"btns/pause.png",20,MyGdxGame.GAME_HEIGHT-(92+10),92,92);

        pause.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(Game_MainPage.soundStatus){
                    Game_LoadAssets.buttonpress.play(1f);
                }
                // Sets the origin to the centre of the 92 by 92 image so the press scales in
                // place. The panel opens only after the 0.1 s shrink and 0.1 s grow have finished.
                pause.setOrigin(46, 46);
                pause.addAction(new SequenceAction(Actions.scaleTo(0.8f,0.8f,0.1f), Actions.scaleTo(1f,1f,0.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        exitGame();

                    }
                })));
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Catching the back key makes Android deliver it to the stage's keyDown instead of leaving
        // the app.
        Gdx.input.setCatchBackKey(true);
        gameStage.addListener(new ClickListener(){

            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if(keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK){
                    // A second panel cannot open from a key press while one is already shown.
                    if(exitPanelStatus) {
                        exitGame();
                    }
                }
                return super.keyDown(event, keycode);
            }
        });


        // Set last so input arrives only once every actor and listener on gameStage exists.
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        // The background stage is drawn without act() because it holds a single still image.
        bgStage.draw();
        gameStage.act();
        // A button's action may have changed the screen during act, and hide() has then disposed
        // both stages.
        if (((Game) Gdx.app.getApplicationListener()).getScreen() == this) gameStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        gameStage.getViewport().update(width, height);
        // Re-centres the camera on the 720 by 1280 world (360, 640) after the viewport update, so
        // the board stays centred on any screen size.
        gameStage.getCamera().position.x = MyGdxGame.GAME_WIDTH /2;
        gameStage.getCamera().position.y = MyGdxGame.GAME_HEIGHT /2;
        gameStage.getCamera().update();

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
        // Leaving this screen frees both stages; a later show() builds new ones.
        dispose();
    }

    @Override
    public void dispose() {
        gameStage.dispose();
        bgStage.dispose();

    }

    public void exitGame(){
        // Cleared first, so the key handler will not add a second panel while this one is shown.
        exitPanelStatus = false;

        Group exitGroup = new Group();
        gameStage.addActor(exitGroup);

        // The full-world dark image is the group's first child, so it sits under the panel and
        // buttons and takes touches aimed at the board.
        Game_Methods.getImageOnGroup(exitGroup,"black_bg.png",0,0,MyGdxGame.GAME_WIDTH,MyGdxGame.GAME_HEIGHT);
        Game_Methods.getImageOnGroup(exitGroup,"panel & font/panels/panel.png",54.5f,414.5f,611,451);

        GlyphLayout layout = new GlyphLayout();

        String msg = "QUIT GAME";
        layout.setText(Game_LoadAssets.bitmapFont,msg);
        // Centres each line on x = 360 by subtracting half the width measured by the GlyphLayout
        // for the font at its current scale.
        float posX = ((MyGdxGame.GAME_WIDTH/2) - layout.width/2);
        Game_Methods.getLabelOnGroup(exitGroup,msg,Game_LoadAssets.bitmapFont, Color.WHITE,posX,MyGdxGame.GAME_HEIGHT-510,1.2f);

        String msg2 = "You will lose your progress.";
        layout.setText(Game_LoadAssets.bitmapFont,msg2);
        posX = ((MyGdxGame.GAME_WIDTH/2) - layout.width/2);
        Game_Methods.getLabelOnGroup(exitGroup,msg2,Game_LoadAssets.bitmapFont, Color.WHITE,posX,MyGdxGame.GAME_HEIGHT-660,0.6f);

        String msg3 = "Do you really want to quit?";
        layout.setText(Game_LoadAssets.bitmapFont,msg3);
        posX = ((MyGdxGame.GAME_WIDTH/2) - layout.width/2);
        Game_Methods.getLabelOnGroup(exitGroup,msg3,Game_LoadAssets.bitmapFont, Color.WHITE,posX,MyGdxGame.GAME_HEIGHT-710,0.6f);

        Image yes = Game_Methods.getImageOnGroup(exitGroup,"panel & font/panels/yes.png",130,MyGdxGame.GAME_HEIGHT-810,208,89);
        yes.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(Game_MainPage.soundStatus){
                    Game_LoadAssets.buttonpress.play(1f);
                }
                yes.setOrigin(104, 44.5f);
                yes.addAction(new SequenceAction(Actions.scaleTo(0.8f,0.8f,0.1f), Actions.scaleTo(1f,1f,0.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // setScreen calls this screen's hide(), which disposes both stages while
                        // the stage is still acting. The check in render() then skips drawing.
                        exitPanelStatus = true;
                        ((Game) Gdx.app.getApplicationListener()).setScreen(new Game_MainPage());
                    }

                })));
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        Image no = Game_Methods.getImageOnGroup(exitGroup,"panel & font/panels/no.png",378,MyGdxGame.GAME_HEIGHT-810,208,89);
        no.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(Game_MainPage.soundStatus){
                    Game_LoadAssets.buttonpress.play(1f);
                }
                no.setOrigin(104, 44.5f);
                no.addAction(new SequenceAction(Actions.scaleTo(0.8f,0.8f,0.1f), Actions.scaleTo(1f,1f,0.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        exitPanelStatus = true;
                        // Removes every panel actor, but the empty exitGroup stays on the stage.
                        exitGroup.clear();
                    }
                })));
                return super.touchDown(event, x, y, pointer, button);
            }
        });



    }
}
