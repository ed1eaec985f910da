/*
 * Stand-in for the phone: runs the game in libGDX's desktop window, since Robolectric has no GPU
 * to draw the screens. Its Game_MyAds prints what the phone would do.
 */
package com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.utils.XmlReader;

import java.io.File;

public class DesktopLauncher implements Game_MyAds {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Mill Game");
        config.setWindowedMode(360, 640);
        new Lwjgl3Application(new MyGdxGame(new DesktopLauncher()), config);
    }

    @Override
    public void showFullPage() {
        System.out.println("Phone: shows the full-page ad");
    }

    @Override
    public void showVideoAd() {
        System.out.println("Phone: shows the rewarded video ad");
    }

    @Override
    public boolean checkVideoAdLoaded() {
        return false;
    }

    @Override
    public void shareIt() {
        System.out.println("Phone: shares \"Play Mill Game, the mill board game with 12 tokens a side: " + RATEUS_URL() + "\"");
    }

    @Override
    public String RATEUS_URL() {
        return "https://play.google.com/store/apps/details?id=" + MyGdxGame.class.getPackage().getName();
    }

    /** The same setting the phone reads, from the app's strings. */
    @Override
    public String PRIVACYPOLICY_URL() {
        XmlReader.Element strings = new XmlReader().parse(new com.badlogic.gdx.files.FileHandle(new File("src/main/res/values/strings.xml")));
        for (XmlReader.Element string : strings.getChildrenByName("string")) {
            if (string.getAttribute("name").equals("privacy_policy_url")) return string.getText();
        }
        return null;
    }
}
