/*
 * Builds the main menu on two libGDX stages: a background stage drawn first, and a game stage with
 * an ExtendViewport that holds the buttons and receives input. Every button plays the press sound
 * when sound is on, shrinks and restores itself over 0.2 s, then runs its effect. Choosing a mode
 * sets humanStatus and adds the board-choice overlay, whose play button starts a play screen
 * picked from where the selection frame sits. hide() disposes both stages, so render checks that
 * this screen is still the current one before drawing. Back or Escape opens a quit confirmation,
 * and quitPanelStatus allows only one such panel at a time.
 */
package com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public class Game_MainPage implements Screen {
    /**
     * gameStage lays out in the fixed game units and takes all input; bgStage keeps its default
     * viewport and only draws the background.
     */
    public Stage gameStage, bgStage;
    public Group mainpageGroup;
    /**
     * These flags are static, so their values outlive this screen instance and carry over when a
     * new menu is created. humanStatus is true after the local image is tapped and false after the
     * computer image; quitPanelStatus is false while a quit panel is open.
     */
    public static boolean humanStatus, soundStatus = true, musicStatus = true, quitPanelStatus = true;
    public Image music, sound;

    @Override
    public void show() {
        gameStage = new Stage(new ExtendViewport(MyGdxGame.GAME_WIDTH, MyGdxGame.GAME_HEIGHT));
        bgStage = new Stage();
        MyGdxGame.drawBg("gameplay_bg.jpg", bgStage);

        mainpageGroup = new Group();
        gameStage.addActor(mainpageGroup);

        // The last four arguments are position and size, and each listener sets its origin to half
        // that size so the press scale shrinks the button about its centre.
        final Image localPlayers = Game_Methods.getImageOnGroup(mainpageGroup, "mainpage/local.png", 30, 419, 309, 381);
        localPlayers.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (soundStatus)
                    Game_LoadAssets.buttonpress.play(1);
                localPlayers.setOrigin(309f / 2, 381f / 2);
                // The two scale steps of 0.1 s each run first, so the effect inside run() starts
                // about 0.2 s after the touch.
                localPlayers.addAction(sequence(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1, 1, 0.1f), run(new Runnable() {
                    @Override
                    public void run() {
                        humanStatus = true;
                        chooseBoard();
                    }
                })));
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        final Image computerPlayer = Game_Methods.getImageOnGroup(mainpageGroup, "mainpage/computer.png", 379, 419, 309, 381);
        computerPlayer.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (soundStatus)
                    Game_LoadAssets.buttonpress.play(1);
                computerPlayer.setOrigin(309f / 2, 381f / 2);
                computerPlayer.addAction(sequence(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1, 1, 0.1f), run(new Runnable() {
                    @Override
                    public void run() {
                        humanStatus = false;
                        chooseBoard();
                    }
                })));
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // The icon follows the current flag, so a menu rebuilt later shows the sound state left on
        // the previous visit.
        if (soundStatus) {
            sound = Game_Methods.getImageOnGroup(mainpageGroup, "mainpage/soundon.png", 20, 1150, 100, 100);
        } else {
            sound = Game_Methods.getImageOnGroup(mainpageGroup, "mainpage/soundoff.png", 20, 1150, 100, 100);
        }
        sound.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The flag is read at touch time, before the toggle runs 0.2 s later, so turning
                // sound off still clicks and turning it back on is silent.
                if (soundStatus)
                    Game_LoadAssets.buttonpress.play(1);
                sound.setOrigin(100f / 2, 100f / 2);
                sound.addAction(sequence(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1, 1, 0.1f), run(new Runnable() {
                    @Override
                    public void run() {
                        if (soundStatus) {
                            // A new Sprite is built from the loaded texture on each toggle, so the
                            // icon swaps without rebuilding the Image.
                            sound.setDrawable(new SpriteDrawable(new Sprite(Game_LoadAssets.getTexture("mainpage/soundoff.png"))));
                            soundStatus = false;
                        } else {
                            sound.setDrawable(new SpriteDrawable(new Sprite(Game_LoadAssets.getTexture("mainpage/soundon.png"))));
                            soundStatus = true;
                        }
                    }
                })));
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        if (musicStatus) {
            music = Game_Methods.getImageOnGroup(mainpageGroup, "mainpage/musicon.png", 600, 1150, 100, 100);
        } else {
            music = Game_Methods.getImageOnGroup(mainpageGroup, "mainpage/musicoff.png", 600, 1150, 100, 100);
        }
        music.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (soundStatus)
                    Game_LoadAssets.buttonpress.play(1);
                music.setOrigin(100f / 2, 100f / 2);
                music.addAction(sequence(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1, 1, 0.1f), run(new Runnable() {
                    @Override
                    public void run() {
                        // Turning music off stops the background sound outright; turning it on
                        // starts a new loop at half volume.
                        if (musicStatus) {
                            Game_LoadAssets.background.stop();
                            music.setDrawable(new SpriteDrawable(new Sprite(Game_LoadAssets.getTexture("mainpage/musicoff.png"))));
                            musicStatus = false;
                        } else {
                            Game_LoadAssets.background.loop(0.5f);
                            music.setDrawable(new SpriteDrawable(new Sprite(Game_LoadAssets.getTexture("mainpage/musicon.png"))));
                            musicStatus = true;
                        }
                    }
                })));
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        Game_Methods.getImageOnGroup(mainpageGroup, "mainpage/title.png", 135, 875, 450, 226);

        final Image like = Game_Methods.getImageOnGroup(mainpageGroup, "mainpage/like.png", 70, 215, 94, 94);
        like.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (soundStatus)
                    Game_LoadAssets.buttonpress.play(1);
                like.setOrigin(94f / 2, 94f / 2);
                like.addAction(sequence(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1, 1, 0.1f), run(new Runnable() {
                    @Override
                    public void run() {
                        // The link comes from the ads interface and is handed to the platform to
                        // open.
                        Gdx.net.openURI(MyGdxGame.MyAds.RATEUS_URL());
                    }
                })));
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        final Image privacy = Game_Methods.getImageOnGroup(mainpageGroup, "mainpage/privacy.png", 194, 215, 328, 94);
        privacy.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (soundStatus)
                    Game_LoadAssets.buttonpress.play(1);
                privacy.setOrigin(328f / 2, 94f / 2);
                privacy.addAction(sequence(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1, 1, 0.1f), run(new Runnable() {
                    @Override
                    public void run() {
                        Gdx.net.openURI(MyGdxGame.MyAds.PRIVACYPOLICY_URL());
                    }
                })));
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        final Image share = Game_Methods.getImageOnGroup(mainpageGroup, "mainpage/share.png", 552, 215, 94, 94);
        share.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (soundStatus)
                    Game_LoadAssets.buttonpress.play(1);
                share.setOrigin(94f / 2, 94f / 2);
                share.addAction(sequence(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1, 1, 0.1f), run(new Runnable() {
                    @Override
                    public void run() {
                        // Sharing is delegated entirely to the ads interface.
                        MyGdxGame.MyAds.shareIt();
                    }
                })));
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // The music restart waits 0.5 s. Stopping before looping matters because loop() on a
        // libGDX Sound starts another instance, so without the stop a loop left running by another
        // screen would play twice.
        gameStage.addAction(sequence(delay(0.5f, run(new Runnable() {
            @Override
            public void run() {
                if (musicStatus) {
                    Game_LoadAssets.background.stop();
                    Game_LoadAssets.background.loop(0.5f);
                }
            }
        }))));

        // Catching the back key sends Android's back button to the stage as a key event instead of
        // letting the platform close the app.
        Gdx.input.setCatchBackKey(true);
        gameStage.addListener(new ClickListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                // The flag check keeps repeated Back or Escape presses from stacking a second quit
                // panel on top of an open one.
                if ((keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK) && quitPanelStatus) {
                    quitGame();
                }
                return super.keyDown(event, keycode);
            }
        });

        // Only gameStage is the input processor, so bgStage never receives touches.
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        // The background is drawn first so the menu draws over it; bgStage is never acted, since
        // it has no actions.
        bgStage.draw();

        // The no-argument act() ignores the delta parameter and uses the frame's delta time capped
        // at 1/30 s; button actions, including their run() callbacks, fire here.
        gameStage.act();
        // A button's action may have changed the screen during act, and hide() has then disposed
        // both stages.
        if (((Game) Gdx.app.getApplicationListener()).getScreen() == this) gameStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        gameStage.getViewport().update(width, height);
        // ExtendViewport's update is not told to centre the camera, so the camera is put at the
        // middle of the game area by hand to keep the layout centred when the world is widened.
        gameStage.getCamera().position.x = MyGdxGame.GAME_WIDTH / 2;
        gameStage.getCamera().position.y = MyGdxGame.GAME_HEIGHT / 2;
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
        // Because hiding disposes the stages, a screen that has been hidden cannot be shown again;
        // a new instance must be created.
        dispose();
    }

    @Override
    public void dispose() {
        gameStage.dispose();
        bgStage.dispose();
    }

    /**
     * Each call adds a fresh overlay group on top of the menu: a full-area black image, a panel, a
     * centred title, two board images, a selection frame and a play button.
     */
    public void chooseBoard() {
        Group group = new Group();
        gameStage.addActor(group);

        Game_Methods.getImageOnGroup(group, "black_bg.png", 0, 0, MyGdxGame.GAME_WIDTH, MyGdxGame.GAME_HEIGHT);
        Game_Methods.getImageOnGroup(group, "panel & font/panels/panel.png", 54.5f, 414.5f, 611f, 451f);

        GlyphLayout layout = new GlyphLayout();
        layout.setText(Game_LoadAssets.bitmapFont, "CHOOSE BOARD");
        // The text is centred by taking half of what remains once the measured width is
        // subtracted; for example, a 720-wide area and 400-wide text give posX 160.
        float posX = (MyGdxGame.GAME_WIDTH - layout.width) / 2;
        Game_Methods.getLabelOnGroup(group, "CHOOSE BOARD", Game_LoadAssets.bitmapFont, Color.WHITE, posX, 770f, 0.9f);

        // The 220-square frame is 30 wider than the 190 boards, so sitting 15 left of and below a
        // board centres it there; starting at 125,545 it surrounds disks12 by default.
        final Image selectBoard = Game_Methods.getImageOnGroup(group, "boardchoose/selection.png", 125f, 545f, 220f, 220f);

        final Image disks12 = Game_Methods.getImageOnGroup(group, "boardchoose/board.png", 140f, 560f, 190f, 190f);
        disks12.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (soundStatus)
                    Game_LoadAssets.buttonpress.play(1);
                disks12.setOrigin(190f / 2, 190f / 2);
                disks12.addAction(sequence(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1, 1, 0.1f), run(new Runnable() {
                    @Override
                    public void run() {
                        // The frame moves to 140 − 15 = 125, the x that the play button maps to
                        // Game_PlayScreen.
                        selectBoard.setPosition(disks12.getX() - ((220f - 190f) / 2), disks12.getY() - ((220f - 190f) / 2));
                    }
                })));
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        final Image disks9 = Game_Methods.getImageOnGroup(group, "boardchoose/board1.png", 390f, 560f, 190f, 190f);
        disks9.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (soundStatus)
                    Game_LoadAssets.buttonpress.play(1);
                disks9.setOrigin(190f / 2, 190f / 2);
                disks9.addAction(sequence(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1, 1, 0.1f), run(new Runnable() {
                    @Override
                    public void run() {
                        // The frame moves to 390 − 15 = 375, which equals the 125 + 250 that the
                        // play button maps to Game_PlayScreen2.
                        selectBoard.setPosition(disks9.getX() - ((220f - 190f) / 2), disks9.getY() - ((220f - 190f) / 2));
                    }
                })));
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        final Image play = Game_Methods.getImageOnGroup(group, "boardchoose/play.png", 252f, 443f, 216f, 97f);
        play.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (soundStatus)
                    Game_LoadAssets.buttonpress.play(1);
                play.setOrigin(216f / 2, 97f / 2);
                play.addAction(sequence(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1, 1, 0.1f), run(new Runnable() {
                    @Override
                    public void run() {
                        // The full-page call runs before the screen switch. The frame's x can only
                        // be exactly 125 or 375, because both come from the same constant
                        // arithmetic, so the equality tests are reliable. setScreen calls hide()
                        // on this screen, which disposes both stages in the middle of act(); that
                        // is why render checks the current screen.
                        MyGdxGame.MyAds.showFullPage();
                        // the selection frame's position tells which board was picked
                        if (selectBoard.getX() == 125f) {
                            ((Game) Gdx.app.getApplicationListener()).setScreen(new Game_PlayScreen());
                        } else if (selectBoard.getX() == 125f + 250f) {
                            ((Game) Gdx.app.getApplicationListener()).setScreen(new Game_PlayScreen2());
                        }
                    }
                })));
                return super.touchDown(event, x, y, pointer, button);
            }
        });
    }

    public void quitGame() {
        // The flag stays false until either Yes or No is pressed, which blocks further panels from
        // Back or Escape.
        quitPanelStatus = false;
        final Group quitGameGroup = new Group();
        gameStage.addActor(quitGameGroup);

        // The full-area black image sits under the panel and covers the menu buttons behind it.
        Game_Methods.getImageOnGroup(quitGameGroup, "black_bg.png", 0, 0, MyGdxGame.GAME_WIDTH, MyGdxGame.GAME_HEIGHT);
        Game_Methods.getImageOnGroup(quitGameGroup, "panel & font/panels/panel.png", 54.5f, 414.5f, 611f, 451f);

        float posX;
        GlyphLayout layout = new GlyphLayout();
        layout.setText(Game_LoadAssets.bitmapFont, "EXIT GAME");
        posX = (MyGdxGame.GAME_WIDTH - layout.width) / 2;
        Game_Methods.getLabelOnGroup(quitGameGroup, "EXIT GAME", Game_LoadAssets.bitmapFont, Color.WHITE, posX, 770f, 1.2f);

        layout.setText(Game_LoadAssets.bitmapFont, "Do you really want to");
        posX = (MyGdxGame.GAME_WIDTH - layout.width) / 2;
        Game_Methods.getLabelOnGroup(quitGameGroup, "Do you really want to", Game_LoadAssets.bitmapFont, Color.WHITE, posX, 620f, 0.7f);

        layout.setText(Game_LoadAssets.bitmapFont, "exit the game?");
        posX = (MyGdxGame.GAME_WIDTH - layout.width) / 2;
        Game_Methods.getLabelOnGroup(quitGameGroup, "exit the game?", Game_LoadAssets.bitmapFont, Color.WHITE, posX, 570f, 0.7f);

        final Image yes = Game_Methods.getImageOnGroup(quitGameGroup, "panel & font/panels/yes.png", 130f, 470f, 208f, 89f);
        yes.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (soundStatus)
                    Game_LoadAssets.buttonpress.play(1);
                yes.setOrigin(208f / 2, 89f / 2);
                yes.addAction(sequence(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1, 1, 0.1f), run(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is reset before exiting so the static value is true again if
                        // the app process is reused.
                        quitPanelStatus = true;
                        Gdx.app.exit();
                    }
                })));
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        final Image no = Game_Methods.getImageOnGroup(quitGameGroup, "panel & font/panels/no.png", 378f, 470f, 208f, 89f);
        no.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (soundStatus)
                    Game_LoadAssets.buttonpress.play(1);
                no.setOrigin(208f / 2, 89f / 2);
                no.addAction(sequence(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1, 1, 0.1f), run(new Runnable() {
                    @Override
                    public void run() {
                        quitPanelStatus = true;
                        // clear() removes the panel's children, so the buttons beneath become
                        // reachable again, but the now empty group stays attached to the stage.
                        quitGameGroup.clear();
                    }
                })));
                return super.touchDown(event, x, y, pointer, button);
            }
        });
    }

}
