package com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.HashMap;

public class Game_Methods {


    /**
     * The image is already on the group when returned.
     */
    public static Image getImageOnGroup(Group group, String shape, float x, float y, float w, float h) {
        Image gameGridImage = new Image(Game_LoadAssets.getTexture(shape));
        gameGridImage.setBounds(x, y, w, h);
        group.addActor(gameGridImage);
        return gameGridImage;
    }


    public static Image getImageOnStage(Stage stage, String shape, float x, float y, float w, float h) {
        Image gameGridImage = new Image(Game_LoadAssets.getTexture(shape));
        gameGridImage.setBounds(x, y, w, h);
        stage.addActor(gameGridImage);
        return gameGridImage;
    }


    /**
     * setPosition sets the lower-left corner, and Align.center only centres the text within the
     * label's own bounds, so callers compute x to centre it on a panel.
     */
    public static Label getLabelOnGroup(Group group, String text, BitmapFont bitmapfont, Color color, float x, float y, float scale) {
        Label.LabelStyle labelStyle = new Label.LabelStyle(bitmapfont, color);
        Label label = new Label(text, labelStyle);
        label.setPosition(x, y);
        label.setAlignment(Align.center);
        label.setFontScale(scale);
        group.addActor(label);
        return label;
    }


    public static Label getLabelOnStage(Stage stage, String text, BitmapFont bitmapfont, Color color, float x, float y, float scale) {
        Label.LabelStyle labelStyle = new Label.LabelStyle(bitmapfont, color);
        Label label = new Label(text, labelStyle);
        label.setPosition(x, y);
        label.setAlignment(Align.center);
        label.setFontScale(scale);
        stage.addActor(label);
        return label;
    }

    //=======================================================================================================

    /**
     * this method contains the animation for place token on board
     */
    public void listenerOnBoardPointer(Group moveFromGroup, Image moveToCircle, Group backCircelGroup, Group frontCircelGroup,
                                       HashMap<String, ArrayList<Vector3>> connectNodes, Stage stage_game) {
        // An empty supply group means this player has nothing left to place, and the touch does
        // nothing.
        if (moveFromGroup.hasChildren()) {//check the moveFromGroup have childrens or not

            //take the last token of the group
            Image moveFromImage = (Image) moveFromGroup.getChildren().get(moveFromGroup.getChildren().size - 1);

            // fromArraylist and toArraylist stay parallel: every move adds one name to each.
            Game_PlayScreen.fromArraylist.add(moveFromGroup.getName());//add first parameter to arraylist
            Game_PlayScreen.toArraylist.add(moveToCircle.getName());//add second parameter to arraylist

            // Board tokens are 67 wide, twice the 33.5 supply size; the offsets of 11 and 33.5
            // elsewhere assume this size.
            moveFromImage.setSize(67, 67);
            moveFromImage.toFront();
            frontCircelGroup.addActor(moveFromImage);
            // Both groups stay blocked while the token moves for 0.3 s, so no second placement can
            // start.
            frontCircelGroup.setTouchable(Touchable.disabled);
            backCircelGroup.setTouchable(Touchable.disabled);

            //sound effect
            if (Game_MainPage.soundStatus) {
                Game_LoadAssets.move.play(1.0f);
            }

            // A 67-wide token moved to (x - 11, y - 11) has its centre at x - 11 + 33.5 = x +
            // 22.5. That is the point every hit test on a board circle uses, so the token must
            // keep this size and offset for later lookups to find it.
            moveFromImage.addAction(new SequenceAction(Actions.moveTo(moveToCircle.getX() - 11, moveToCircle.getY() - 11, 0.3f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // The groups are enabled again before findPairing. Its hit tests on
                    // frontCircelGroup ask for touchable actors, and a disabled group answers
                    // null, which would make every circle look empty.
                    frontCircelGroup.setTouchable(Touchable.enabled);
                    backCircelGroup.setTouchable(Touchable.enabled);

                    //find whether a pairing occurs after the token reached its circle

                    if (findPairing(backCircelGroup, frontCircelGroup, moveToCircle, connectNodes)) {//find pairing Exist or not

                        // After a pair the turn stays until a token is removed; putListenerContent
                        // switches it.
                        findKillableOpponentToken(backCircelGroup, frontCircelGroup, connectNodes, stage_game);

                    } else {//here we check which player's turn is need to be

                        if (Game_PlayScreen.playerTurn == 0) {//change player turn from 0 to 1

                            Game_PlayScreen.playerTurn = 1;

                            Game_PlayScreen.blackAvatar.addAction(Actions.alpha(0.5f));//black avatar alpha to half
                            Game_PlayScreen.whiteAvatar.addAction(Actions.alpha(1));//white avatar alpha to full

                            checkForMoves(backCircelGroup, frontCircelGroup, stage_game);

                            // The machine moves only when the turn passes to 1, so it plays white.
                            if (!Game_MainPage.humanStatus) {

                                //let the machine player play its turn

                                new Game_LogicalMethods().robotAILogic(backCircelGroup, frontCircelGroup);
                            }

                        } else if (Game_PlayScreen.playerTurn == 1) {//change player turn from 1 to 0

                            Game_PlayScreen.playerTurn = 0;

                            Game_PlayScreen.blackAvatar.addAction(Actions.alpha(1));//black avatar alpha to full
                            Game_PlayScreen.whiteAvatar.addAction(Actions.alpha(0.5f));//white avatar alpha to half

                            checkForMoves(backCircelGroup, frontCircelGroup, stage_game);
                        }

                        // Has an effect only once both supply groups are empty, attaching the
                        // listeners for the player now on turn.
                        logicAfterPlaceAllTokensOnBoard(frontCircelGroup, backCircelGroup);
                    }

                }
            })));
        }

    }


    /**
     * this method contains find pairing when new token placed on board and pairing are available or not
     */
    public boolean findPairing(Group backCircelGroup, Group frontCircelGroup, Image moveToCircle, HashMap<String, ArrayList<Vector3>> connectNodes) {
        boolean isCheckForPair = false;

        //this logic is to find the token is black or white because we need to make a pair
        if (Game_PlayScreen.playerTurn == 0) {//0 player is black

            // Each Vector3 entry for a circle names, in y and z, the two other circles of one line
            // through it. The line is a pair when both hold the player's colour; x is not used
            // here.
            for (int i = 0; i < connectNodes.get(moveToCircle.getName()).size(); i++) {

                Vector3 vector3 = connectNodes.get(moveToCircle.getName()).get(i);
                int j = (int) vector3.y, k = (int) vector3.z;
                Image actor1 = (Image) backCircelGroup.findActor("" + j);
                Actor actorForInner1 = frontCircelGroup.hit(actor1.getX() + 22.5f, actor1.getY() + 22.5f, true);
                String name_1 = "" + actorForInner1;
                Image actor2 = (Image) backCircelGroup.findActor("" + k);
                Actor actorForInner2 = frontCircelGroup.hit(actor2.getX() + 22.5f, actor2.getY() + 22.5f, true);
                String name_2 = "" + actorForInner2;
                // "" + actor gives the name of a named token and "null" when nothing is hit, so an
                // empty circle never matches.
                if (name_1.equals("black") && name_2.equals("black")) {
                    isCheckForPair = true;
                    break;
                } else {
                    isCheckForPair = false;
                }

            }

        } else if (Game_PlayScreen.playerTurn == 1) {//1 player is white

            for (int i = 0; i < connectNodes.get(moveToCircle.getName()).size(); i++) {

                Vector3 vector3 = connectNodes.get(moveToCircle.getName()).get(i);
                int j = (int) vector3.y, k = (int) vector3.z;
                Image actor1 = (Image) backCircelGroup.findActor("" + j);
                Actor actorForInner1 = frontCircelGroup.hit(actor1.getX() + 22.5f, actor1.getY() + 22.5f, true);
                String name_1 = "" + actorForInner1;
                Image actor2 = (Image) backCircelGroup.findActor("" + k);
                Actor actorForInner2 = frontCircelGroup.hit(actor2.getX() + 22.5f, actor2.getY() + 22.5f, true);
                String name_2 = "" + actorForInner2;
                if (name_1.equals("white") && name_2.equals("white")) {
                    isCheckForPair = true;
                    break;
                } else {
                    isCheckForPair = false;
                }
            }

        }
        return isCheckForPair;//send the boolean value Exist available pair or not
    }


    /**
     * this method contains the find killable opponent token
     */
    public void findKillableOpponentToken(Group backCircelGroup, Group frontCircelGroup, HashMap<String, ArrayList<Vector3>> connectNodes, Stage stage_game) {

        boolean isOneTokenDeleteByPair = false;//whether any token outside a pair was marked

        // Turn 0 is black, so white tokens are the ones to remove, and the other way round.
        String player_Color = Game_PlayScreen.playerTurn == 0 ? "white" : Game_PlayScreen.playerTurn == 1 ? "black" : " ";//to collect the other player

        //this method find out on board which token to be delete based on vector3 connectedNodes on they are pair and not

        for (int i = 0; i < backCircelGroup.getChildren().size; i++) {

            Image circlePointImage = (Image) backCircelGroup.getChildren().get(i);
            Actor hitActor = frontCircelGroup.hit(circlePointImage.getX() + 22.5f, circlePointImage.getY() + 22.5f, true);

            if (hitActor != null) {
                String name = hitActor.getName();
                if (name.equals(player_Color)) {

                    // Starts true, so a circle with no entries in connectNodes counts as being in
                    // a pair and its token is not marked here.
                    boolean isTokenInPair = true;

                    for (int j = 0; j < connectNodes.get(circlePointImage.getName()).size(); j++) {

                        Vector3 vector3 = connectNodes.get(circlePointImage.getName()).get(j);
                        int l = (int) vector3.y, m = (int) vector3.z;
                        Image cActor1 = (Image) backCircelGroup.findActor("" + l);//find actor on cirle
                        Actor cActorForInner1 = frontCircelGroup.hit(cActor1.getX() + 22.5f, cActor1.getY() + 22.5f, true);//find actor in circle
                        Image cActor2 = (Image) backCircelGroup.findActor("" + m);
                        Actor cActorForInner2 = frontCircelGroup.hit(cActor2.getX() + 22.5f, cActor2.getY() + 22.5f, true);

                        //this line is true when token is in pair
                        if (cActorForInner1 != null && cActorForInner1.getName().equals(player_Color) && cActorForInner2 != null && cActorForInner2.getName().equals(player_Color)) {
                            isTokenInPair = true;
                            break;
                        } else {
                            isTokenInPair = false;
                        }

                    }

                    //mark the token for removal when it is not in pair
                    if (!isTokenInPair) {
                        removalTokenAnimation(hitActor, circlePointImage.getName(), backCircelGroup, frontCircelGroup, stage_game);
                        isOneTokenDeleteByPair = true;
                    }

                }

            }
        }

        //when every opponent token is in pair, all of them can be removed
        if (!isOneTokenDeleteByPair) {

            for (int i = 0; i < backCircelGroup.getChildren().size; i++) {

                Image circlePointImage = (Image) backCircelGroup.getChildren().get(i);
                Actor hitActor = frontCircelGroup.hit(circlePointImage.getX() + 22.5f, circlePointImage.getY() + 22.5f, true);

                if (hitActor != null) {
                    String name = hitActor.getName();
                    if (name.equals(player_Color)) {
                        //mark this opponent token for removal
                        removalTokenAnimation(hitActor, circlePointImage.getName(), backCircelGroup, frontCircelGroup, stage_game);
                    }
                }
            }
        }


    }


    /**
     * this method contains the removal animation of a token:
     * the token pulses until it is touched, then it is moved to the remove group
     */
    public void removalTokenAnimation(Actor finalHitActor, String tokenName, Group backCircelGroup, Group frontCircelGroup, Stage stage_game) {

        // Origin at 33.5, 33.5 is the centre of a 67-wide board token, so the pulse grows around
        // its middle.
        finalHitActor.setOrigin(33.5f, 33.5f);

        RepeatAction repeatAction = Actions.forever(new SequenceAction(
                Actions.scaleTo(1.25f, 1.25f, 0.3f),
                Actions.scaleTo(1, 1, 0.3f)
        ));
        finalHitActor.addAction(repeatAction);

        // No circle can be tapped while the player chooses a token to remove.
        backCircelGroup.setTouchable(Touchable.disabled);

        ClickListener clickListener = new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Group.hit with touchable set to true returns null from a disabled group. So the
                // board circles are enabled just for the lookup below and disabled again
                // afterwards, which leaves only the marked tokens touchable.
                frontCircelGroup.setTouchable(Touchable.disabled);
                backCircelGroup.setTouchable(Touchable.enabled);

                Actor hitActor = backCircelGroup.hit(finalHitActor.getX() + 33.5f, finalHitActor.getY() + 33.5f, true);//board circle under the token

                if (Game_PlayScreen.playerTurn == 0) {//here black eats white so add the white in arraylist
                    Game_PlayScreen.fromArraylist.add(hitActor.getName());
                    Game_PlayScreen.toArraylist.add(Game_PlayScreen.blackRemoveGroup.getName());
                } else if (Game_PlayScreen.playerTurn == 1) {
                    Game_PlayScreen.fromArraylist.add(hitActor.getName());//here white eats black so add the black in arraylist
                    Game_PlayScreen.toArraylist.add(Game_PlayScreen.whiteRemoveGroup.getName());
                }

                frontCircelGroup.setTouchable(Touchable.enabled);
                backCircelGroup.setTouchable(Touchable.disabled);
                putListenerContent(finalHitActor, backCircelGroup, frontCircelGroup, stage_game);
                return super.touchDown(event, x, y, pointer, button);
            }
        };
        finalHitActor.addListener(clickListener);


        //keep the action and listener in listenerAndActions so they can be removed later
        ArrayList<Object> listArray = new ArrayList<>();
        listArray.add(repeatAction);
        listArray.add(clickListener);
        Game_PlayScreen.listenerAndActions.put(tokenName, listArray);
    }




    public void putListenerContent(Actor hitActor, Group backCircelGroup, Group frontCircelGroup, Stage stage_game) {


        //clear the removal animation and listener of every marked token

        String[] array = Game_PlayScreen.listenerAndActions.keySet().toArray(new String[Game_PlayScreen.listenerAndActions.size()]);
        for (int i = 0; i < array.length; i++) {
            // The marked token is found again by a hit at the centre of the circle named by the
            // key.
            Image findActor = (Image) backCircelGroup.findActor(array[i]);
            Actor hitActorChild_1 = frontCircelGroup.hit(findActor.getX() + 22.5f, findActor.getY() + 22.5f, true);

            Action repeatHaveListener = (Action) Game_PlayScreen.listenerAndActions.get(array[i]).get(0);
            ClickListener clickListenerHave = (ClickListener) Game_PlayScreen.listenerAndActions.get(array[i]).get(1);

            hitActorChild_1.removeAction(repeatHaveListener);
            hitActorChild_1.setOrigin(33.5f, 33.5f);
            hitActorChild_1.addAction(Actions.scaleTo(1f, 1f));
            hitActorChild_1.removeListener(clickListenerHave);

        }


        //find the final position of the removed token based on player turn
        float finalPositionX = 0, finalPositionY = 0;
        // The slot index is the number of tokens already in the remove group, so with 4 captured
        // the next token goes to slot 4. The constant arrays need a slot for every token that can
        // be captured.
        if (Game_PlayScreen.playerTurn == 0) {
            int removedCount = Game_PlayScreen.blackRemoveGroup.getChildren().size;
            finalPositionX = Game_Constant.blackRemovedToken[removedCount].x;
            finalPositionY = Game_Constant.blackRemovedToken[removedCount].y;

        } else if (Game_PlayScreen.playerTurn == 1) {
            int removedCount = Game_PlayScreen.whiteRemoveGroup.getChildren().size;
            finalPositionX = Game_Constant.whiteRemovedToken[removedCount].x;
            finalPositionY = Game_Constant.whiteRemovedToken[removedCount].y;
        }


        hitActor.setOrigin(33.5f, 33.5f);
        // Back to the 33.5 size the tokens have before placement.
        hitActor.setSize(33.5f, 33.5f);

        frontCircelGroup.setTouchable(Touchable.disabled);
        backCircelGroup.setTouchable(Touchable.disabled);
        // Taken before the move so the particle effect plays where the token stood on the board,
        // not at the remove area.
        float X_Anim = hitActor.getX() + 33.5f;
        float Y_Anim = hitActor.getY() + 33.5f;
        //sound effect
        if (Game_MainPage.soundStatus) {
            Game_LoadAssets.eat.play(1.0f);
        }
        hitActor.addAction(new SequenceAction(Actions.moveTo(finalPositionX, finalPositionY, 0.3f), Actions.run(new Runnable() {
            @Override
            public void run() {
                frontCircelGroup.setTouchable(Touchable.enabled);
                backCircelGroup.setTouchable(Touchable.enabled);

                //move the removed token to the remove group of the current player
                if (Game_PlayScreen.playerTurn == 0) {
                    System.out.println("PlayScreen.blackRemoveGroup.addActor(hitActor)");
                    // The token joins the remove group before the counts below are read, so they
                    // include this capture.
                    Game_PlayScreen.blackRemoveGroup.addActor(hitActor);
                    new Game_FireWorksParticleEffect().fireWorksLogic(stage_game, "tokenremoveparticle", X_Anim, Y_Anim);
                } else if (Game_PlayScreen.playerTurn == 1) {
                    System.out.println("PlayScreen.whiteRemoveGroup.addActor(hitActor)");
                    Game_PlayScreen.whiteRemoveGroup.addActor(hitActor);
                    new Game_FireWorksParticleEffect().fireWorksLogic(stage_game, "tokenremoveparticle", X_Anim, Y_Anim);
                }

                // The turn switches only after the removal, so checkForMoves and the robot see the
                // next player.
                if (Game_PlayScreen.playerTurn == 0) {

                    Game_PlayScreen.playerTurn = 1;
                    Game_PlayScreen.blackAvatar.addAction(Actions.alpha(.5f));
                    Game_PlayScreen.whiteAvatar.addAction(Actions.alpha(1));
                    checkForMoves(backCircelGroup, frontCircelGroup, stage_game);


                    //let the machine player play its turn
                    if (!Game_MainPage.humanStatus) {
                        new Game_LogicalMethods().robotAILogic(backCircelGroup, frontCircelGroup);
                    }


                } else if (Game_PlayScreen.playerTurn == 1) {
                    Game_PlayScreen.playerTurn = 0;
                    Game_PlayScreen.blackAvatar.addAction(Actions.alpha(1));
                    Game_PlayScreen.whiteAvatar.addAction(Actions.alpha(.5f));
                    checkForMoves(backCircelGroup, frontCircelGroup, stage_game);
                }

                // Read with the new playerTurn: a remove group of 10 means the player now on turn
                // has 12 - 10 = 2 tokens left.
                whenPlayerHaveTwoTokens(stage_game);
                //here check both players are down to three tokens
                if (Game_PlayScreen.whiteRemoveGroup.getChildren().size == 9 && Game_PlayScreen.blackRemoveGroup.getChildren().size == 9) {
                    // Both remove groups at 9 means each side has 12 - 9 = 3 tokens. The draw
                    // counter in moveToken restarts from here.
                    show20MoreMovesMessage(stage_game);
                    Game_PlayScreen.countTwentyMoves = 0;
                }

                //the mill is done so the stored listeners and actions are cleared
                Game_PlayScreen.listenerAndActions.clear();

                // After a pair, listeners for the new turn are attached only here, since the pair
                // branches skip the call made on the normal path.
                logicAfterPlaceAllTokensOnBoard(frontCircelGroup, backCircelGroup);
            }
        })));
    }


    /**
     * this method contains place token on board from starting of two player initial stage
     */
    public void placeToken(Group blackCircelGroup, Group whiteCircelGroup) {

        // Twelve tokens a side, so 9 captured leaves three and 10 leaves two; the counts checked
        // elsewhere rely on this.
        for (int i = 0; i < 12; i++) {
            Image blackPuck = getImageOnGroup(blackCircelGroup, "black_puck.png", Game_Constant.blackToken[i].x, Game_Constant.blackToken[i].y, 33.5f, 33.5f);
            // The names "black" and "white" are what every colour check compares, through getName
            // or the actor's text.
            blackPuck.setName("black");
        }

        for (int i = 0; i < 12; i++) {
            Image whitePuck = getImageOnGroup(whiteCircelGroup, "white_puck.png", Game_Constant.whiteToken[i].x, Game_Constant.whiteToken[i].y, 33.5f, 33.5f);
            whitePuck.setName("white");

        }

    }


    /**
     * this method contains the logic after place all tokens on board continues
     */
    public void logicAfterPlaceAllTokensOnBoard(Group frontCircelGroup, Group backCircelGroup) {

        if (!Game_PlayScreen.blackCircle.hasChildren() && !Game_PlayScreen.whiteCircle.hasChildren()) {

            for (int i = 0; i < frontCircelGroup.getChildren().size; i++) {
                Actor token = frontCircelGroup.getChildren().get(i);
                // A copy of i for the listener. It indexes the children at touch time, so the
                // order of frontCircelGroup must not change between adding the listener and the
                // touch.
                int anInt = i;
                token.addListener(new ClickListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                        //stop the select animation of every token
                        for (int i = 0; i < frontCircelGroup.getChildren().size; i++) {
                            Actor actorRepeatAction = frontCircelGroup.getChildren().get(i);
                            if (actorRepeatAction.hasActions()) {
                                actorRepeatAction.clearActions();
                                actorRepeatAction.addAction(Actions.scaleTo(1, 1));
                            }
                        }

                        //this loop set back drawable all img
                        for (int j = 0; j < backCircelGroup.getChildren().size; j++) {
                            Image imageBack = (Image) backCircelGroup.getChildren().get(j);
                            // Every circle is reset to the plain pointer before findOutMovePlaces
                            // makes the new move places glow.
                            imageBack.setDrawable(new SpriteDrawable(new Sprite(Game_LoadAssets.getTexture("pointer.png"))));
                        }

                        frontCircelGroup.getChildren().get(anInt).setOrigin(33.5f, 33.5f);
                        RepeatAction repeatAction = Actions.forever(new SequenceAction(
                                Actions.scaleTo(1.25f, 1.25f, 0.3f),
                                Actions.scaleTo(1, 1, 0.3f)
                        ));

                        frontCircelGroup.getChildren().get(anInt).addAction(repeatAction);


                        //the chosen token pulses and the tokens are disabled until its move places are shown
                        frontCircelGroup.setTouchable(Touchable.disabled);

                        // The board circle under the token, found at the centre of the 67-wide
                        // token.
                        Image moveToCircle = (Image) backCircelGroup.hit(token.getX() + 33.5f, token.getY() + 33.5f, true);

                        //manage found out move place
                        findOutMovePlaces(moveToCircle, backCircelGroup, frontCircelGroup);
                        return super.touchDown(event, x, y, pointer, button);
                    }
                });
            }
            // Runs after listeners were added to every token, so the opponent's are stripped again
            // and only the player on turn can select.
            cutOpponentToken(frontCircelGroup);
        }

    }


    /**
     * this method removes the listeners of the opponent's tokens on board
     */
    public void cutOpponentToken(Group frontCircleGroup) {

        // clearListeners removes every listener of those tokens, not only the ones added in
        // logicAfterPlaceAllTokensOnBoard.
        if (Game_PlayScreen.playerTurn == 0) { //0 we take as black

            for (int i = 0; i < frontCircleGroup.getChildren().size; i++) {

                Image image = (Image) frontCircleGroup.getChildren().get(i);
                if (image.getName().equals("white")) {
                    image.clearListeners();
                }


            }
        } else if (Game_PlayScreen.playerTurn == 1) {

            for (int i = 0; i < frontCircleGroup.getChildren().size; i++) {

                Image image = (Image) frontCircleGroup.getChildren().get(i);
                if (image.getName().equals("black")) {
                    image.clearListeners();
                }
            }
        }


    }

    /**
     * this method make all the actor's listener enable of that group
     */

    public void makeAllTokenOfGroupEnabled(Group circleGroup) {
        // Sets each child's own flag. The group's flag is separate, and both must be enabled for a
        // hit to reach the child.
        for (int i = 0; i < circleGroup.getChildren().size; i++) {
            circleGroup.getChildren().get(i).setTouchable(Touchable.enabled);
        }
    }

    /**
     * this method make all the actor's listener disable of that group
     */

    public void makeAllTokenOfGroupDisabled(Group circleGroup) {
        for (int i = 0; i < circleGroup.getChildren().size; i++) {
            circleGroup.getChildren().get(i).setTouchable(Touchable.disabled);
        }
    }





    /**
     * this method contains for find the all moves between the all possible way
     */
    public void findOutMovePlaces(Image imageActor1, Group backCircelGroup, Group frontCircelGroup) {

        ArrayList<String> strings = new ArrayList<>();

        // Enabled first so the hit tests below find tokens; a disabled group would report every
        // neighbour as empty.
        frontCircelGroup.setTouchable(Touchable.enabled);

        makeAllTokenOfGroupEnabled(frontCircelGroup);

        //this loop find actor all possible connected with this actor1
        for (int i = 0; i < Game_PlayScreen.connectNodes.get(imageActor1.getName()).size(); i++) {

            Vector3 vector3 = Game_PlayScreen.connectNodes.get(imageActor1.getName()).get(i);
            int connectNode1 = (int) vector3.x;
            int j = (int) vector3.y, k = (int) vector3.z;
            Image cActor1 = (Image) backCircelGroup.findActor("" + j);//find actor on cirle
            Actor cActorForInner1 = frontCircelGroup.hit(cActor1.getX() + 22.5f, cActor1.getY() + 22.5f, true);//find actor in cirlce
            if (cActorForInner1 == null) {//when null available so we make that token pointer glow and move place name add on string arraylist
                cActor1.setDrawable(new SpriteDrawable(new Sprite(Game_LoadAssets.getTexture("pointer_glow.png"))));
                strings.add(cActor1.getName());
            }

            //for these links the second connected node is a move place too

            if (connectNode1 == 1 && j == 8 && k == 2 || connectNode1 == 3 && j == 2 && k == 4 || connectNode1 == 5 && j == 4 && k == 6 || connectNode1 == 7 && j == 6 && k == 8 ||//case for row start token
                    connectNode1 == 88 && j == 8 && k == 888 ||
                    connectNode1 == 11 && j == 1 && k == 111 || connectNode1 == 11 && j == 88 && k == 22 ||
                    connectNode1 == 22 && j == 2 && k == 222 ||
                    connectNode1 == 33 && j == 3 && k == 333 || connectNode1 == 33 && j == 22 && k == 44 ||
                    connectNode1 == 44 && j == 4 && k == 444 ||
                    connectNode1 == 55 && j == 5 && k == 555 || connectNode1 == 55 && j == 44 && k == 66 ||
                    connectNode1 == 66 && j == 6 && k == 666 ||
                    connectNode1 == 77 && j == 7 && k == 777 || connectNode1 == 77 && j == 66 && k == 88 ||
                    connectNode1 == 111 && j == 888 && k == 222 ||//case for coloum start token
                    connectNode1 == 333 && j == 222 && k == 444 ||
                    connectNode1 == 555 && j == 444 && k == 666 ||
                    connectNode1 == 777 && j == 666 && k == 888

            ) {
                Image cActor2 = (Image) backCircelGroup.findActor("" + k);//find actor on cirle
                Actor cActorForInner2 = frontCircelGroup.hit(cActor2.getX() + 22.5f, cActor2.getY() + 22.5f, true);//find actor in cirlce
                if (cActorForInner2 == null) {//when null available so we make that token pointer glow and move place name add on string arraylist
                    cActor2.setDrawable(new SpriteDrawable(new Sprite(Game_LoadAssets.getTexture("pointer_glow.png"))));
                    strings.add(cActor2.getName());
                }
            }

        }


        //with three tokens left every empty place is a move place
        whenPlayerHaveThreeTokens(backCircelGroup, frontCircelGroup, strings);

        // The circles under the player's own tokens are added to the list so they stay touchable
        // after the group is disabled below. moveToken finds the circle under the selected token
        // by a touchable hit on this group.
        for (int i = 0; i < backCircelGroup.getChildren().size; i++) {
            Image backCircelPointImages = (Image) backCircelGroup.getChildren().get(i);

            if (Game_PlayScreen.playerTurn == 0) { //0 means A TAKEN AS BLACK

                Actor hitActor = frontCircelGroup.hit(backCircelPointImages.getX() + 22.5f, backCircelPointImages.getY() + 22.5f, true);
                if (hitActor != null) {
                    String name = hitActor.getName();
                    if (name.equals("black")) {
                        strings.add(backCircelPointImages.getName());
                    }
                }

            } else if (Game_PlayScreen.playerTurn == 1) { //1 means B taken as white

                Actor hitActor = frontCircelGroup.hit(backCircelPointImages.getX() + 22.5f, backCircelPointImages.getY() + 22.5f, true);
                if (hitActor != null) {
                    String name = hitActor.getName();
                    if (name.equals("white")) {
                        strings.add(backCircelPointImages.getName());
                    }
                }
            }
        }

        // After this only the circles named in strings accept touches.
        makeAllTokenOfGroupDisabled(backCircelGroup);

        for (int i = 0; i < strings.size(); i++) {
            Actor findActor = backCircelGroup.findActor(strings.get(i));
            findActor.setTouchable(Touchable.enabled);
        }

    }


    /**
     * this method contains what need to be when player have 3 tokens
     */
    public void whenPlayerHaveThreeTokens(Group backCircelGroup, Group frontCircelGroup, ArrayList<String> strings) {


        // whiteRemoveGroup holds black tokens taken by white (see putListenerContent). So 9 there
        // leaves black with 12 - 9 = 3, and black may move to any empty circle. A circle can
        // appear twice in strings; it is then just enabled twice.
        if (Game_PlayScreen.playerTurn == 0 && Game_PlayScreen.whiteRemoveGroup.getChildren().size == 9) {

            for (int i = 0; i < backCircelGroup.getChildren().size; i++) {
                Image cActor1 = (Image) backCircelGroup.getChildren().get(i);//find actor on cirle
                Actor cActorForInner1 = frontCircelGroup.hit(cActor1.getX() + 22.5f, cActor1.getY() + 22.5f, true);//find actor in cirlce
                if (cActorForInner1 == null) {//when null available so we make that token pointer glow and move place name add on string arraylist
                    cActor1.setDrawable(new SpriteDrawable(new Sprite(Game_LoadAssets.getTexture("pointer_glow.png"))));
                    strings.add(cActor1.getName());
                }
            }

        } else if (Game_PlayScreen.playerTurn == 1 && Game_PlayScreen.blackRemoveGroup.getChildren().size == 9) {
            for (int i = 0; i < backCircelGroup.getChildren().size; i++) {
                Image cActor1 = (Image) backCircelGroup.getChildren().get(i);//find actor on cirle
                Actor cActorForInner1 = frontCircelGroup.hit(cActor1.getX() + 22.5f, cActor1.getY() + 22.5f, true);//find actor in cirlce

                if (cActorForInner1 == null) {//when null available so we make that token pointer glow and move place name add on string arraylist
                    cActor1.setDrawable(new SpriteDrawable(new Sprite(Game_LoadAssets.getTexture("pointer_glow.png"))));
                    strings.add(cActor1.getName());
                }
            }
        }
    }


    /**
     * this method contains what need to be when player have two tokens
     */
    public void whenPlayerHaveTwoTokens(Stage stage) {
        // A remove group of 10 means the player on turn is down to two tokens, which ends the
        // game.
        if (Game_PlayScreen.playerTurn == 0 && Game_PlayScreen.whiteRemoveGroup.getChildren().size == 10) {
            noMoreMovesPanel(stage);
        } else if (Game_PlayScreen.playerTurn == 1 && Game_PlayScreen.blackRemoveGroup.getChildren().size == 10) {
            noMoreMovesPanel(stage);
        }
    }


    /**
     * this methods move the one token to available place
     */
    public void moveToken(Group backCircelGroup, Group frontCircelGroup, Image backCircel, Stage stage_game) {

        //the selected token is the one with the select animation, its animation is cleared before it moves
        for (int i = 0; i < frontCircelGroup.getChildren().size; i++) {
            Actor token = frontCircelGroup.getChildren().get(i);
            if (token.hasActions()) {
                token.clearActions();
                token.addAction(Actions.scaleTo(1, 1));

                //this loop set back drawable all img
                for (int j = 0; j < backCircelGroup.getChildren().size; j++) {
                    Image imageBack = (Image) backCircelGroup.getChildren().get(j);
                    imageBack.setDrawable(new SpriteDrawable(new Sprite(Game_LoadAssets.getTexture("pointer.png"))));
                }


                frontCircelGroup.setTouchable(Touchable.disabled);


                // Works only while the circle under the token is touchable, which
                // findOutMovePlaces keeps for the player's own tokens.
                Actor finalActor = backCircelGroup.hit(token.getX() + 33.5f, token.getY() + 33.5f, true);

                //record the move
                Game_PlayScreen.fromArraylist.add(finalActor.getName());
                Game_PlayScreen.toArraylist.add(backCircel.getName());


                frontCircelGroup.setTouchable(Touchable.enabled);

                // Same -11 offset as placement, putting the token centre on the circle centre.
                float translationX = backCircel.getX() - 11f;
                float translationY = backCircel.getY() - 11f;

                frontCircelGroup.setTouchable(Touchable.disabled);
                backCircelGroup.setTouchable(Touchable.disabled);
                //sound effect
                if (Game_MainPage.soundStatus) {
                    Game_LoadAssets.scroll.play(1.0f);
                }
                token.addAction(new SequenceAction(Actions.moveTo(translationX, translationY, 0.5f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        // As after placement, both groups must be touchable again before
                        // findPairing and checkForOutOfMoves run their hit tests.
                        frontCircelGroup.setTouchable(Touchable.enabled);
                        backCircelGroup.setTouchable(Touchable.enabled);

                        // logicAfterPlaceAllTokensOnBoard adds a new listener to every token each
                        // time it runs, so the old ones are removed first to keep one per token.
                        for (int i = 0; i < frontCircelGroup.getChildren().size; i++) {
                            frontCircelGroup.getChildren().get(i).clearListeners();
                        }

                        makeAllTokenOfGroupEnabled(backCircelGroup);

                        if (findPairing(backCircelGroup, frontCircelGroup, backCircel, Game_PlayScreen.connectNodes)) {//find pairing Exist or not

                            findKillableOpponentToken(backCircelGroup, frontCircelGroup, Game_PlayScreen.connectNodes, stage_game);

                        } else {//here we check which player's turn is need to be

                            if (Game_PlayScreen.playerTurn == 0) {//change player turn from 0 to 1

                                Game_PlayScreen.playerTurn = 1;

                                Game_PlayScreen.blackAvatar.addAction(Actions.alpha(0.5f));//black avatar alpha to half
                                Game_PlayScreen.whiteAvatar.addAction(Actions.alpha(1));//white avatar alpha to full

                                checkForMoves(backCircelGroup, frontCircelGroup, stage_game);

                                if (!Game_MainPage.humanStatus) {

                                    //let the machine player play its turn

                                    new Game_LogicalMethods().robotAILogic(backCircelGroup, frontCircelGroup);
                                }

                            } else if (Game_PlayScreen.playerTurn == 1) {//change player turn from 1 to 0

                                Game_PlayScreen.playerTurn = 0;

                                Game_PlayScreen.blackAvatar.addAction(Actions.alpha(1));//black avatar alpha to full
                                Game_PlayScreen.whiteAvatar.addAction(Actions.alpha(0.5f));//white avatar alpha to half

                                checkForMoves(backCircelGroup, frontCircelGroup, stage_game);
                            }

                            //continue when the player has available moves, else checkForMoves above has ended the game

                            if (checkForOutOfMoves(backCircelGroup, frontCircelGroup)) {

                                logicAfterPlaceAllTokensOnBoard(frontCircelGroup, backCircelGroup);
                            }

                            //with three tokens left each, the game is drawn after 40 more moves

                            if (Game_PlayScreen.whiteRemoveGroup.getChildren().size == 9 && Game_PlayScreen.blackRemoveGroup.getChildren().size == 9) {

                                // Only moves that form no pair reach here, with both players at
                                // three tokens. 40 counts the moves of both sides, 20 each as the
                                // message says.
                                Game_PlayScreen.countTwentyMoves++;

                                if (Game_PlayScreen.countTwentyMoves == 40) {
                                    Game_PlayScreen.countTwentyMoves = 0;
                                    drawGamePanel(stage_game);
                                }
                            }
                        }


                    }
                })));


                break;
            }
        }

    }


    /**
     * this method checks whether the current player has any token that can move
     */
    public boolean checkForOutOfMoves(Group backCircelGroup, Group frontCircelGroup) {

        // The player on turn after the switch; the same ternary in findKillableOpponentToken gives
        // the opponent instead.
        String player_Color = Game_PlayScreen.playerTurn == 0 ? "black" : Game_PlayScreen.playerTurn == 1 ? "white" : " ";//color of the current player

        // A player with three tokens may move to any empty circle (whenPlayerHaveThreeTokens), and
        // with at most 15 tokens on the 24 circles one is always empty. The computer moves only
        // along the lines.
        if ((Game_PlayScreen.playerTurn == 0 ? Game_PlayScreen.whiteRemoveGroup : Game_PlayScreen.blackRemoveGroup).getChildren().size == 9
                && (Game_MainPage.humanStatus || Game_PlayScreen.playerTurn == 0)) {
            return true;
        }

        //check for every token of the player whether it has an available move place
        for (int i = 0; i < backCircelGroup.getChildren().size; i++) {

            Image circleBackChild = (Image) backCircelGroup.getChildren().get(i);

            Actor actor = frontCircelGroup.hit(circleBackChild.getX() + 22.5f, circleBackChild.getY() + 22.5f, true);


            if (actor != null && actor.getName().equals(player_Color)) {
                for (int j = 0; j < Game_PlayScreen.connectNodes.get(circleBackChild.getName()).size(); j++) {

                    Vector3 vector3 = Game_PlayScreen.connectNodes.get(circleBackChild.getName()).get(j);
                    int connectNode1 = (int) vector3.x;
                    int l = (int) vector3.y, m = (int) vector3.z;
                    Image cActor1 = (Image) backCircelGroup.findActor("" + l);//find actor on cirle
                    Actor cActorForInner1 = frontCircelGroup.hit(cActor1.getX() + 22.5f, cActor1.getY() + 22.5f, true);


                    // Returns true at the first free neighbour. The method returns false when no
                    // token of this colour has one, including when none are on the board.
                    if (cActorForInner1 == null) {
                        return true;
                    }


                    //for these links the second connected node is a move place too

                    if (connectNode1 == 1 && l == 8 && m == 2 || connectNode1 == 3 && l == 2 && m == 4 || connectNode1 == 5 && l == 4 && m == 6 || connectNode1 == 7 && l == 6 && m == 8 || //CASE FT ROW WISE
                            connectNode1 == 88 && l == 8 && m == 888 ||
                            connectNode1 == 11 && l == 1 && m == 111 || connectNode1 == 11 && l == 88 && m == 22 ||
                            connectNode1 == 22 && l == 2 && m == 222 ||
                            connectNode1 == 33 && l == 3 && m == 333 || connectNode1 == 33 && l == 22 && m == 44 ||
                            connectNode1 == 44 && l == 4 && m == 444 ||
                            connectNode1 == 55 && l == 5 && m == 555 || connectNode1 == 55 && l == 44 && m == 66 ||
                            connectNode1 == 66 && l == 6 && m == 666 ||
                            connectNode1 == 77 && l == 7 && m == 777 || connectNode1 == 77 && l == 66 && m == 88 ||
                            connectNode1 == 111 && l == 888 && m == 222 ||//CASE FT COLUMN WISE
                            connectNode1 == 333 && l == 222 && m == 444 ||
                            connectNode1 == 555 && l == 444 && m == 666 ||
                            connectNode1 == 777 && l == 666 && m == 888

                    ) {

                        Image cActor2 = (Image) backCircelGroup.findActor("" + m);//find actor on cirle
                        Actor cActorForInner2 = frontCircelGroup.hit(cActor2.getX() + 22.5f, cActor2.getY() + 22.5f, true);//find actor in cirlce

                        if (cActorForInner2 == null) {
                            return true;
                        }

                    }


                }
            }


        }
        return false;
    }







    /**
     * this method shows the end panel when all tokens are placed and the current player can not move any token
     */
    public void checkForMoves(Group backCircelGroup, Group frontCircelGroup, Stage stage_game) {
        // Checked only in the movement phase, once both supply groups are empty.
        if (!Game_PlayScreen.blackCircle.hasChildren() && !Game_PlayScreen.whiteCircle.hasChildren()) {

            if (!checkForOutOfMoves(backCircelGroup, frontCircelGroup)) {
                noMoreMovesPanel(stage_game);
            }
        }

    }


    /**
     * this method contains the lost or win panel when a player can not move anymore
     */
    public void noMoreMovesPanel(Stage stage_game) {

        Group mainGroup = new Group();
        stage_game.addActor(mainGroup);

        // The full-screen background sits above the board and takes its touches, so the game
        // cannot go on behind the panel.
        getImageOnGroup(mainGroup, "black_bg.png", 0, 0, MyGdxGame.GAME_WIDTH, MyGdxGame.GAME_HEIGHT);
        getImageOnGroup(mainGroup, "panel & font/panels/panel.png", 54.5f, 414.5f, 611, 451);
        getImageOnGroup(mainGroup, "boy_icon.png", 285f, 674.5f, 150, 151);

        Image homeBtn = getImageOnGroup(mainGroup, "panel & font/panels/home.png", 256f, 464.5f, 208, 89);
        homeBtn.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                //sound effect
                if (Game_MainPage.soundStatus) {
                    Game_LoadAssets.buttonpress.play(1.0f);
                }

                // Scales around the button centre, then goes home after the 0.2 s press animation.
                homeBtn.setOrigin(homeBtn.getWidth() / 2f, homeBtn.getHeight() / 2f);
                homeBtn.addAction(new SequenceAction(
                        Actions.scaleTo(0.8f, 0.8f, 0.1f),
                        Actions.scaleTo(1, 1, 0.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        ((Game) Gdx.app.getApplicationListener()).setScreen(new Game_MainPage());
                    }
                })
                ));

                return super.touchDown(event, x, y, pointer, button);
            }
        });


        String s1 = "";
        String s2 = "";

        // Turn 0 is black, shown as "You": ending on black's turn means black lost, ending on
        // white's turn means black won.
        if (Game_PlayScreen.playerTurn == 0) {

            if (Game_PlayScreen.whiteRemoveGroup.getChildren().size == 10) {
                s2 = "(You have only two pieces left)";
            } else {
                s2 = "(You can not move anymore)";
            }

            s1 = " ";

        } else if (Game_PlayScreen.playerTurn == 1) {

            if (Game_PlayScreen.blackRemoveGroup.getChildren().size == 10) {
                s1 = "(Opponent has two pieces left)";
            } else {
                s1 = "(Opponent can not move anymore)";
            }

            s2 = " ";

        }

        if (Game_PlayScreen.playerTurn == 0) {


            if (Game_MainPage.soundStatus) {
                Game_LoadAssets.failed.play(1.0f);
            }


            Game_PlayScreen.glyphLayout.setText(Game_LoadAssets.bitmapFont, "You Have Lost The Game.");
            // Centres the text in the 611-wide panel at x 54.5: a 311-wide line gives (611 - 311)
            // / 2 = 150, drawn at 54.5 + 150 = 204.5.
            float x = (611f - Game_PlayScreen.glyphLayout.width) / 2f;
            getLabelOnGroup(mainGroup, "You Have Lost The Game.", Game_LoadAssets.bitmapFont, Color.WHITE, 54.5f + x, 593.5f, 0.7f);

            Game_PlayScreen.glyphLayout.setText(Game_LoadAssets.bitmapFont, s2);
            float x1 = (611f - Game_PlayScreen.glyphLayout.width) / 2f;
            getLabelOnGroup(mainGroup, s2, Game_LoadAssets.bitmapFont, Color.WHITE, 54.5f + x1, 543.5f, 0.5f);


        } else if (Game_PlayScreen.playerTurn == 1) {

            if (Game_MainPage.soundStatus) {
                Game_LoadAssets.win.play(1.0f);
            }

            Game_PlayScreen.glyphLayout.setText(Game_LoadAssets.bitmapFont, "You Win The Game.");
            float x = (611f - Game_PlayScreen.glyphLayout.width) / 2f;
            getLabelOnGroup(mainGroup, "You Win The Game.", Game_LoadAssets.bitmapFont, Color.WHITE, 54.5f + x, 593.5f, 0.7f);

            Game_PlayScreen.glyphLayout.setText(Game_LoadAssets.bitmapFont, s1);
            float x1 = (611f - Game_PlayScreen.glyphLayout.width) / 2f;
            getLabelOnGroup(mainGroup, s1, Game_LoadAssets.bitmapFont, Color.WHITE, 54.5f + x1, 543.5f, 0.5f);

        }

    }


    /**
     * this method shows the 20 more moves message for a short time
     */
    public void show20MoreMovesMessage(Stage stage_game) {
        Group mainGroup = new Group();
        stage_game.addActor(mainGroup);

        getImageOnGroup(mainGroup, "panel & font/pop up msgs/bg_msg.png", 0, 280, 720, 720);

        Game_PlayScreen.glyphLayout.setText(Game_LoadAssets.bitmapFont, "20 More Moves");
        float x = (MyGdxGame.GAME_WIDTH - Game_PlayScreen.glyphLayout.width) / 2f;
        getLabelOnGroup(mainGroup, "20 More Moves", Game_LoadAssets.bitmapFontFor20MoreMovesMsg, Color.BLACK, 40 + x, 670f, 0.8f);

        Game_PlayScreen.glyphLayout.setText(Game_LoadAssets.bitmapFont, "Should no one win by then,");
        float y = (MyGdxGame.GAME_WIDTH - Game_PlayScreen.glyphLayout.width) / 2f;
        getLabelOnGroup(mainGroup, "Should no one win by then,", Game_LoadAssets.bitmapFontFor20MoreMovesMsg, Color.BLACK, 90 + y, 610f, 0.8f);


        Game_PlayScreen.glyphLayout.setText(Game_LoadAssets.bitmapFont, "the game end in a draw.");
        float z = (MyGdxGame.GAME_WIDTH - Game_PlayScreen.glyphLayout.width) / 2f;
        getLabelOnGroup(mainGroup, "the game end in a draw.", Game_LoadAssets.bitmapFontFor20MoreMovesMsg, Color.BLACK, 80 + z, 570f, 0.8f);


        // The message removes itself after 2 seconds.
        mainGroup.addAction(new SequenceAction(Actions.delay(2), Actions.removeActor()));
    }


    /**
     * this method contains message for if move are long then game drawn
     */
    public void drawGamePanel(Stage stage_game) {

        Group mainGroup = new Group();
        stage_game.addActor(mainGroup);


        getImageOnGroup(mainGroup, "black_bg.png", 0, 0, MyGdxGame.GAME_WIDTH, MyGdxGame.GAME_HEIGHT);
        getImageOnGroup(mainGroup, "panel & font/panels/panel.png", 54.5f, 414.5f, 611, 451);
        getImageOnGroup(mainGroup, "panel & font/panels/handshake.png", 256f, 674.5f, 208, 133);


        Game_PlayScreen.glyphLayout.setText(Game_LoadAssets.bitmapFont, "Game Ends in a Draw.");
        float x1 = (611f - Game_PlayScreen.glyphLayout.width) / 2f;
        getLabelOnGroup(mainGroup, "Game Ends in a Draw.", Game_LoadAssets.bitmapFont, Color.WHITE, 54.5f + x1, 603.5f, 0.85f);


        Game_PlayScreen.glyphLayout.setText(Game_LoadAssets.bitmapFont, "(too many moves are needed)");
        float x2 = (611f - Game_PlayScreen.glyphLayout.width) / 2f;
        getLabelOnGroup(mainGroup, "(too many moves are needed)", Game_LoadAssets.bitmapFont, Color.WHITE, 54.5f + x2, 543.5f, 0.5f);


        Image homeBtn = getImageOnGroup(mainGroup, "panel & font/panels/home.png", 256f, 464.5f, 208, 89);
        homeBtn.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                //sound
                if (Game_MainPage.soundStatus) {
                    Game_LoadAssets.buttonpress.play(1.0f);
                }

                homeBtn.setOrigin(homeBtn.getWidth() / 2f, homeBtn.getHeight() / 2f);
                homeBtn.addAction(new SequenceAction(
                        Actions.scaleTo(0.8f, 0.8f, 0.1f),
                        Actions.scaleTo(1, 1, 0.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        ((Game) Gdx.app.getApplicationListener()).setScreen(new Game_MainPage());
                    }
                })
                ));

                return super.touchDown(event, x, y, pointer, button);
            }
        });


    }


}
