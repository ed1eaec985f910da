/*
 * Loads a particle effect file, wraps it in an actor, places that actor on a stage and starts it.
 */
package com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class Game_FireWorksParticleEffect {


     ParticleEffect pe;

    public Game_FireWorksParticleEffect(){}

    /**
     * Each call loads a fresh effect and overwrites pe. Images named by the effect are looked up
     * in the internal assets root.
     */
    public void fireWorksLogic( Stage stage,  String path, float x, float y){
        pe =new ParticleEffect();
        pe.load(Gdx.files.internal(path),Gdx.files.internal(""));
        pe.scaleEffect(1f, 1f, 1f);


        Game_ParticleEffectActor gameParticleEffectActor =new Game_ParticleEffectActor(pe);
        gameParticleEffectActor.setPosition(x,y);
        stage.addActor(gameParticleEffectActor);
        gameParticleEffectActor.start();

    }


}
