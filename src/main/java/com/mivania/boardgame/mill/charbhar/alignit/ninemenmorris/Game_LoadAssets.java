/*
 * Creates the game's shared fonts and sounds as static fields, and builds textures on request, all
 * with linear filtering. loadTexture uses Gdx.files and Gdx.audio, so it must run after the libGDX
 * application starts. It must also run before any field is read, since the fields stay null until
 * then.
 */
package com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Game_LoadAssets {

    public static BitmapFont bitmapFont;
    public static BitmapFont bitmapFontFor20MoreMovesMsg;
    public static  Sound background; //sound in game

    public static    Sound buttonpress; //sound in game
    public static   Sound  scroll;
    public static   Sound  move;
    public static   Sound  eat;
    public static   Sound  failed;
    public static   Sound  win;

    public static void loadTexture() {


        bitmapFont = new BitmapFont(Gdx.files.internal("panel & font/panel font/font.fnt"));

        // Linear filtering smooths the glyphs when the font is drawn scaled.
        bitmapFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        //for 20 more move smg
        bitmapFontFor20MoreMovesMsg = new BitmapFont(Gdx.files.internal("panel & font/pop up msgs/msg font/font.fnt"));
        bitmapFontFor20MoreMovesMsg.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        // A Sound holds each file fully in memory. A second loadTexture call creates new objects
        // and drops the references to the old ones.
        background = Gdx.audio.newSound(Gdx.files.internal("sound/background.mp3")); //sound in game
        buttonpress    = Gdx.audio.newSound(Gdx.files.internal("sound/button.mp3"));
        move  = Gdx.audio.newSound(Gdx.files.internal("sound/move.mp3"));
        scroll  = Gdx.audio.newSound(Gdx.files.internal("sound/scroll.mp3"));
        eat = Gdx.audio.newSound(Gdx.files.internal("sound/eat.mp3"));
        failed = Gdx.audio.newSound(Gdx.files.internal("sound/failed.mp3"));
        win   = Gdx.audio.newSound(Gdx.files.internal("sound/win.mp3"));
    }


    /**
     * Returns a new Texture read from the internal path on each call, so the caller owns it.
     * Repeated calls for one file load it again.
     */
    public static Texture getTexture(String file){

        Texture text = new Texture(file);
        text.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        return text;
    }




}
