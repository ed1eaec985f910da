/*
 * Wraps a ParticleEffect as a scene2d actor. Each act centres the effect on the actor's middle in
 * stage coordinates, then advances it by delta; draw renders it with the stage's batch.
 */
package com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Game_ParticleEffectActor extends Actor {

    ParticleEffect particleEffect;
    Vector2 acc = new Vector2();

    public Game_ParticleEffectActor(ParticleEffect effect) {
        particleEffect = effect;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        particleEffect.draw(batch);
        super.draw(batch, parentAlpha);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // acc is reused each frame; for a 100×60 actor it starts at 50,30 locally before being
        // converted to stage coordinates.
        acc.set(getWidth() / 2, getHeight() / 2);
        localToStageCoordinates(acc);
        particleEffect.setPosition(acc.x, acc.y);
        particleEffect.update(delta);
    }

    public void start() {
        particleEffect.start();
    }

    public void allowCompletion() {
        particleEffect.allowCompletion();
    }
}
