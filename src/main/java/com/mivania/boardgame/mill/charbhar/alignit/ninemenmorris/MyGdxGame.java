/*
 * Game entry point: keeps the platform's ad interface in a static field, loads shared textures and
 * opens the main page. It also defines the 720 by 1280 world size the screens use, plus a helper
 * that scales a background image to cover the whole screen.
 */
package com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MyGdxGame extends Game {
	public static final int GAME_WIDTH = 720;
	public static final int GAME_HEIGHT = 1280;
	 /**
	  * Static, so screens can reach the ad interface handed in by the platform launcher.
	  */
	 public static Game_MyAds MyAds;

	public MyGdxGame(Game_MyAds IMyAd){
		super();
		MyAds = IMyAd;
	}

	@Override
	public void create () {
		// Textures are loaded before the first screen is created.
		Game_LoadAssets.loadTexture();
		this.setScreen(new Game_MainPage());
	}

	public static void drawBg(String path, Stage stage){
		Texture t = new Texture(path);
		t.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

		Image img = new Image(t);
		float imgHeight = img.getHeight();
		float imgWidth = img.getWidth();

		float screenHeight = Gdx.graphics.getHeight();
		float screenWidth = Gdx.graphics.getWidth();

		float hScale = screenHeight / imgHeight;
		float wScale = screenWidth / imgWidth;

		// Uses the larger scale so the image covers the screen, and the overflow is centred
		// off-screen. A 720x1280 image on 1080x2340 gives hScale 1.83 and wScale 1.5, so it
		// becomes about 1316x2340 at x = -118.
		if (wScale < hScale) {
			img.setSize(img.getWidth() * hScale, img.getHeight() * hScale);
		}
		else {
			img.setSize(img.getWidth() * wScale, img.getHeight() * wScale);
		}
		img.setPosition(Gdx.graphics.getWidth()/2 - img.getWidth()/2, Gdx.graphics.getHeight()/2 - img.getHeight()/2);
		stage.addActor(img);
	}

}
