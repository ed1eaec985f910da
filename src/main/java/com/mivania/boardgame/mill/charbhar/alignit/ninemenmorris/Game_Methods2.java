/*
 * Runs the rules and animations of a mill board game: placing and moving tokens, detecting lines
 * of three, offering and animating captures, and showing the end, draw and three-token notices.
 * Board points are images in a back group whose names key Game_PlayScreen2.connectNodes. Tokens
 * are images named "black" or "white" in a front group, and a point's token is found by
 * hit-testing the front group at the point's centre. Turn, history lists, removed-token groups and
 * pending capture offers are static fields of Game_PlayScreen2. Each placement or move ends in an
 * animation callback that checks for a mill, then captures or passes the turn and re-arms the
 * listeners.
 */
package com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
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
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds no fields of its own; every method works on the groups passed in and on static fields of
 * Game_PlayScreen2, Game_MainPage and Game_LoadAssets.
 */
public class Game_Methods2 {

    /**
     * Creates twelve tokens of each colour at 33.5 by 33.5, placed at indexes 0 to 11 of
     * Game_Constant2.blackToken and whiteToken. It names them "black" and "white"; every later
     * colour test compares against these names, so the mill, capture and move checks depend on
     * them.
     */
    public void placeToken(final Stage gameStage, Group blackCircleGroup, final Group whiteCircleGroup)
    {
        for(int i=0;i<12;i++)
        {
            Image image = Game_Methods2.getImageOnGroup(blackCircleGroup, "black_puck.png", Game_Constant2.blackToken[i].x, Game_Constant2.blackToken[i].y, 33.5f,33.5f);
            image.setName("black");
        }

        for(int i=0;i<12;i++)
        {
            Image image = Game_Methods2.getImageOnGroup(whiteCircleGroup, "white_puck.png", Game_Constant2.whiteToken[i].x, Game_Constant2.whiteToken[i].y, 33.5f,33.5f);
            image.setName("white");
        }
    }

    /**
     * Builds an Image from a texture fetched by file name from Game_LoadAssets, sets position and
     * size in one call, attaches it to the group and returns it so the caller can name it or add
     * listeners.
     */
    public static Image getImageOnGroup(Group group, String str, float x_pos, float y_pos, float width, float height)
    {
        Image image1 = new Image(Game_LoadAssets.getTexture(str));

        image1.setBounds(x_pos,y_pos,width,height);
        group.addActor(image1);

        return image1;
    }

    /**
     * Same as getImageOnGroup, but the image is attached to the stage root instead of a group.
     */
    public static Image getImageOnStage(Stage stage, String str, float x_pos, float y_pos, float width, float height)
    {
        Image image1 = new Image(Game_LoadAssets.getTexture(str));

        image1.setBounds(x_pos,y_pos,width,height);
        stage.addActor(image1);

        return image1;
    }

    /**
     * Arms the movement phase. It acts only when both supply groups, Game_PlayScreen2.blackCircle
     * and whiteCircle, are empty, so it does nothing while any token remains to be placed. Each
     * front token gets a touch listener that selects it. cutOpponentToken then strips every
     * listener from the tokens of the side not to move, so only the mover's tokens respond.
     */
    public void logicAfterPlaceAllTokensOnBoard(final Group front, final Group back)
    {
        if(!Game_PlayScreen2.blackCircle.hasChildren() && !Game_PlayScreen2.whiteCircle.hasChildren())
        {
            for(int i=0;i<front.getChildren().size;i++)
            {
                Actor image = front.getChildren().get(i);
                // The listener looks its token up again by this index when tapped, so it relies on
                // the front group's child order being unchanged by then.
                final int finalI = i;
                final Actor imageCopy = image;
                image.addListener(new ClickListener(){
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        // Stops the pulse of any earlier selection: clearActions ends its forever
                        // action, and an instant scaleTo(1,1) undoes whatever scale the pulse had
                        // reached.
                        for(int i=0;i<front.getChildren().size;i++)
                        {
                            Actor image = front.getChildren().get(i);
                            if(image.hasActions())
                            {
                                image.clearActions();
                                image.addAction(Actions.scaleTo(1f,1f));
                            }
                        }

                        // Returns every glowing destination from a previous selection to the plain
                        // pointer texture before new destinations are marked.
                        for(int i=0;i<back.getChildren().size;i++)
                        {
                            Image image1 = (Image)back.getChildren().get(i);
                            image1.setDrawable(new SpriteDrawable(new Sprite(Game_LoadAssets.getTexture("pointer.png"))));
                        }

                        // The origin 33.5,33.5 is the centre of a 67 by 67 placed token, so the
                        // pulse from 1 to 1.25 and back, 0.3 seconds each way, grows around that
                        // centre.
                        front.getChildren().get(finalI).setOrigin(33.5f,33.5f);
                        RepeatAction action = Actions.forever(new SequenceAction(Actions.scaleTo(1.25f,1.25f, 0.3f),Actions.scaleTo(1f,1f, 0.3f)));
                        front.getChildren().get(finalI).addAction(action);
                        // Front touches are switched off here; findOutMovePlaces switches them
                        // back on once it has marked the destinations.
                        front.setTouchable(Touchable.disabled);

                        // Adding 33.5 to the token's corner gives its centre. A placed token sits
                        // 11 below and left of its point, so this lands on the point at x+22.5 and
                        // hit returns that point image.
                        Image backCircleImage = (Image) back.hit(imageCopy.getX()+33.5f,imageCopy.getY()+33.5f,true);
                        findOutMovePlaces(backCircleImage,back,front);

                        return super.touchDown(event, x, y, pointer, button);
                    }
                });
            }
            // Must run after the listeners were added above, because it removes them again from
            // the opponent's tokens.
            cutOpponentToken(front);
        }
    }

    /**
     * Places one token from a supply group onto the tapped point, and does nothing when
     * singleGroup is empty. The last child of singleGroup is taken and logged in the history
     * lists, then reparented into the front group and slid there over 0.3 seconds. Both groups
     * stay untouchable during the slide, so no second tap can start another placement. The rest of
     * the turn runs in the callback after the slide ends.
     */
    public void listenerOnBoardPointer(Group singleGroup, final Image backCircleImage, final Group back, final Group front, final HashMap<String,ArrayList<Vector3>> connectNodes,final Stage gameStage)
    {
        if(singleGroup.hasChildren())
        {
            Image frontCircleImage = (Image) singleGroup.getChildren().get(singleGroup.getChildren().size-1);

            // The two history lists are appended together, so entry n of each describes the same
            // step.
            Game_PlayScreen2.fromArraylist.add(singleGroup.getName());
            Game_PlayScreen2.toArraylist.add(backCircleImage.getName());

            // Placed tokens are 67 by 67, twice the 33.5 size they have in the supply.
            frontCircleImage.setSize(67, 67);
            frontCircleImage.toFront();
            // Adding to front takes the token out of singleGroup, since a libGDX actor has one
            // parent; this is how the supply groups empty and the movement phase later begins.
            front.addActor(frontCircleImage);

            front.setTouchable(Touchable.disabled);
            back.setTouchable(Touchable.disabled);

            // Subtracting 11 puts the token's centre over the point: x−11 plus half of 67 is
            // x+22.5, the same offset used everywhere to probe a point.
            float backCircleImageX_Pos = backCircleImage.getX() - 11;
            float backCircleImageY_Pos = backCircleImage.getY() - 11;

            if(Game_MainPage.soundStatus)
                Game_LoadAssets.move.play(1f);

            frontCircleImage.addAction(new SequenceAction(Actions.moveTo(backCircleImageX_Pos,backCircleImageY_Pos,0.3f),Actions.run(new Runnable() {
                @Override
                public void run() {
                    front.setTouchable(Touchable.enabled);
                    back.setTouchable(Touchable.enabled);

                    // The mill test runs only after the token has arrived, because findPairing
                    // finds tokens by hit-testing their current positions.
                    boolean pair = findPairing(back, front,backCircleImage, connectNodes);

                    if(pair)
                    {
                        // A mill leaves playerTurn unchanged; on that path the turn flips later,
                        // in putListenerContent, after a token has been captured.
                        findKillableOpponentToken(back,front,connectNodes,gameStage);
                    }
                    else
                    {
                        // Without a mill the turn passes: the side that just moved has its avatar
                        // dimmed to half alpha, and checkForMoves tests the new side, which only
                        // has an effect once both supplies are empty.
                        if(Game_PlayScreen2.playerTurn == 0)
                        {
                            Game_PlayScreen2.playerTurn = 1;
                            Game_PlayScreen2.blackAvatar.addAction(Actions.alpha(0.5f));
                            Game_PlayScreen2.whiteAvatar.addAction(Actions.alpha(1f));

                            checkForMoves(back,front,gameStage);

                            // The computer is asked to move only when the turn has just passed
                            // from 0 to 1 and Game_MainPage.humanStatus is false, so side 1 is the
                            // side it plays.
                            if(!Game_MainPage.humanStatus)
                            {
                                new Game_LogicalMethods2().robotAILogic(back,front);
                            }
                        }
                        else if(Game_PlayScreen2.playerTurn == 1)
                        {
                            Game_PlayScreen2.playerTurn = 0;
                            Game_PlayScreen2.blackAvatar.addAction(Actions.alpha(1f));
                            Game_PlayScreen2.whiteAvatar.addAction(Actions.alpha(0.5f));

                            checkForMoves(back,front,gameStage);
                        }
                        // Called after either turn branch; it does nothing while either supply
                        // still holds tokens.
                        logicAfterPlaceAllTokensOnBoard(front,back);
                    }
                }
            })));
        }
    }

    /**
     * Reports whether the point just reached completes a line of three for the side to move, 0 for
     * black and 1 for white. Each Vector3 in connectNodes for that point holds the point in x and
     * the two other points of one line in y and z. A mill needs both of those points to hold the
     * mover's colour. The point itself is not tested, because the caller has just put the mover's
     * token there. Any other turn value returns false.
     */
    public boolean findPairing(Group backCircleGroup, Group frontCircleGroup, Image imageCopy, HashMap<String, ArrayList<Vector3>> connectNodes)
    {
        if(Game_PlayScreen2.playerTurn == 0)
        {
            for(int i=0;i<connectNodes.get(imageCopy.getName()).size();i++)
            {
                Vector3 vec = connectNodes.get(imageCopy.getName()).get(i);
                int nodeAId = (int) vec.y;
                int nodeBId = (int) vec.z;

                Image nodeA = (Image)backCircleGroup.findActor(""+nodeAId);
                // Concatenating with "" gives the actor's toString, which for a libGDX actor is
                // its name when set. When hit finds no token the result is "null", so an empty
                // point never matches a colour.
                String firstNodeToken = ""+frontCircleGroup.hit(nodeA.getX()+22.5f,nodeA.getY()+22.5f,true);

                Image nodeB = (Image)backCircleGroup.findActor(""+nodeBId);
                String secondNodeToken = ""+frontCircleGroup.hit(nodeB.getX()+22.5f,nodeB.getY()+22.5f,true);

                // Example: black lands on a point whose entry has both y and z under black tokens;
                // the method returns true at once without checking the remaining lines.
                if(firstNodeToken.equals("black") && secondNodeToken.equals("black"))
                {
                    return true;
                }
            }
        }
        else if(Game_PlayScreen2.playerTurn == 1)
        {
            for(int i=0;i<connectNodes.get(imageCopy.getName()).size();i++)
            {
                Vector3 vec = connectNodes.get(imageCopy.getName()).get(i);
                int nodeAId = (int) vec.y;
                int nodeBId = (int) vec.z;

                Image nodeA = (Image)backCircleGroup.findActor(""+nodeAId);
                String firstNodeToken = ""+frontCircleGroup.hit(nodeA.getX()+22.5f,nodeA.getY()+22.5f,true);

                Image nodeB = (Image)backCircleGroup.findActor(""+nodeBId);
                String secondNodeToken = ""+frontCircleGroup.hit(nodeB.getX()+22.5f,nodeB.getY()+22.5f,true);

                if(firstNodeToken.equals("white") && secondNodeToken.equals("white"))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Marks the opponent tokens that may be captured after a mill; the opponent is white on turn 0
     * and black on turn 1. A token is protected when at least one line through its point has both
     * other points held by its own colour. Every unprotected token is handed to
     * removalTokenAnimation. If the first pass marks none, the second pass marks every opponent
     * token, so a capture is offered whenever the opponent has any token on the board.
     */
    public void findKillableOpponentToken(final Group backCircleGroup,final Group frontCircleGroup,HashMap<String,ArrayList<Vector3>> connectNodes,Stage gameStage)
    {
        // The placeholder " " matches no token name, so a turn other than 0 or 1 marks nothing.
        String teamColor = " ";

        if(Game_PlayScreen2.playerTurn == 0)
        {
            teamColor = "white";
        }
        else if(Game_PlayScreen2.playerTurn == 1)
        {
            teamColor = "black";
        }
        boolean condition = false;

        //opponent tokens that are not part of a mill become removable...
        for(int i=0;i<backCircleGroup.getChildren().size;i++)
        {
            Image image = (Image)backCircleGroup.getChildren().get(i);
            Actor token = frontCircleGroup.hit(image.getX()+22.5f,image.getY()+22.5f,true);
            if(token != null)
            {
                if(token.getName().equals(teamColor))
                {
                    // Starts true, so a point with no line entries counts as protected. Each line
                    // that is not full resets it to false, and the first full line sets it true
                    // and ends the scan.
                    boolean breakCondition = true;
                    for(int j=0;j<connectNodes.get(image.getName()).size();j++)
                    {
                        Vector3 vec = connectNodes.get(image.getName()).get(j);
                        int nodeAId = (int) vec.y;
                        int nodeBId = (int) vec.z;

                        Image nodeA = (Image)backCircleGroup.findActor(""+nodeAId);
                        Actor tokenA = frontCircleGroup.hit(nodeA.getX()+22.5f,nodeA.getY()+22.5f,true);

                        Image nodeB = (Image)backCircleGroup.findActor(""+nodeBId);
                        Actor tokenB = frontCircleGroup.hit(nodeB.getX()+22.5f,nodeB.getY()+22.5f,true);

                        // Both neighbours are null-checked before getName is read, since hit
                        // returns null over an empty point.
                        if(tokenA != null && tokenA.getName().equals(teamColor) && (tokenB != null && tokenB.getName().equals(teamColor)))
                        {
                            breakCondition = true;
                            break;
                        }
                        else
                        {
                            breakCondition = false;
                        }
                    }

                    // Example: a white token whose two lines each lack one white token ends the
                    // loop false and becomes removable on turn 0.
                    if(breakCondition == false)
                    {
                        condition = true;
                        removalTokenAnimation(token,image.getName(),backCircleGroup,frontCircleGroup,gameStage);
                    }
                }
            }
        }

        //if every opponent token is in a mill, all of them become removable...
        if(condition == false) {
            for (int i = 0; i < backCircleGroup.getChildren().size; i++) {
                Image image = (Image) backCircleGroup.getChildren().get(i);
                Actor token = frontCircleGroup.hit(image.getX() + 22.5f, image.getY() + 22.5f, true);
                if(token != null)
                {
                    if (token.getName().equals(teamColor)) {
                        removalTokenAnimation(token, image.getName(), backCircleGroup, frontCircleGroup,gameStage);
                    }
                }
            }
        }
    }

    /**
     * Offers one token for capture: the token pulses, gets a touch listener, and its pulse action
     * and listener are filed under the point name in Game_PlayScreen2.listenerAndActions. Several
     * tokens can be offered at once, and putListenerContent uses that map to withdraw every offer
     * once one of them is tapped. Board points are made untouchable, so only a token tap can
     * continue the turn.
     */
    public void removalTokenAnimation(final Actor finalHitActor, final String hitActorName, final Group backCircleGroup, final Group frontCircleGroup,final Stage gameStage)
    {
        finalHitActor.setOrigin(33.5f,33.5f);
        // Kept as a named instance so the exact same action can be stored in the map and later
        // removed by putListenerContent.
        final RepeatAction action = Actions.forever(new SequenceAction(Actions.scaleTo(1.25f,1.25f, 0.3f),Actions.scaleTo(1f,1f, 0.3f)));
        finalHitActor.addAction(action);

        backCircleGroup.setTouchable(Touchable.disabled);

        final ClickListener listener = new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // libGDX hit skips a group whose touchable is disabled, so backCircleGroup is
                // enabled here for the lookup below to find the point under the token. The calls
                // after the history entry restore the previous state.
                frontCircleGroup.setTouchable(Touchable.disabled);
                backCircleGroup.setTouchable(Touchable.enabled);

                Actor backCircleImage = backCircleGroup.hit(finalHitActor.getX()+33.5f,finalHitActor.getY()+33.5f,true);

                // The capture is logged as a step from the point to the removed-token group of the
                // capturing side, which keeps the two history lists the same length.
                if(Game_PlayScreen2.playerTurn == 0)
                {
                    Game_PlayScreen2.fromArraylist.add(backCircleImage.getName());
                    Game_PlayScreen2.toArraylist.add(Game_PlayScreen2.blackRemoveGroup.getName());
                }
                else if(Game_PlayScreen2.playerTurn == 1)
                {
                    Game_PlayScreen2.fromArraylist.add(backCircleImage.getName());
                    Game_PlayScreen2.toArraylist.add(Game_PlayScreen2.whiteRemoveGroup.getName());
                }
                frontCircleGroup.setTouchable(Touchable.enabled);
                backCircleGroup.setTouchable(Touchable.disabled);

                putListenerContent(finalHitActor, backCircleGroup,frontCircleGroup,gameStage);

                return super.touchDown(event, x, y, pointer, button);
            }
        };
        finalHitActor.addListener(listener);

        ArrayList<Object> actionAndListener = new ArrayList<Object>();
        actionAndListener.add(action);
        actionAndListener.add(listener);

        // Keyed by point name, so offering the same point twice replaces the earlier entry.
        Game_PlayScreen2.listenerAndActions.put(hitActorName,actionAndListener);

    }

    /**
     * Completes a capture. It first withdraws every offer recorded in listenerAndActions, the
     * tapped token's included: the pulse is removed, the scale reset and the listener removed. The
     * tapped token is then shrunk to 33.5 and slid over 0.3 seconds to the next free slot of the
     * capturing side's removed-token group, with both groups untouchable meanwhile. The callback
     * files the token in that group, flips the turn, checks for a game end and for three tokens
     * each, clears the map and re-arms the movement listeners.
     */
    public void putListenerContent(final Actor hitActor, final Group backCircleGroup, final Group frontCircleGroup,final Stage gameStage)
    {
        String[] str = Game_PlayScreen2.listenerAndActions.keySet().toArray(new String[0]);
        for(int i=0;i<str.length;i++)
        {
            // Each key is a point name, and the token is found again by hit-testing that point
            // rather than through a stored reference.
            Image image = (Image)backCircleGroup.findActor(str[i]);
            Actor token = frontCircleGroup.hit(image.getX() + 22.5f, image.getY() + 22.5f, true);
            Action action = (Action)Game_PlayScreen2.listenerAndActions.get(str[i]).get(0);
            ClickListener listener = (ClickListener)Game_PlayScreen2.listenerAndActions.get(str[i]).get(1);

            token.removeAction(action);
            token.setOrigin(33.5f,33.5f);
            token.addAction(Actions.scaleTo(1f,1f));
            token.removeListener(listener);
        }

        float X_Pos = 0f;
        float Y_Pos = 0f;

        // The slot index is the current child count of the group the token will join: with 4
        // tokens already taken on turn 0, the token goes to blackRemovedToken[4].
        if(Game_PlayScreen2.playerTurn == 0) {
            X_Pos = Game_Constant2.blackRemovedToken[Game_PlayScreen2.blackRemoveGroup.getChildren().size].x;
            Y_Pos = Game_Constant2.blackRemovedToken[Game_PlayScreen2.blackRemoveGroup.getChildren().size].y;
        }
        else if(Game_PlayScreen2.playerTurn == 1)
        {
            X_Pos = Game_Constant2.whiteRemovedToken[Game_PlayScreen2.whiteRemoveGroup.getChildren().size].x;
            Y_Pos = Game_Constant2.whiteRemovedToken[Game_PlayScreen2.whiteRemoveGroup.getChildren().size].y;
        }

        hitActor.setOrigin(33.5f,33.5f);
        hitActor.setSize(33.5f,33.5f);

        frontCircleGroup.setTouchable(Touchable.disabled);
        backCircleGroup.setTouchable(Touchable.disabled);

        // Computed before the slide, so the particle burst in the callback appears where the token
        // stood on the board, at the centre it had at 67 wide.
        final float X_Anim = hitActor.getX()+33.5f;
        final float Y_Anim = hitActor.getY()+33.5f;

        if(Game_MainPage.soundStatus)
            Game_LoadAssets.eat.play(1f);

        hitActor.addAction(new SequenceAction(Actions.moveTo(X_Pos, Y_Pos, 0.3f),Actions.run(new Runnable() {
            @Override
            public void run() {
                frontCircleGroup.setTouchable(Touchable.enabled);
                backCircleGroup.setTouchable(Touchable.enabled);

                if(Game_PlayScreen2.playerTurn == 0)
                {
                    // Adding to the removed-token group takes the token out of the front group, so
                    // later hit tests no longer find it and the group's size counts the captures.
                    Game_PlayScreen2.blackRemoveGroup.addActor(hitActor);
                    new Game_FireWorksParticleEffect().fireWorksLogic(gameStage,"tokenremoveparticle",X_Anim,Y_Anim);
                }
                else if(Game_PlayScreen2.playerTurn == 1)
                {
                    Game_PlayScreen2.whiteRemoveGroup.addActor(hitActor);
                    new Game_FireWorksParticleEffect().fireWorksLogic(gameStage,"tokenremoveparticle",X_Anim,Y_Anim);
                }

                // On the capture path the turn flips only here; as after a plain move, the
                // computer replies only when the turn becomes 1.
                if(Game_PlayScreen2.playerTurn == 0)
                {
                    Game_PlayScreen2.playerTurn = 1;

                    Game_PlayScreen2.blackAvatar.addAction(Actions.alpha(0.5f));
                    Game_PlayScreen2.whiteAvatar.addAction(Actions.alpha(1));

                    checkForMoves(backCircleGroup,frontCircleGroup,gameStage);

                    if(!Game_MainPage.humanStatus)
                    {
                        new Game_LogicalMethods2().robotAILogic(backCircleGroup,frontCircleGroup);
                    }
                }
                else if(Game_PlayScreen2.playerTurn == 1)
                {
                    Game_PlayScreen2.playerTurn = 0;

                    Game_PlayScreen2.blackAvatar.addAction(Actions.alpha(1));
                    Game_PlayScreen2.whiteAvatar.addAction(Actions.alpha(0.5f));

                    checkForMoves(backCircleGroup,frontCircleGroup,gameStage);
                }

                // Runs after the flip, so it tests the side now to move, whose losses are counted
                // by the other side's removed group.
                whenPlayerHaveTwoTokens(gameStage);

                // Nine captures each leave three of twelve tokens per side. This can hold only on
                // the capture that reaches 9 and 9, since any later capture makes one count 10.
                // The notice is shown and the draw counter starts from zero.
                if(Game_PlayScreen2.whiteRemoveGroup.getChildren().size == 9 && Game_PlayScreen2.blackRemoveGroup.getChildren().size == 9)
                {
                    show20MoreMovesMessage(gameStage);
                    Game_PlayScreen2.countTwentyMoves = 0;
                }

                // Every stored offer was withdrawn at the start of this method, so clearing here
                // leaves the map empty for the next mill.
                Game_PlayScreen2.listenerAndActions.clear();
                logicAfterPlaceAllTokensOnBoard(frontCircleGroup,backCircleGroup);
            }
        })));
    }

    /**
     * Shows the end panel when the side to move cannot move, but only in the movement phase, when
     * both supply groups are empty; during placement it never ends the game.
     */
    public void checkForMoves(Group backCircleGroup, Group frontCircleGroup,Stage stage)
    {
        if(!Game_PlayScreen2.blackCircle.hasChildren() && !Game_PlayScreen2.whiteCircle.hasChildren())
        {
            if(!checkForOutOfMoves(backCircleGroup,frontCircleGroup))
            {
                //Draw Panel on Stage...
                noMoreMovesPanel(stage);
            }
        }
    }

    /**
     * Highlights where the selected token may go and limits board touches to those points. For
     * each line entry of the selected point, y is always tried as a neighbour; z is tried as well
     * only for the sixteen listed triples. Empty neighbours glow and are collected,
     * whenPlayerHaveThreeTokens may add every empty point, and points under the mover's own tokens
     * are added too. Every board point is then made untouchable and only the collected ones are
     * re-enabled.
     */
    public void findOutMovePlaces(Image imageSelect, Group backCircleGroup, Group frontCircleGroup)
    {
        ArrayList<String> arrayList = new ArrayList<>();

        // Undoes the disable set when the token was tapped, so the player can pick a different
        // token instead.
        frontCircleGroup.setTouchable(Touchable.enabled);
        makeAllTokenOfGroupEnabled(frontCircleGroup);

        for(int i=0;i<Game_PlayScreen2.connectNodes.get(imageSelect.getName()).size();i++)
        {
            Vector3 vec = Game_PlayScreen2.connectNodes.get(imageSelect.getName()).get(i);
            int selectedTokenId = (int)vec.x;
            int nodeAId = (int) vec.y;
            int nodeBId = (int) vec.z;

            Image nodeA = (Image)backCircleGroup.findActor(""+nodeAId);
            Actor tokenA = frontCircleGroup.hit(nodeA.getX()+22.5f,nodeA.getY()+22.5f,true);
            if(tokenA == null)
            {
                nodeA.setDrawable(new SpriteDrawable(new Sprite(Game_LoadAssets.getTexture("pointer_glow.png"))));
                arrayList.add(nodeA.getName());
            }

            // Example: for entry (1, 8, 2) point 8 was tried above, and because this triple is
            // listed point 2 is tried as well; for an unlisted entry only its y point is tried.
            if(
                    (selectedTokenId == 1 && nodeAId == 8 && nodeBId == 2)
                    ||
                    (selectedTokenId == 3 && nodeAId == 2 && nodeBId == 4)
                    ||
                    (selectedTokenId == 5 && nodeAId == 4 && nodeBId == 6)
                    ||
                    (selectedTokenId == 7 && nodeAId == 6 && nodeBId == 8)
                    ||
                    (selectedTokenId == 11 && nodeAId == 1 && nodeBId == 111)
                    ||
                    (selectedTokenId == 11 && nodeAId == 88 && nodeBId == 22)
                    ||
                    (selectedTokenId == 33 && nodeAId == 3 && nodeBId == 333)
                    ||
                    (selectedTokenId == 33 && nodeAId == 22 && nodeBId == 44)
                    ||
                    (selectedTokenId == 55 && nodeAId == 5 && nodeBId == 555)
                    ||
                    (selectedTokenId == 55 && nodeAId == 44 && nodeBId == 66)
                    ||
                    (selectedTokenId == 77 && nodeAId == 7 && nodeBId == 777)
                    ||
                    (selectedTokenId == 77 && nodeAId == 66 && nodeBId == 88)
                    ||
                    (selectedTokenId == 111 && nodeAId == 888 && nodeBId == 222)
                    ||
                    (selectedTokenId == 333 && nodeAId == 222 && nodeBId == 444)
                    ||
                    (selectedTokenId == 555 && nodeAId == 444 && nodeBId == 666)
                    ||
                    (selectedTokenId == 777 && nodeAId == 666 && nodeBId == 888))
            {
                Image nodeB = (Image)backCircleGroup.findActor(""+nodeBId);
                Actor tokenB = frontCircleGroup.hit(nodeB.getX()+22.5f,nodeB.getY()+22.5f,true);
                if(tokenB == null)
                {
                    nodeB.setDrawable(new SpriteDrawable(new Sprite(Game_LoadAssets.getTexture("pointer_glow.png"))));
                    arrayList.add(nodeB.getName());
                }
            }
        }
        whenPlayerHaveThreeTokens(backCircleGroup,frontCircleGroup,arrayList);

        // Points under the mover's own tokens stay touchable alongside the destinations.
        for(int i=0;i<backCircleGroup.getChildren().size;i++)
        {
            Image image = (Image)backCircleGroup.getChildren().get(i);

            if(Game_PlayScreen2.playerTurn == 0)
            {
                Actor token = frontCircleGroup.hit(image.getX()+22.5f,image.getY()+22.5f,true);
                if(token != null && token.getName().equals("black"))
                {
                    arrayList.add(image.getName());
                }
            }
            else if(Game_PlayScreen2.playerTurn == 1)
            {
                Actor token = frontCircleGroup.hit(image.getX()+22.5f,image.getY()+22.5f,true);
                if(token != null && token.getName().equals("white"))
                {
                    arrayList.add(image.getName());
                }
            }
        }
        // Duplicates in the list are harmless, since enabling a point twice has no further effect.
        makeAllTokenOfGroupDisabled(backCircleGroup);

        for(int i=0;i<arrayList.size();i++)
        {
            String name = arrayList.get(i);
            backCircleGroup.findActor(name).setTouchable(Touchable.enabled);
        }
    }

    /**
     * Sets only the direct children, not the group itself; the group's own touchable setting still
     * decides whether its children can be hit at all.
     */
    public void makeAllTokenOfGroupEnabled(Group group)
    {
        for(int i=0;i<group.getChildren().size;i++)
        {
            group.getChildren().get(i).setTouchable(Touchable.enabled);
        }
    }

    /**
     * Counterpart of makeAllTokenOfGroupEnabled; it also leaves the group's own setting as it is.
     */
    public void makeAllTokenOfGroupDisabled(Group group)
    {
        for(int i=0;i<group.getChildren().size;i++)
        {
            group.getChildren().get(i).setTouchable(Touchable.disabled);
        }
    }

    /**
     * Removes every listener from the tokens of the side not to move, white on turn 0 and black on
     * turn 1; this drops any other listener those tokens carried as well.
     */
    public void cutOpponentToken(Group front)
    {
        if(Game_PlayScreen2.playerTurn == 0)
        {
            for(int j=0;j<front.getChildren().size;j++)
            {
                Image image = (Image)front.getChildren().get(j);
                if(image.getName().equals("white"))
                {
                    image.clearListeners();
                }
            }
        }
        else if(Game_PlayScreen2.playerTurn == 1)
        {
            for(int j=0;j<front.getChildren().size;j++)
            {
                Image image = (Image)front.getChildren().get(j);
                if(image.getName().equals("black"))
                {
                    image.clearListeners();
                }
            }
        }
    }

    /**
     * Lets a side reduced to three tokens jump. On turn 0 that is when whiteRemoveGroup holds 9,
     * leaving black 12 minus 9 tokens; on turn 1 it is when blackRemoveGroup holds 9. In that case
     * every empty point glows and is added to the caller's list, which findOutMovePlaces then
     * enables.
     */
    public void whenPlayerHaveThreeTokens(Group backCircleGroup, Group frontCircleGroup,ArrayList<String> arrayList)
    {
        if(Game_PlayScreen2.playerTurn == 0 && Game_PlayScreen2.whiteRemoveGroup.getChildren().size == 9)
        {
            for(int i=0;i<backCircleGroup.getChildren().size;i++)
            {
                Image backCircleImage = (Image) backCircleGroup.getChildren().get(i);
                Actor backCircleActorObj = frontCircleGroup.hit(backCircleImage.getX()+22.5f,backCircleImage.getY()+22.5f,true);

                if(backCircleActorObj == null)
                {
                    backCircleImage.setDrawable(new SpriteDrawable(new Sprite(Game_LoadAssets.getTexture("pointer_glow.png"))));
                    arrayList.add(backCircleImage.getName());
                }
            }
        }
        else if(Game_PlayScreen2.playerTurn == 1 && Game_PlayScreen2.blackRemoveGroup.getChildren().size == 9)
        {
            for(int i=0;i<backCircleGroup.getChildren().size;i++)
            {
                Image backCircleImage = (Image) backCircleGroup.getChildren().get(i);
                Actor backCircleActorObj = frontCircleGroup.hit(backCircleImage.getX()+22.5f,backCircleImage.getY()+22.5f,true);

                if(backCircleActorObj == null)
                {
                    backCircleImage.setDrawable(new SpriteDrawable(new Sprite(Game_LoadAssets.getTexture("pointer_glow.png"))));
                    arrayList.add(backCircleImage.getName());
                }
            }
        }
    }


    /**
     * Ends the game when the side now to move is down to two tokens, 10 of its 12 having been
     * captured. noMoreMovesPanel then picks the two-pieces wording from the same count.
     */
    public void whenPlayerHaveTwoTokens(Stage stage)
    {
        if(Game_PlayScreen2.playerTurn == 0 && Game_PlayScreen2.whiteRemoveGroup.getChildren().size == 10)
        {
            //GAME OVER...


            noMoreMovesPanel(stage);

        }
        else if(Game_PlayScreen2.playerTurn == 1 && Game_PlayScreen2.blackRemoveGroup.getChildren().size == 10)
        {
            //GAME OVER...


            noMoreMovesPanel(stage);
        }
    }


    /**
     * Completes a move to the tapped point backCircleImage. The first front token that still has
     * actions is taken as the selected one, whose pulse logicAfterPlaceAllTokensOnBoard started.
     * Its pulse is stopped, all glows are reset and the step is logged in the history lists. The
     * token slides for 0.5 seconds with both groups untouchable, and the loop breaks so one token
     * moves per call. The callback runs the same mill, capture and turn logic as a placement, plus
     * the draw counter.
     */
    public void moveToken(final Group backCircleGroup, final Group frontCircleGroup, final Image backCircleImage,final Stage gameStage)
    {
        System.out.println("==========================================Move Token====================================");
        for(int i=0;i<frontCircleGroup.getChildren().size;i++)
        {
            final Actor frontCircleImage = frontCircleGroup.getChildren().get(i);
            if(frontCircleImage.hasActions())
            {
                frontCircleImage.clearActions();
                frontCircleImage.addAction(Actions.scaleTo(1f,1f));

                for(int j=0;j<backCircleGroup.getChildren().size;j++)
                {
                    Image image1 = (Image)backCircleGroup.getChildren().get(j);
                    image1.setDrawable(new SpriteDrawable(new Sprite(Game_LoadAssets.getTexture("pointer.png"))));
                }

                frontCircleGroup.setTouchable(Touchable.disabled);
                // Hit-testing at the token's centre finds the board point the token is leaving,
                // which is logged as the from entry.
                Actor hitActor = backCircleGroup.hit(frontCircleImage.getX()+33.5f,frontCircleImage.getY()+33.5f,true);

                Game_PlayScreen2.fromArraylist.add(hitActor.getName());
                Game_PlayScreen2.toArraylist.add(backCircleImage.getName());

                frontCircleGroup.setTouchable(Touchable.enabled);


                //target position on the selected board point...
                float X_Pos = backCircleImage.getX()-11;
                float Y_Pos = backCircleImage.getY()-11;

                frontCircleGroup.setTouchable(Touchable.disabled);
                backCircleGroup.setTouchable(Touchable.disabled);

                if(Game_MainPage.soundStatus)
                    Game_LoadAssets.scroll.play(1f);

                frontCircleImage.addAction(new SequenceAction(Actions.moveTo(X_Pos,Y_Pos,0.5f),Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        frontCircleGroup.setTouchable(Touchable.enabled);
                        backCircleGroup.setTouchable(Touchable.enabled);

                        // Every front token loses its listeners here; they are given back only
                        // through logicAfterPlaceAllTokensOnBoard, either below or after a
                        // capture.
                        for(int i=0;i<frontCircleGroup.getChildren().size;i++)
                        {
                            frontCircleGroup.getChildren().get(i).clearListeners();
                        }
                        // Undoes the per-point limits that findOutMovePlaces set while the token
                        // was selected.
                        makeAllTokenOfGroupEnabled(backCircleGroup);

                        boolean pair = findPairing(backCircleGroup, frontCircleGroup, backCircleImage, Game_PlayScreen2.connectNodes);

                        if(pair)
                        {
                            findKillableOpponentToken(backCircleGroup,frontCircleGroup,Game_PlayScreen2.connectNodes,gameStage);
                        }
                        else {
                            if (Game_PlayScreen2.playerTurn == 0) {
                                Game_PlayScreen2.playerTurn = 1;
                                Game_PlayScreen2.blackAvatar.addAction(Actions.alpha(0.5f));
                                Game_PlayScreen2.whiteAvatar.addAction(Actions.alpha(1f));

                                checkForMoves(backCircleGroup,frontCircleGroup,gameStage);

                                if (!Game_MainPage.humanStatus) {
                                    new Game_LogicalMethods2().robotAILogic(backCircleGroup, frontCircleGroup);
                                }
                            } else if (Game_PlayScreen2.playerTurn == 1) {
                                Game_PlayScreen2.playerTurn = 0;
                                Game_PlayScreen2.blackAvatar.addAction(Actions.alpha(1f));
                                Game_PlayScreen2.whiteAvatar.addAction(Actions.alpha(0.5f));

                                checkForMoves(backCircleGroup,frontCircleGroup,gameStage);
                            }

                            //Check for No More Moves...
                            // The side now to move is tested again. It is re-armed only if it has
                            // a move; otherwise checkForMoves above has shown the end panel.
                            if (checkForOutOfMoves(backCircleGroup, frontCircleGroup)) {
                                logicAfterPlaceAllTokensOnBoard(frontCircleGroup, backCircleGroup);
                            }

                            // With three tokens on each side, each move without a mill adds one.
                            // At 40, which is 20 moves per side after the notice, the counter
                            // resets and the draw panel is shown.
                            if (Game_PlayScreen2.whiteRemoveGroup.getChildren().size == 9 && Game_PlayScreen2.blackRemoveGroup.getChildren().size == 9)
                            {
                                Game_PlayScreen2.countTwentyMoves++;
                                if(Game_PlayScreen2.countTwentyMoves == 40)
                                {
                                    Game_PlayScreen2.countTwentyMoves = 0;
                                    drawGamePanel(gameStage);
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
     * Returns true when a player to move has three tokens, or as soon as any token of the side to
     * move has an empty neighbouring point. It uses the same neighbour rule as findOutMovePlaces.
     * If the turn is neither 0 nor 1, no colour matches.
     */
    public boolean checkForOutOfMoves(Group backCircleGroup,Group frontCircleGroup)
    {
        String teamColor = " ";

        if(Game_PlayScreen2.playerTurn == 0)
        {
            teamColor = "black";
        }
        else if(Game_PlayScreen2.playerTurn == 1)
        {
            teamColor = "white";
        }

        // A side with three tokens may move to any empty point (whenPlayerHaveThreeTokens), and
        // with at most 15 tokens on the 24 points one is always empty. The computer moves only
        // along the lines.
        if((Game_PlayScreen2.playerTurn == 0 ? Game_PlayScreen2.whiteRemoveGroup : Game_PlayScreen2.blackRemoveGroup).getChildren().size == 9
                && (Game_MainPage.humanStatus || Game_PlayScreen2.playerTurn == 0))
        {
            return true;
        }

        // Returns at the first empty neighbour of any of the side's tokens; false therefore means
        // no token of that side can step anywhere along a line.
        for(int i=0;i<backCircleGroup.getChildren().size;i++)
        {
            Image image = (Image)backCircleGroup.getChildren().get(i);
            Actor myActor = frontCircleGroup.hit(image.getX()+22.5f,image.getY()+22.5f,true);
            if(myActor != null && myActor.getName().equals(teamColor))
            {
                for(int j=0;j<Game_PlayScreen2.connectNodes.get(image.getName()).size();j++)
                {
                    Vector3 vec = Game_PlayScreen2.connectNodes.get(image.getName()).get(j);
                    int selectedTokenId = (int)vec.x;
                    int nodeAId = (int) vec.y;
                    int nodeBId = (int) vec.z;

                    // Example: a black token on a point whose entry is (3, 2, 4) returns true if
                    // point 2 is empty; otherwise point 4 is tried, because that triple is listed.
                    Image nodeA = (Image)backCircleGroup.findActor(""+nodeAId);
                    Actor tokenA = frontCircleGroup.hit(nodeA.getX()+22.5f,nodeA.getY()+22.5f,true);
                    if(tokenA == null)
                    {
                        return true;
                    }

                    if(
                            (selectedTokenId == 1 && nodeAId == 8 && nodeBId == 2)
                                    ||
                                    (selectedTokenId == 3 && nodeAId == 2 && nodeBId == 4)
                                    ||
                                    (selectedTokenId == 5 && nodeAId == 4 && nodeBId == 6)
                                    ||
                                    (selectedTokenId == 7 && nodeAId == 6 && nodeBId == 8)
                                    ||
                                    (selectedTokenId == 11 && nodeAId == 1 && nodeBId == 111)
                                    ||
                                    (selectedTokenId == 11 && nodeAId == 88 && nodeBId == 22)
                                    ||
                                    (selectedTokenId == 33 && nodeAId == 3 && nodeBId == 333)
                                    ||
                                    (selectedTokenId == 33 && nodeAId == 22 && nodeBId == 44)
                                    ||
                                    (selectedTokenId == 55 && nodeAId == 5 && nodeBId == 555)
                                    ||
                                    (selectedTokenId == 55 && nodeAId == 44 && nodeBId == 66)
                                    ||
                                    (selectedTokenId == 77 && nodeAId == 7 && nodeBId == 777)
                                    ||
                                    (selectedTokenId == 77 && nodeAId == 66 && nodeBId == 88)
                                    ||
                                    (selectedTokenId == 111 && nodeAId == 888 && nodeBId == 222)
                                    ||
                                    (selectedTokenId == 333 && nodeAId == 222 && nodeBId == 444)
                                    ||
                                    (selectedTokenId == 555 && nodeAId == 444 && nodeBId == 666)
                                    ||
                                    (selectedTokenId == 777 && nodeAId == 666 && nodeBId == 888))
                    {
                        Image nodeB = (Image)backCircleGroup.findActor(""+nodeBId);
                        Actor tokenB = frontCircleGroup.hit(nodeB.getX()+22.5f,nodeB.getY()+22.5f,true);
                        if(tokenB == null)
                        {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Ends the game with a full-screen panel whose outcome is read from playerTurn at the moment
     * of the call. On turn 0 the side to move loses, and the reason line depends on whether
     * whiteRemoveGroup holds 10 tokens. On turn 1 the win message is shown with the matching
     * reason about the opponent. The group is added last to the stage, so it is drawn over the
     * board, and its home button returns to Game_MainPage.
     */
    public void noMoreMovesPanel(Stage stage)
    {
        //a full-screen bg, a panel and a boy icon are added on stage, covering the board...
        Group panelGroup = new Group();
        stage.addActor(panelGroup);

        Game_Methods.getImageOnGroup(panelGroup,"black_bg.png",0,0,MyGdxGame.GAME_WIDTH,MyGdxGame.GAME_HEIGHT);
        Game_Methods.getImageOnGroup(panelGroup,"panel & font/panels/panel.png",54.5f,414.5f,611,451);
        Game_Methods.getImageOnGroup(panelGroup,"boy_icon.png",285,674.5f,150,151);
        final Image homeBtn = Game_Methods.getImageOnGroup(panelGroup,"panel & font/panels/home.png",256,464.5f,208,89);
        homeBtn.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Game_MainPage.soundStatus)
                    Game_LoadAssets.buttonpress.play(1f);

                // Origin 104,44.5 is half of the 208 by 89 button, so the press shrinks it to 0.8
                // and back around its centre over 0.2 seconds before the screen changes.
                homeBtn.setOrigin(104,44.5f);
                homeBtn.addAction(new SequenceAction(Actions.scaleTo(0.8f,0.8f,0.1f),Actions.scaleTo(1f,1f,0.1f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        ((Game)Gdx.app.getApplicationListener()).setScreen(new Game_MainPage());
                    }
                })));

                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Only one of these strings is drawn: str2 on turn 0 and str3 on turn 1.
        String str2 = " ";
        String str3 = " ";
        if(Game_PlayScreen2.playerTurn == 0)
        {
            if(Game_PlayScreen2.whiteRemoveGroup.getChildren().size == 10)
            {
                str2 = "(You have only two pieces left)";
                str3 = " ";
            }
            else
            {
                str2 = "(You can not move anymore)";
                str3 = " ";
            }
        }
        else if(Game_PlayScreen2.playerTurn == 1)
        {
            if(Game_PlayScreen2.blackRemoveGroup.getChildren().size == 10)
            {
                str2 = " ";
                str3 = "(Opponent has two pieces left)";
            }
            else
            {
                str2 = " ";
                str3 = "(Opponent can not move anymore)";
            }
        }

        if(Game_PlayScreen2.playerTurn == 0)
        {
            if(Game_MainPage.soundStatus)
                Game_LoadAssets.failed.play(1f);

            Game_PlayScreen2.glyphLayout.setText(Game_LoadAssets.bitmapFont, "You Have Lost The Game.");
            // X is 54.5 plus half the room the measured width leaves in the 611-wide panel; for a
            // width of 311 that is 54.5 + 150 = 204.5.
            float X_Pos = (611-Game_PlayScreen2.glyphLayout.width)/2+54.5f;
            Game_Methods.getLabelOnGroup(panelGroup,"You Have Lost The Game.",Game_LoadAssets.bitmapFont, Color.WHITE, X_Pos, 593.5f,0.7f);

            Game_PlayScreen2.glyphLayout.setText(Game_LoadAssets.bitmapFont, str2);
            X_Pos = (611-Game_PlayScreen2.glyphLayout.width)/2+54.5f;
            Game_Methods.getLabelOnGroup(panelGroup,str2,Game_LoadAssets.bitmapFont, Color.WHITE, X_Pos, 543.5f,0.5f);
        }
        else if(Game_PlayScreen2.playerTurn == 1)
        {
            if(Game_MainPage.soundStatus)
                Game_LoadAssets.win.play(1f);

            Game_PlayScreen2.glyphLayout.setText(Game_LoadAssets.bitmapFont, "You Win The Game.");
            float X_Pos = (611-Game_PlayScreen2.glyphLayout.width)/2+54.5f;
            Game_Methods.getLabelOnGroup(panelGroup,"You Win The Game.",Game_LoadAssets.bitmapFont, Color.WHITE, X_Pos, 593.5f,0.7f);

            Game_PlayScreen2.glyphLayout.setText(Game_LoadAssets.bitmapFont, str3);
            X_Pos = (611-Game_PlayScreen2.glyphLayout.width)/2+54.5f;
            Game_Methods.getLabelOnGroup(panelGroup,str3,Game_LoadAssets.bitmapFont, Color.WHITE, X_Pos, 543.5f,0.5f);
        }
    }

    /**
     * Shows a notice when both sides are down to three tokens. The delay of 2 seconds followed by
     * removeActor takes the whole group off the stage, so no caller has to remove it.
     */
    public void show20MoreMovesMessage(Stage stage)
    {
        Group msgGroup = new Group();
        stage.addActor(msgGroup);

        // A 720 by 720 backdrop placed at y 280 carries the three lines of text.
        Game_Methods.getImageOnGroup(msgGroup,"panel & font/pop up msgs/bg_msg.png",0,280,720,720);

        //Write Messages On Message Image...
        Game_PlayScreen2.glyphLayout.setText(Game_LoadAssets.bitmapFont,"20 More Moves");
        float X_Pos = (MyGdxGame.GAME_WIDTH-Game_PlayScreen2.glyphLayout.width)/2+40;
        Game_Methods.getLabelOnGroup(msgGroup,"20 More Moves",Game_LoadAssets.bitmapFontFor20MoreMovesMsg, Color.BLACK, X_Pos, 670,0.8f);

        Game_PlayScreen2.glyphLayout.setText(Game_LoadAssets.bitmapFont,"Should no one win by then,");
        X_Pos = (MyGdxGame.GAME_WIDTH-Game_PlayScreen2.glyphLayout.width)/2+90;
        Game_Methods.getLabelOnGroup(msgGroup,"Should no one win by then,", Game_LoadAssets.bitmapFontFor20MoreMovesMsg, Color.BLACK, X_Pos, 610,0.8f);

        Game_PlayScreen2.glyphLayout.setText(Game_LoadAssets.bitmapFont,"the game end in a draw.");
        X_Pos = (MyGdxGame.GAME_WIDTH-Game_PlayScreen2.glyphLayout.width)/2+80;
        Game_Methods.getLabelOnGroup(msgGroup,"the game end in a draw.",Game_LoadAssets.bitmapFontFor20MoreMovesMsg, Color.BLACK, X_Pos, 570,0.8f);

        msgGroup.addAction(new SequenceAction(Actions.delay(2f),Actions.removeActor()));
    }

    /**
     * Shows the draw panel that moveToken opens after 40 counted moves at three tokens each. It
     * uses the same layout as noMoreMovesPanel, with a handshake icon and draw text, and its home
     * button also returns to Game_MainPage.
     */
    public void drawGamePanel(Stage stage)
    {
        //a full-screen bg, a panel and a handshake icon are added on stage, covering the board...
        Group panelGroup = new Group();
        stage.addActor(panelGroup);

        Game_Methods.getImageOnGroup(panelGroup,"black_bg.png",0,0,MyGdxGame.GAME_WIDTH,MyGdxGame.GAME_HEIGHT);
        Game_Methods.getImageOnGroup(panelGroup,"panel & font/panels/panel.png",54.5f,414.5f,611,451);
        Game_Methods.getImageOnGroup(panelGroup,"panel & font/panels/handshake.png",256,674.5f,208,133);
        Game_PlayScreen2.glyphLayout.setText(Game_LoadAssets.bitmapFont, "Game Ends in a Draw.");
        float X_Pos = (611-Game_PlayScreen2.glyphLayout.width)/2+54.5f;
        Game_Methods.getLabelOnGroup(panelGroup,"Game Ends in a Draw.",Game_LoadAssets.bitmapFont, Color.WHITE, X_Pos, 603.5f,0.85f);

        Game_PlayScreen2.glyphLayout.setText(Game_LoadAssets.bitmapFont, "(too many moves are needed)");
        X_Pos = (611-Game_PlayScreen2.glyphLayout.width)/2+54.5f;
        Game_Methods.getLabelOnGroup(panelGroup,"(too many moves are needed)",Game_LoadAssets.bitmapFont, Color.WHITE, X_Pos, 543.5f,0.5f);

        final Image homeBtn = Game_Methods.getImageOnGroup(panelGroup,"panel & font/panels/home.png",256,464.5f,208,89);
        homeBtn.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Game_MainPage.soundStatus)
                    Game_LoadAssets.buttonpress.play(1f);

                // Same centred press animation as the home button of the end panel.
                homeBtn.setOrigin(104,44.5f);
                homeBtn.addAction(new SequenceAction(Actions.scaleTo(0.8f,0.8f,0.1f),Actions.scaleTo(1f,1f,0.1f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        ((Game)Gdx.app.getApplicationListener()).setScreen(new Game_MainPage());
                    }
                })));

                return super.touchDown(event, x, y, pointer, button);
            }
        });
    }
}
