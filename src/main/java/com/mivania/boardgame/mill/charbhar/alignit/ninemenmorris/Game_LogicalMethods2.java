/*
 * Chooses and performs the computer's turn for the white tokens by reading the board and
 * simulating taps. Board places are Image actors in backCircleGroup named by integer strings. A
 * place holds a token when a hit test on frontCircleGroup finds an actor there, named "white" or
 * "black". Game_PlayScreen2.connectNodes gives, for each place, entries (x, y, z) naming a line
 * through it. robotAILogic places tokens while Game_PlayScreen2.whiteCircle has children and moves
 * them otherwise, preferring to complete a white line, then to block a black one, then a fallback
 * spot. Finders hand results back through the two fields, and moves are made by calling touchDown
 * on place listeners and token ClickListeners.
 */
package com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

/**
 * Keeps only search results as instance state; all board data comes from static members of
 * Game_PlayScreen2 and the two groups passed in.
 */
public class Game_LogicalMethods2 {

	/**
	 * Output slot written by checkAndReturnPlaceToCompletePairing and
	 * checkAndReturnPlaceToCompletePairingIsFalse and read right after each call. It stays 0 until
	 * first set, and a finder that finds nothing leaves the previous value in place.
	 */
	int placeForWhiteToken = 0;
	/**
	 * Null until listOfPlacesToCompletePairing first runs, which replaces it with a new list on
	 * every call. checkAdjacentWhiteToken and the delayed runnables in robotAILogic read whatever
	 * list is current when they run.
	 */
	ArrayList<Integer> listOfPlacesForPairing;

	/************************* Logic for the Robot To play and Move ************************************/

	public void robotAILogic(final Group backCircleGroup, final Group frontCircleGroup){
		// If White Token Available 
		if(Game_PlayScreen2.whiteCircle.hasChildren()){
			// If White can complete a pair, place there and remove a black token
			if(checkAndReturnPlaceToCompletePairing("white",backCircleGroup,frontCircleGroup)){
				// placeForWhiteToken was just set by the successful check above. Simulating a tap
				// on that place drops a white token there and fills the line.
				String place=String.valueOf(placeForWhiteToken);
				Game_PlayScreen2.backCircleListeners.get(place).touchDown(null, 0, 0, 0, 0);
				// removeToken is deferred 0.35 seconds, so it runs on a later frame after the
				// placement has been handled.
				backCircleGroup.addAction(new SequenceAction(Actions.delay(0.35F),Actions.run(new Runnable() {
					@Override
					public void run() {
						removeToken(backCircleGroup, frontCircleGroup);
					}
				})));
			}
			// If Black can complete a pair, block it
			else if(checkAndReturnPlaceToCompletePairing("black",backCircleGroup,frontCircleGroup)){
				// Here placeForWhiteToken holds the empty third place of a black line, so placing
				// white there blocks it.
				String place=String.valueOf(placeForWhiteToken);
				Game_PlayScreen2.backCircleListeners.get(place).touchDown(null, 0, 0, 0, 0);
			}
			// Otherwise pick another empty place
			else if(!checkAndReturnPlaceToCompletePairing("white",backCircleGroup,frontCircleGroup)){
				// Reached only after both pair checks failed. This call overwrites
				// placeForWhiteToken with a free spot before the tap below reads it.
				checkAndReturnPlaceToCompletePairingIsFalse("white",backCircleGroup,frontCircleGroup);
				String place=String.valueOf(placeForWhiteToken);
				Game_PlayScreen2.backCircleListeners.get(place).touchDown(null, 0, 0, 0, 0);
			}
		}

		else if(!Game_PlayScreen2.whiteCircle.hasChildren()){
			// If we have a statistics to make Pairs
			if((listOfPlacesToCompletePairing("white",backCircleGroup,frontCircleGroup))&&(checkAdjacentWhiteToken(backCircleGroup, frontCircleGroup))){
				// The && runs listOfPlacesToCompletePairing first, so listOfPlacesForPairing is
				// filled before checkAdjacentWhiteToken reads it. The print calls
				// checkAdjacentWhiteToken again and only performs more hit tests.
				System.out.println("White placeForWhiteToken====="+listOfPlacesForPairing+"\t"+checkAdjacentWhiteToken(backCircleGroup, frontCircleGroup));
				// The runnable reads listOfPlacesForPairing when it fires, half a second later,
				// not a copy taken now.
				backCircleGroup.addAction(new SequenceAction(Actions.delay(0.5F),Actions.run(new Runnable() {
					@Override
					public void run() {
						// Move a white token into the first place that completes a pair
						for(int i=0;i<listOfPlacesForPairing.size();i++){
							// Tries candidate places in list order and stops at the first one a
							// white neighbour could move into. With "white", a successful move
							// also schedules removeToken.
							if(moveWhiteTokenToMakePairing(String.valueOf(listOfPlacesForPairing.get(i)),backCircleGroup, frontCircleGroup,"white",true)){
								break;	
							}
						}
					}
				})));
			}
			// If Black have a statistics to make Pairs
			else if((listOfPlacesToCompletePairing("black",backCircleGroup,frontCircleGroup))&&(checkAdjacentWhiteToken(backCircleGroup, frontCircleGroup))){
				// This call replaced listOfPlacesForPairing, so the list now holds the empty
				// places that would finish black lines.
				System.out.println("Black placeForWhiteToken====="+listOfPlacesForPairing+"\t"+checkAdjacentWhiteToken(backCircleGroup, frontCircleGroup));
				backCircleGroup.addAction(new SequenceAction(Actions.delay(0.5F),Actions.run(new Runnable() {
					@Override
					public void run() {
						// Move a white token into the first place that blocks a black pair
						for(int i=0;i<listOfPlacesForPairing.size();i++){
							// Colour "black" means the move only blocks, and removeToken is not
							// scheduled.
							if(moveWhiteTokenToMakePairing(String.valueOf(listOfPlacesForPairing.get(i)),backCircleGroup, frontCircleGroup,"black",true)){
								break;	
							}
						}
					}
				})));
			}
			// If no place available to make Pairing
			else{
				System.out.println("listOfPlacesToCompletePairing(\"black\",backCircleGroup,frontCircleGroup)==false");
				// Fallback order: first an empty place next to a full white line, then any empty
				// neighbour of any white token. 0 stands for nothing found.
				int next=0;
				next=listOfPlacesToCompletePairingIsFalse("white",backCircleGroup,frontCircleGroup);
				System.out.println("Pervious Move Place======================"+next);
				if(next==0){
					next=findAnyEmptyPlaceAdjecentToWhiteToken("white",backCircleGroup,frontCircleGroup);
				}
				System.out.println("Next Move Place======================"+next);
				final int finalMovePlace=next;
				backCircleGroup.addAction(new SequenceAction(Actions.delay(0.5F),Actions.run(new Runnable() {
					@Override
					public void run() {
						// If both searches returned 0, the turn passes with no simulated tap.
						if(finalMovePlace!=0){
							// avoidParentLine is false, so any white neighbour may move in, including
							// one from a full line. "black" keeps removeToken from being
							// scheduled.
							moveWhiteTokenToMakePairing(String.valueOf(finalMovePlace),backCircleGroup, frontCircleGroup,"black",false);
						}
					}
				})));
			}
		}
	}

	/*********************** Find Place for Pairing *************************************************/

	public int findAnyEmptyPlaceAdjecentToWhiteToken(String token, Group backCircleGroup, Group frontCircleGroup) {
		// Scans places in child order and, for each one holding the token, walks its line entries.
		// It returns the first empty neighbour found, or 0 when none exists.
		for(int i=0;i<backCircleGroup.getChildren().size;i++){

			Image ima=(Image) backCircleGroup.getChildren().get(i);
			// hit with touchable true ignores untouchable actors, so frontCircleGroup must be
			// touchable or every place reads as empty. A null result means no token at the place.
			Actor act=frontCircleGroup.hit(ima.getX()+22.5f, ima.getY()+22.5f, true);
			if(act!=null && act.getName().equals(token)){
				// connectNode Check
				for(int j=0;j<Game_PlayScreen2.connectNodes.get(ima.getName()).size();j++){	

					int x=(int) Game_PlayScreen2.connectNodes.get(ima.getName()).get(j).x;
					int y=(int) Game_PlayScreen2.connectNodes.get(ima.getName()).get(j).y;
					int z=(int) Game_PlayScreen2.connectNodes.get(ima.getName()).get(j).z;

					// Return the first empty neighbouring place
					Image imaY=(Image)backCircleGroup.findActor(y+"");			
					Actor tokenY=frontCircleGroup.hit(imaY.getX()+22.5f, imaY.getY()+22.5f, true);
					Image imaZ=(Image)backCircleGroup.findActor(z+"");					
					Actor tokenZ=frontCircleGroup.hit(imaZ.getX()+22.5f, imaZ.getY()+22.5f, true);

					// In every entry y is treated as directly connected to x, so an empty y is
					// returned at once.
					if(tokenY==null){
						return y;	
					}
					else if((tokenZ==null) && ((((x==1) && (y==8) && z==2))||(((x==3) && (y==2) && z==4))||(((x==5) && (y==4) && z==6))||(((x==7) && (y==6) && z==8))||(((x==11) && (y==1) && (z==111))||(((x==11) && (y==88) && (z==22))))||(((x==33) && (y==3) && (z==333))||(((x==33) && (y==22) && (z==44))))||(((x==55) && (y==5) && (z==555))||(((x==55) && (y==44) && (z==66))))||(((x==77) && (y==7) && (z==777))||(((x==77) && (y==66) && (z==88))))||(((x==111) && (y==888) && (z==222)))||(((x==333) && (y==222) && (z==444)))||(((x==555) && (y==444) && (z==666)))||(((x==777) && (y==666) && (z==888))))){
						// z is used only when it is empty and the triple is one of the sixteen
						// listed, the only entries where the code treats z as a neighbour of x.
						return z;
					}
				}		
			}		
		}	
		// 0 tells robotAILogic there is no move.
		return 0;
	}

	/******************* Checking Adjacent Token *********************/

	public boolean checkAdjacentWhiteToken(Group backCircleGroup, Group frontCircleGroup){
		// For each candidate place, applies the same rule that moveWhiteTokenToMakePairing uses
		// with avoidParentLine true. A true result therefore means the delayed loop in
		// robotAILogic will find a token to move, provided the board has not changed before it
		// runs.
		boolean check=false;
		for(int j=0;j<listOfPlacesForPairing.size();j++){
			boolean adjecent=false; 
			for(int i=0;i<Game_PlayScreen2.connectNodes.get(String.valueOf(listOfPlacesForPairing.get(j))).size();i++){

				int x=(int) Game_PlayScreen2.connectNodes.get(String.valueOf(listOfPlacesForPairing.get(j))).get(i).x;
				int y=(int) Game_PlayScreen2.connectNodes.get(String.valueOf(listOfPlacesForPairing.get(j))).get(i).y;
				int z=(int) Game_PlayScreen2.connectNodes.get(String.valueOf(listOfPlacesForPairing.get(j))).get(i).z;

				Image imaY=(Image)backCircleGroup.findActor(y+"");
				Actor tokenY=frontCircleGroup.hit(imaY.getX()+22.5f, imaY.getY()+22.5f, true);

				Image imaZ=(Image)backCircleGroup.findActor(z+"");
				Actor tokenZ=frontCircleGroup.hit(imaZ.getX()+22.5f, imaZ.getY()+22.5f, true);

				// The first line through the candidate that already holds two whites is passed
				// over once, like the m flag in moveWhiteTokenToMakePairing. A second such line
				// falls through to the next test.
				if(adjecent==false &&(tokenY!=null && tokenY.getName().equals("white"))&&(tokenZ!=null && tokenZ.getName().equals("white"))){
					adjecent=true;
				}
				else if((tokenY!=null && tokenY.getName().equals("white"))||((tokenZ!=null && tokenZ.getName().equals("white"))&&(((x==1) && (y==8) && z==2)||((x==3) && (y==2) && z==4)||((x==5) && (y==4) && z==6)||((x==7) && (y==6) && z==8)||((x==11) && (y==1) && (z==111))||((x==11) && (y==88) && (z==22))||((x==33) && (y==3) && (z==333))||((x==33) && (y==22) && (z==44))||((x==55) && (y==5) && (z==555))||((x==55) && (y==44) && (z==66))||((x==77) && (y==7) && (z==777))||((x==77) && (y==66) && (z==88))||((x==111) && (y==888) && (z==222))||((x==333) && (y==222) && (z==444))||((x==555) && (y==444) && (z==666))||((x==777) && (y==666) && (z==888))))){
					// A white at y, or at a listed z, can step into this candidate place. One
					// match is enough, so both loops stop.
					check=true;
					break;
				}
			}if(check==true){
				break;
			}
		}
		return check;
	}

	/********************* Find an empty place next to a completed line of the token ************************************/

	public int listOfPlacesToCompletePairingIsFalse(String token, Group backCircleGroup, Group frontCircleGroup) {
		// Searches for a line made entirely of the token: x holds it and so do y and z. It then
		// returns an empty place next to one of those three pieces.
		for(int i=0;i<backCircleGroup.getChildren().size;i++){

			Image ima=(Image) backCircleGroup.getChildren().get(i);

			Actor act=frontCircleGroup.hit(ima.getX()+22.5f, ima.getY()+22.5f, true);

			if(act!=null && act.getName().equals(token)){

				// connectNode Check
				for(int j=0;j<Game_PlayScreen2.connectNodes.get(ima.getName()).size();j++){		
					int x=(int) Game_PlayScreen2.connectNodes.get(ima.getName()).get(j).x;
					int y=(int) Game_PlayScreen2.connectNodes.get(ima.getName()).get(j).y;
					int z=(int) Game_PlayScreen2.connectNodes.get(ima.getName()).get(j).z;

					Image imaY=(Image)backCircleGroup.findActor(y+"");

					Actor tokenY=frontCircleGroup.hit(imaY.getX()+22.5f, imaY.getY()+22.5f, true);

					Image imaZ=(Image)backCircleGroup.findActor(z+"");

					Actor tokenZ=frontCircleGroup.hit(imaZ.getX()+22.5f, imaZ.getY()+22.5f, true);

					// Returns on the first full line found, so later full lines are never
					// examined, even when this one yields 0.
					if((tokenY!=null && tokenY.getName().equals(token))&&(tokenZ!=null && tokenZ.getName().equals(token))){

						// Neighbours of x are tried first, then y, then z. The chosen helper call
						// runs twice, once to test and once to return.
						if(tokenAdjacentNullSpace(x+"",backCircleGroup, frontCircleGroup)!=0){
							return tokenAdjacentNullSpace(x+"",backCircleGroup, frontCircleGroup);
						}
						else if(tokenAdjacentNullSpace(y+"",backCircleGroup, frontCircleGroup)!=0){
							return tokenAdjacentNullSpace(y+"",backCircleGroup, frontCircleGroup);
						}
						else{
							// The z lookup is returned even when it is 0, which robotAILogic
							// treats as nothing found.
							return tokenAdjacentNullSpace(z+"",backCircleGroup, frontCircleGroup);	
						}
					}
				}
			}
		}
		// 0 also covers the case where the token has no full line.
		return 0;
	}

	public int tokenAdjacentNullSpace(String place, Group backCircleGroup, Group frontCircleGroup){
		// Looks through the lines of one place for an empty neighbour. y counts in every entry and
		// z only in the sixteen listed triples, the same test
		// findAnyEmptyPlaceAdjecentToWhiteToken uses.
		for(int i=0;i<Game_PlayScreen2.connectNodes.get(place).size();i++){		
			int x=(int) Game_PlayScreen2.connectNodes.get(place).get(i).x;
			int y=(int) Game_PlayScreen2.connectNodes.get(place).get(i).y;
			int z=(int) Game_PlayScreen2.connectNodes.get(place).get(i).z;

			Image imaY=(Image)backCircleGroup.findActor(y+"");

			Actor tokenY=frontCircleGroup.hit(imaY.getX()+22.5f, imaY.getY()+22.5f, true);

			Image imaZ=(Image)backCircleGroup.findActor(z+"");

			Actor tokenZ=frontCircleGroup.hit(imaZ.getX()+22.5f, imaZ.getY()+22.5f, true);

			if(tokenY==null){
				return y;
			}
			else if((tokenZ==null) && ((((x==1) && (y==8) && z==2))||(((x==3) && (y==2) && z==4))||(((x==5) && (y==4) && z==6))||(((x==7) && (y==6) && z==8))||(((x==11) && (y==1) && (z==111))||(((x==11) && (y==88) && (z==22))))||(((x==33) && (y==3) && (z==333))||(((x==33) && (y==22) && (z==44))))||(((x==55) && (y==5) && (z==555))||(((x==55) && (y==44) && (z==66))))||(((x==77) && (y==7) && (z==777))||(((x==77) && (y==66) && (z==88))))||(((x==111) && (y==888) && (z==222)))||(((x==333) && (y==222) && (z==444)))||(((x==555) && (y==444) && (z==666)))||(((x==777) && (y==666) && (z==888))))){
				return z;
			}
		}	
		// No line through the place has an empty neighbour.
		return 0;
	}

	/********************* Collect empty places that complete a pair for the token ************************************/

	public boolean listOfPlacesToCompletePairing(String token, Group backCircleGroup, Group frontCircleGroup){

		// A fresh list each call, so results from an earlier colour or turn never carry over.
		listOfPlacesForPairing=new ArrayList<Integer>();

		for(int i=0;i<backCircleGroup.getChildren().size;i++){

			Image ima=(Image) backCircleGroup.getChildren().get(i);

			Actor act=frontCircleGroup.hit(ima.getX()+22.5f, ima.getY()+22.5f, true);

			if(act!=null && act.getName().equals(token)){

				// connectNode Check
				for(int j=0;j<Game_PlayScreen2.connectNodes.get(ima.getName()).size();j++){		
					int y=(int) Game_PlayScreen2.connectNodes.get(ima.getName()).get(j).y;
					int z=(int) Game_PlayScreen2.connectNodes.get(ima.getName()).get(j).z;


					Image imaY=(Image)backCircleGroup.findActor(y+"");

					Actor tokenY=frontCircleGroup.hit(imaY.getX()+22.5f, imaY.getY()+22.5f, true);

					Image imaZ=(Image)backCircleGroup.findActor(z+"");

					Actor tokenZ=frontCircleGroup.hit(imaZ.getX()+22.5f, imaZ.getY()+22.5f, true);

					// Example: the token sits at 1 and an entry (1, 8, 2) has 8 empty and 2
					// holding the token, so 8 is added as the place that completes the line.
					if((tokenY==null)&&(tokenZ!=null && tokenZ.getName().equals(token))){

						// The same empty place can be reached from several lines or pieces, so it
						// is stored only once.
						if(!listOfPlacesForPairing.contains(y)){
							listOfPlacesForPairing.add(y);	
						}			
					}
					else if((tokenY!=null && tokenY.getName().equals(token))&&(tokenZ==null)){
						if(!listOfPlacesForPairing.contains(z)){
							listOfPlacesForPairing.add(z);
						}
					}

				}
			}		
		}
		// If List is Empty
		if(listOfPlacesForPairing.isEmpty()){
			// An empty list means the token has no line with two of its pieces and a gap.
			return false;
		}
		else{
			return true;
		}		
	}

	/**************** Making One Move *****************************************************/
	public boolean moveWhiteTokenToMakePairing(String place, final Group backCircleGroup, final Group frontCircleGroup, final String colour, boolean avoidParentLine){
		// m records that one line already holding two whites has been passed over. Only the first
		// such line is skipped, and only when avoidParentLine is true.
		int m=0;
        boolean done=false;
		for(int i=0;i<Game_PlayScreen2.connectNodes.get(place).size();i++){		
			int x=(int) Game_PlayScreen2.connectNodes.get(place).get(i).x;
			int y=(int) Game_PlayScreen2.connectNodes.get(place).get(i).y;
			int z=(int) Game_PlayScreen2.connectNodes.get(place).get(i).z;

			System.out.println("X========"+x+"\tY=========="+y+"\tZ=========="+z);

			Image imaY=(Image)backCircleGroup.findActor(y+"");

			Actor tokenY=frontCircleGroup.hit(imaY.getX()+22.5f, imaY.getY()+22.5f, true);

			Image imaZ=(Image)backCircleGroup.findActor(z+"");

			Actor tokenZ=frontCircleGroup.hit(imaZ.getX()+22.5f, imaZ.getY()+22.5f, true);

			// Skip the first line that already holds two white tokens
			if(avoidParentLine==true && m==0 && tokenY!=null && tokenY.getName().equals("white") && tokenZ!=null && tokenZ.getName().equals("white")){
			  // Neither token on this line moves, and the loop goes on to the next entry.
			  m=1;

			}
			// Move the white token at Y into the place
			else if(tokenY!=null && tokenY.getName().equals("white")){	
				((ClickListener)tokenY.getListeners().get(0)).touchDown(null, 0, 0, 0, 0);
				// The white token at y was clicked just before, so the place is tapped second. The
				// cast throws if that token's first listener is not a ClickListener.
				Game_PlayScreen2.backCircleListeners.get(place).touchDown(null, 0, 0, 0, 0);
				// Only a move meant to complete a white line is followed by removeToken, 0.75
				// seconds later. Blocking moves pass "black".
				if(colour.equals("white")){
					backCircleGroup.addAction(new SequenceAction(Actions.delay(0.75F),Actions.run(new Runnable() {
						@Override
						public void run() {
							removeToken(backCircleGroup, frontCircleGroup);
						}
					})));
				}
				// Stops after one move, so at most one token moves per call.
				done=true;
				break;

			}			
			// Move the white token at Z when it is directly adjacent to the place
			else if(tokenZ!=null && tokenZ.getName().equals("white") && (((x==1)&&(y==8)&&(z==2))||((x==3)&&(y==2)&&(z==4))||((x==5)&&(y==4)&&(z==6))||((x==7)&&(y==6)&&(z==8))||((x==11)&&(y==1)&&(z==111))||((x==11)&&(y==88)&&(z==22))||((x==33)&&(y==3)&&(z==333))||((x==33)&&(y==22)&&(z==44))||((x==55)&&(y==5)&&(z==555))||((x==55)&&(y==44)&&(z==66))||((x==77)&&(y==7)&&(z==777))||((x==77)&&(y==66)&&(z==88))||((x==111)&&(y==888)&&(z==222))||((x==333)&&(y==222)&&(z==444))||((x==555)&&(y==444)&&(z==666))||((x==777)&&(y==666)&&(z==888)))){
				// Same tap order as the y branch, used only when z is in a listed triple and y had
				// no white token.
				System.out.println("Z Moves For Making Pairs===================="+z+"\tzTokenName has Listener======"+tokenZ.getListeners());
				((ClickListener)tokenZ.getListeners().get(0)).touchDown(null, 0, 0, 0, 0);
				Game_PlayScreen2.backCircleListeners.get(place).touchDown(null, 0, 0, 0, 0);
				if(colour.equals("white")){
					backCircleGroup.addAction(new SequenceAction(Actions.delay(0.75F),Actions.run(new Runnable() {
						@Override
						public void run() {
							removeToken(backCircleGroup, frontCircleGroup);
						}
					})));
				}
				done=true;
				break;
			}
		}
		// False when no line through the place has a white token that may move.
		return done;
	}

	/************************Removing Black Token Which Ready to Make Black Pair *************************/
	public void removeToken(Group backCircleGroup, Group frontCircleGroup){

		// Considers only front tokens that currently have actions attached, and prefers one whose
		// place borders a black line with one gap. ready stays null when no such token is found.
		Actor token=null;
		String ready=null;

		// Getting First Token Which are Ready to Make Black Pair
		for(int i=0;i<frontCircleGroup.getChildren().size;i++){

			token=frontCircleGroup.getChildren().get(i);

			if(token.hasActions()){

				// Group.hit with touchable true returns null for a disabled group, so
				// backCircleGroup is enabled just for this lookup. Afterwards the groups are left
				// as front enabled and back disabled, whatever they were before.
				frontCircleGroup.setTouchable(Touchable.disabled);
				
				backCircleGroup.setTouchable(Touchable.enabled);

				// The token's position is offset to land inside the place image beneath it, giving
				// the place name.
				Actor placeToken=backCircleGroup.hit(token.getX()+33.5f, token.getY()+33.5f, true);

				frontCircleGroup.setTouchable(Touchable.enabled);
				
				backCircleGroup.setTouchable(Touchable.disabled);

				// The check runs twice; the second call only fills ready, which just needs to be
				// non-null to skip the fallback.
				if((removeBlackTokenWhichReadyToMakePairing(placeToken.getName(),backCircleGroup, frontCircleGroup))!=null){
					ready=removeBlackTokenWhichReadyToMakePairing(placeToken.getName(),backCircleGroup, frontCircleGroup);
					((ClickListener)token.getListeners().get(0)).touchDown(null, 0, 0, 0, 0);
					break;
				}				
			}
		}
		// if no Token Is ready to make Black Pair , make any Up Token Clickable....
		if(ready==null){
			// Fallback: tap the first token with actions. If no token has actions, nothing is
			// tapped.
			for(int i=0;i<frontCircleGroup.getChildren().size;i++){
				token=frontCircleGroup.getChildren().get(i);
				if(token.hasActions()){					
					((ClickListener)token.getListeners().get(0)).touchDown(null, 0, 0, 0, 0);
					break;
				}
			}
		}

	}
	// Returns the place if a black token next to it is ready to make a pair, otherwise null
	public String removeBlackTokenWhichReadyToMakePairing(String place, Group backCircleGroup, Group frontCircleGroup) {
		// Tests every line through the place for one empty neighbour and one black neighbour. It
		// does not look at what sits on the place itself.
		for(int i=0;i<Game_PlayScreen2.connectNodes.get(place).size();i++){		
			int y=(int) Game_PlayScreen2.connectNodes.get(place).get(i).y;
			int z=(int) Game_PlayScreen2.connectNodes.get(place).get(i).z;

			Image imaY=(Image)backCircleGroup.findActor(y+"");

			Actor tokenY=frontCircleGroup.hit(imaY.getX()+22.5f, imaY.getY()+22.5f, true);

			Image imaZ=(Image)backCircleGroup.findActor(z+"");

			Actor tokenZ=frontCircleGroup.hit(imaZ.getX()+22.5f, imaZ.getY()+22.5f, true);

			if(((tokenY==null)&&(tokenZ!=null && tokenZ.getName().equals("black")))||((tokenY!=null && tokenY.getName().equals("black"))&&(tokenZ==null))){
				// Example: an entry (p, y, z) with y empty and z black returns p. Two blacks or
				// two empties do not match.
				return place;
			}
		}
		return null;
	}

	/***************************Legimate Methods *********************************************************/
	// Returns true if the token can complete a pair and stores the empty place in placeForWhiteToken
	public boolean checkAndReturnPlaceToCompletePairing(String token, Group backCircleGroup, Group frontCircleGroup){

		// Scans places in child order and stops at the first line where the token holds two places
		// and the third is empty. The empty one is stored in placeForWhiteToken.
		boolean check=false;

		for(int i=0;i<backCircleGroup.getChildren().size;i++){

			Image ima=(Image) backCircleGroup.getChildren().get(i);

			Actor act=frontCircleGroup.hit(ima.getX()+22.5f, ima.getY()+22.5f, true);

			if(act!=null && act.getName().equals(token)){

				// connectNode Check
				for(int j=0;j<Game_PlayScreen2.connectNodes.get(ima.getName()).size();j++){		
					int y=(int) Game_PlayScreen2.connectNodes.get(ima.getName()).get(j).y;
					int z=(int) Game_PlayScreen2.connectNodes.get(ima.getName()).get(j).z;

					Image imaY=(Image)backCircleGroup.findActor(y+"");

					Actor tokenY=frontCircleGroup.hit(imaY.getX()+22.5f, imaY.getY()+22.5f, true);

					Image imaZ=(Image)backCircleGroup.findActor(z+"");

					Actor tokenZ=frontCircleGroup.hit(imaZ.getX()+22.5f, imaZ.getY()+22.5f, true);

					if((tokenY==null)&&(tokenZ!=null && tokenZ.getName().equals(token))){
						// Example: the token at 3, entry (3, 2, 4), 2 empty and 4 holding the
						// token, so placeForWhiteToken becomes 2.
						placeForWhiteToken=y;
						check=true;
						break;
					}
					else if((tokenY!=null && tokenY.getName().equals(token))&&(tokenZ==null)){
						placeForWhiteToken=z;
						check=true;
						break;
					}
				}		
			}
			// The inner break only leaves the entry loop, so this flag ends the outer scan too.
			if(check){
				break;
			}
		}
		return check;
	}
	// Stores an empty place next to the token in a free line, or else the first empty place
	public void checkAndReturnPlaceToCompletePairingIsFalse(String token, Group backCircleGroup, Group frontCircleGroup){

		// Picks a place to start a new line: y of the first entry whose y and z are both empty,
		// next to one of the token's pieces. Otherwise it takes the first empty place on the
		// board.
		boolean check=false;

		for(int i=0;i<backCircleGroup.getChildren().size;i++){

			Image ima=(Image) backCircleGroup.getChildren().get(i);

			Actor act=frontCircleGroup.hit(ima.getX()+22.5f, ima.getY()+22.5f, true);

			if(act!=null && act.getName().equals(token)){

				// connectNode Check
				for(int j=0;j<Game_PlayScreen2.connectNodes.get(ima.getName()).size();j++){		
					int y=(int) Game_PlayScreen2.connectNodes.get(ima.getName()).get(j).y;
					int z=(int) Game_PlayScreen2.connectNodes.get(ima.getName()).get(j).z;

					Image imaY=(Image)backCircleGroup.findActor(y+"");

					Actor tokenY=frontCircleGroup.hit(imaY.getX()+22.5f, imaY.getY()+22.5f, true);

					Image imaZ=(Image)backCircleGroup.findActor(z+"");

					Actor tokenZ=frontCircleGroup.hit(imaZ.getX()+22.5f, imaZ.getY()+22.5f, true);

					// Both places in the line are empty
					if((tokenY==null)&&(tokenZ==null)){
						// Only y is chosen even though z is empty too.
						placeForWhiteToken=y;

						check=true;
						break;
					}

				}		
			}
			if(check){
				break;
			}
		}
		// No piece of the token has a fully open line, so any empty place is used.
		if(!check){
			for(int i=0;i<backCircleGroup.getChildren().size;i++){
				Image ima=(Image) backCircleGroup.getChildren().get(i);
				Actor act=frontCircleGroup.hit(ima.getX()+22.5f, ima.getY()+22.5f, true);
				if(act==null){
					// Place names must parse as integers or this throws NumberFormatException. If
					// no place is empty, placeForWhiteToken keeps its old value.
					placeForWhiteToken=Integer.parseInt(ima.getName());
					break;
				}
			}
		}

	}



}
