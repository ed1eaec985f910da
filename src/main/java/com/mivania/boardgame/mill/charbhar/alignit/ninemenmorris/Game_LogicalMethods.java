/*
 * Plays the computer's white moves and undoes moves by reading the board straight from the scene
 * graph. Each place is an Image in backCircleGroup named by its number. A place counts as occupied
 * when frontCircleGroup.hit at the place's x and y plus 22.5 finds a token named "white" or
 * "black", and the lines through a place come from Game_PlayScreen.connectNodes as (x, y, z)
 * triples. The search methods leave their answer in placeForWhiteToken or listOfPlacesForPairing;
 * the robot then calls touchDown with a null event on listeners from
 * Game_PlayScreen.backCircleListeners and on a token's first listener, so that listener code
 * carries out the move. Undo pops the parallel Game_PlayScreen.fromArraylist and toArraylist
 * stacks, animates each token back and chains further undo calls from the end of each animation.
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

public class Game_LogicalMethods {
	/**
	 * Candidate places built by listOfPlacesToCompletePairing; each call replaces the list, and
	 * checkAdjacentWhiteToken and the delayed runnables in robotAILogic read whichever list is
	 * current when they run.
	 */
	ArrayList<Integer> listOfPlacesForPairing;
	/**
	 * Counts undo steps that return or move a token; undo chains another step while the value
	 * passed along is below 2, and killedTokenMakeLive reads this field directly.
	 */
	int counter=0;
	/**
	 * Output of checkAndReturnPlaceToCompletePairing and
	 * checkAndReturnPlaceToCompletePairingIsFalse; it keeps its previous value whenever neither of
	 * them assigns it.
	 */
	int placeForWhiteToken=0;
	
	/*===========================================> Robot Logic Start <===========================================================*/
	
	public void robotAILogic(final Group backCircleGroup, final Group frontCircleGroup)
	{ 
		// While white tokens remain off the board, one is placed; the branches try, in order, to
		// complete a white triple, then to occupy the spot that would complete a black triple,
		// then a fallback spot.
		if(Game_PlayScreen.whiteCircle.hasChildren()){
			if(checkAndReturnPlaceToCompletePairing("white",backCircleGroup,frontCircleGroup)){//In this case, if white==true than we can make a pair by moving white token.
				String place=String.valueOf(placeForWhiteToken);
				// The key must exist in backCircleListeners, or get returns null and touchDown
				// throws.
				Game_PlayScreen.backCircleListeners.get(place).touchDown(null, 0, 0, 0, 0);
				// This placement fills the last empty spot of a triple whose other places hold
				// white, so removeToken runs 0.35 s later, after the placement has been handled.
				backCircleGroup.addAction(new SequenceAction(Actions.delay(0.35f),Actions.run(new Runnable(){
					@Override
					public void run() {
						removeToken(backCircleGroup,frontCircleGroup);
					}
				})));
			}
			else if(checkAndReturnPlaceToCompletePairing("black",backCircleGroup,frontCircleGroup))
			{ 
				String place=String.valueOf(placeForWhiteToken);
				// Putting a white token on black's empty spot leaves that triple with no free
				// place; no removal follows.
				Game_PlayScreen.backCircleListeners.get(place).touchDown(null, 0, 0, 0, 0);
			}
			else if(!checkAndReturnPlaceToCompletePairing("white",backCircleGroup,frontCircleGroup))
			{ 
				// Picks the y of the first triple from a white place whose y and z are both empty,
				// else the first empty place in child order.
				checkAndReturnPlaceToCompletePairingIsFalse("white",backCircleGroup,frontCircleGroup);
				String place=String.valueOf(placeForWhiteToken);
				Game_PlayScreen.backCircleListeners.get(place).touchDown(null, 0, 0, 0, 0);
			}
		}

		else if(!Game_PlayScreen.whiteCircle.hasChildren()){//In this case, all white tokens are placed, so tokens are moved on the board.
			// Movement phase: both conditions must hold, an empty place that completes a white
			// triple and a white token next to such a place that is not part of the first
			// both-white line through it. Each branch defers its move by 0.5 s through an action
			// on backCircleGroup.
			if(listOfPlacesToCompletePairing("white",backCircleGroup,frontCircleGroup) && checkAdjacentWhiteToken(backCircleGroup,frontCircleGroup)){
				System.out.println("White placeForWhiteToken====="+listOfPlacesForPairing+"\t"+checkAdjacentWhiteToken(backCircleGroup,frontCircleGroup));
				backCircleGroup.addAction(new SequenceAction(Actions.delay(0.5f),Actions.run(new Runnable(){
					@Override
					public void run() {
						// The field is read at run time, so this walks the list as last rebuilt;
						// the loop stops at the first candidate a token actually moves into, and
						// "white" makes that move schedule removeToken.
						for(int i=0;i<listOfPlacesForPairing.size();i++){
							if(moveWhiteTokenToMakePairing(String.valueOf(listOfPlacesForPairing.get(i)),backCircleGroup,frontCircleGroup,"white",true)){
								break;
							}
						}
					}
				})));
			}
			else if(listOfPlacesToCompletePairing("black",backCircleGroup,frontCircleGroup) && checkAdjacentWhiteToken(backCircleGroup,frontCircleGroup)){
				System.out.println("Black placeForWhiteToken====="+listOfPlacesForPairing+"\t"+checkAdjacentWhiteToken(backCircleGroup,frontCircleGroup));
				backCircleGroup.addAction(new SequenceAction(Actions.delay(0.5f),Actions.run(new Runnable(){
					@Override
					public void run() {
						for(int i=0;i<listOfPlacesForPairing.size();i++){
							// "black" moves a white token onto black's spot without any removal;
							// true still skips the first both-white line.
							if(moveWhiteTokenToMakePairing(String.valueOf(listOfPlacesForPairing.get(i)),backCircleGroup,frontCircleGroup,"black",true)){
								break;
							}
						}
					}
				})));
			}

			else{ //In this case, no pair can be completed or blocked, so any free adjacent place is used.
				System.out.println("listOfPlacesToCompletePairing(\"black\",backCircleGroup,frontCircleGroup)==false");
				// First looks for a free place beside a triple that is all white, then falls back
				// to any free place beside a white token.
				int next=listOfPlacesToCompletePairingIsFalse("white",backCircleGroup,frontCircleGroup);
				System.out.println("Pervious Move Place======================"+next);
				
				// 0 is the "nothing found" value for both searches, so no place may be named "0".
				// The runnable skips the move when finalMovePlace is still 0.
				if(next==0){
					next=findAnyEmptyPlaceAdjecentToWhiteToken("white",backCircleGroup,frontCircleGroup);
				}
				System.out.println("Next Move Place======================"+next);
				final int finalMovePlace=next;
				
				backCircleGroup.addAction(new SequenceAction(Actions.delay(0.5f),Actions.run(new Runnable(){
					@Override
					public void run() {
						if(finalMovePlace!=0){
							// false lets any white neighbour move, and "black" keeps removeToken
							// from being scheduled.
							moveWhiteTokenToMakePairing(String.valueOf(finalMovePlace),backCircleGroup,frontCircleGroup,"black",false);
						}
					}
				})));
			}
		}
	}
	
	/**
	 * Returns the first move target beside a token of colour, walking places in child order and
	 * each place's triples in connectNodes order: an empty y is returned at once, while an empty z
	 * counts only when the (x, y, z) triple is in the hard-coded set. Returns 0 when nothing
	 * qualifies. The same set is repeated in checkAdjacentWhiteToken, tokenAdjacentNullSpace and
	 * moveWhiteTokenToMakePairing, so a change must be made in all four.
	 */
	public int findAnyEmptyPlaceAdjecentToWhiteToken(String colour, Group backCircleGroup, Group frontCircleGroup){
		for(int i=0;i<backCircleGroup.getChildren().size;i++){
			Image placeImage=(Image)backCircleGroup.getChildren().get(i);
			// hit returns null when no token covers that point, which is how every occupancy test
			// in this class reads an empty place.
			Actor token=frontCircleGroup.hit(placeImage.getX()+22.5f, placeImage.getY()+22.5f, true);
			if(token !=null && token.getName().equals(colour)){
				for(int j=0;j<Game_PlayScreen.connectNodes.get(placeImage.getName()).size();j++){
					Vector3 vx= Game_PlayScreen.connectNodes.get(placeImage.getName()).get(j);
					int x=(int)vx.x;
					int y=(int)vx.y;
					int z=(int)vx.z;
					// findActor looks places up by name, so y and z must name places in
					// backCircleGroup, otherwise the cast result is null and getX throws.
					Image placeY=(Image)backCircleGroup.findActor(""+y);
					Actor tokenY=frontCircleGroup.hit(placeY.getX()+22.5f, placeY.getY()+22.5f, true);
					Image placeZ=(Image)backCircleGroup.findActor(""+z);
					Actor tokenZ=frontCircleGroup.hit(placeZ.getX()+22.5f, placeZ.getY()+22.5f, true);
					// A free y needs no set check; only z is limited to the listed triples.
					if(tokenY==null){
						return y;
					}
					else if(tokenZ==null){
						if((x==1 && y==8 && z==2)||
							(x==3 && y==2 && z==4)||
							(x==5 && y==4 && z==6)||
							(x==7 && y==6 && z==8)||
							(x==88 && y==8 && z==888)||
							(x==11 && y==1 && z==111)||
							(x==11 && y==88 && z==22)||
							(x==22 && y==2 && z==222)||
							(x==33 && y==3 && z==333)||
							(x==33 && y==22 && z==44)||
							(x==44 && y==4 && z==444)||
							(x==55 && y==5 && z==555)||
							(x==55 && y==44 && z==66)||
							(x==66 && y==6 && z==666)||
							(x==77 && y==7 && z==777)||
							(x==77 && y==66 && z==88)||
							(x==111 && y==888 && z==222)||
							(x==333 && y==222 && z==444)||
							(x==555 && y==444 && z==666)||
							(x==777 && y==666 && z==888)
						  )
						{
							return z;
						}
					}
			   }
			}
		}
		return 0;
	}

	/**
	 * Tells whether some candidate in listOfPlacesForPairing, which must already be built, has a
	 * white neighbour that can move in. For each candidate, the first triple whose y and z are
	 * both white is skipped, because moving either token would empty a spot of that very line. Any
	 * other triple with a white y, or a white z on a listed triple, gives true.
	 */
	public boolean checkAdjacentWhiteToken(Group backCircleGroup, Group frontCircleGroup){
		boolean found= false;
		for(int i=0;i<listOfPlacesForPairing.size();i++){
			int flag=0;
			for(int j=0;j<Game_PlayScreen.connectNodes.get(String.valueOf(listOfPlacesForPairing.get(i))).size();j++){
				Vector3 vx= Game_PlayScreen.connectNodes.get(String.valueOf(listOfPlacesForPairing.get(i))).get(j);
				int x=(int)vx.x;
				int y=(int)vx.y;
				int z=(int)vx.z;

				Image placeY=(Image)backCircleGroup.findActor(""+y);
				Actor tokenY=frontCircleGroup.hit(placeY.getX()+22.5f, placeY.getY()+22.5f, true);
				Image placeZ=(Image)backCircleGroup.findActor(""+z);
				Actor tokenZ=frontCircleGroup.hit(placeZ.getX()+22.5f, placeZ.getY()+22.5f, true);

				// flag limits the skip to one triple per candidate; a second both-white triple
				// falls through to the next test and counts.
				if(flag==0 && tokenY !=null && tokenY.getName().equals("white")
						&& tokenZ !=null && tokenZ.getName().equals("white")){

					flag=1;
				}
				else if((tokenY !=null && tokenY.getName().equals("white")) || (tokenZ !=null && tokenZ.getName().equals("white")
						&& ((x==1 && y==8 && z==2)||
								(x==3 && y==2 && z==4)||
								(x==5 && y==4 && z==6)||
								(x==7 && y==6 && z==8)||
								(x==88 && y==8 && z==888)||
								(x==11 && y==1 && z==111)||
								(x==11 && y==88 && z==22)||
								(x==22 && y==2 && z==222)||
								(x==33 && y==3 && z==333)||
								(x==33 && y==22 && z==44)||
								(x==44 && y==4 && z==444)||
								(x==55 && y==5 && z==555)||
								(x==55 && y==44 && z==66)||
								(x==66 && y==6 && z==666)||
								(x==77 && y==7 && z==777)||
								(x==77 && y==66 && z==88)||
								(x==111 && y==888 && z==222)||
								(x==333 && y==222 && z==444)||
								(x==555 && y==444 && z==666)||
								(x==777 && y==666 && z==888)
							))
				){
					// Reached by a white y on any triple, or by a white z on a listed triple,
					// since && binds tighter than ||.
					found=true;
					break;
				}
			}
			if(found==true){
				break;
			}
		}
		return found;
	}
	/**
	 * Finds the first place holding colour with a triple whose y and z also hold colour. It
	 * returns a free place next to x, else next to y, else next to z, via tokenAdjacentNullSpace.
	 * Only that first full triple is examined, so 0 means either that it had no free neighbour or
	 * that no such triple exists.
	 */
	public int listOfPlacesToCompletePairingIsFalse(String colour, Group backCircleGroup, Group frontCircleGroup) {
		int v=0;
		for(int i=0;i<backCircleGroup.getChildren().size;i++){
			Image placeImage=(Image)backCircleGroup.getChildren().get(i);
			Actor token=frontCircleGroup.hit(placeImage.getX()+22.5f, placeImage.getY()+22.5f, true);
			if(token !=null && token.getName().equals(colour)){
				for(int j=0;j<Game_PlayScreen.connectNodes.get(placeImage.getName()).size();j++){
					Vector3 vx= Game_PlayScreen.connectNodes.get(placeImage.getName()).get(j);
					int x=(int)vx.x;
					int y=(int)vx.y;
					int z=(int)vx.z;
					Image placeY=(Image)backCircleGroup.findActor(""+y);
					Actor tokenY=frontCircleGroup.hit(placeY.getX()+22.5f, placeY.getY()+22.5f, true);
					Image placeZ=(Image)backCircleGroup.findActor(""+z);
					Actor tokenZ=frontCircleGroup.hit(placeZ.getX()+22.5f, placeZ.getY()+22.5f, true);
					if(tokenY !=null && tokenY.getName().equals(colour)
							&& tokenZ !=null && tokenZ.getName().equals(colour)) {
						// tokenAdjacentNullSpace has no side effects, so calling it again to fetch
						// the value gives the same place.
						if(tokenAdjacentNullSpace(String.valueOf(x),backCircleGroup,frontCircleGroup)!=0)
						{
							v = tokenAdjacentNullSpace(String.valueOf(x),backCircleGroup,frontCircleGroup);
						}
						else if(tokenAdjacentNullSpace(String.valueOf(y),backCircleGroup,frontCircleGroup)!=0)
						{
							v = tokenAdjacentNullSpace(String.valueOf(y),backCircleGroup,frontCircleGroup);
						}
						else{
							v = tokenAdjacentNullSpace(String.valueOf(z),backCircleGroup,frontCircleGroup);
						}
						return v;
					}
				}
			}
		}
		return v;
	}
	/**
	 * Returns the first free place next to place in connectNodes order: an empty y, or an empty z
	 * of a listed triple, else 0. place must be a connectNodes key; whether place itself holds a
	 * token is not checked.
	 */
	public int tokenAdjacentNullSpace(String place, Group backCircleGroup, Group frontCircleGroup){
		int v=0;
		for(int j=0;j<Game_PlayScreen.connectNodes.get(place).size();j++){
			Vector3 vx= Game_PlayScreen.connectNodes.get(place).get(j);
			int x=(int)vx.x;
			int y=(int)vx.y;
			int z=(int)vx.z;
			
			Image placeY=(Image)backCircleGroup.findActor(""+y);
			Actor tokenY=frontCircleGroup.hit(placeY.getX()+22.5f, placeY.getY()+22.5f, true);
			Image placeZ=(Image)backCircleGroup.findActor(""+z);
			Actor tokenZ=frontCircleGroup.hit(placeZ.getX()+22.5f, placeZ.getY()+22.5f, true);
			if(tokenY==null){
				v=y;
				break;
			}
			else if(tokenZ==null &&
					((x==1 && y==8 && z==2)||
							(x==3 && y==2 && z==4)||
							(x==5 && y==4 && z==6)||
							(x==7 && y==6 && z==8)||
							(x==88 && y==8 && z==888)||
							(x==11 && y==1 && z==111)||
							(x==11 && y==88 && z==22)||
							(x==22 && y==2 && z==222)||
							(x==33 && y==3 && z==333)||
							(x==33 && y==22 && z==44)||
							(x==44 && y==4 && z==444)||
							(x==55 && y==5 && z==555)||
							(x==55 && y==44 && z==66)||
							(x==66 && y==6 && z==666)||
							(x==77 && y==7 && z==777)||
							(x==77 && y==66 && z==88)||
							(x==111 && y==888 && z==222)||
							(x==333 && y==222 && z==444)||
							(x==555 && y==444 && z==666)||
							(x==777 && y==666 && z==888)
							)
				){
				v=z;
				break;
			}
		}
		return v;
	}

	/**
	 * Scans places in child order; a spot qualifies when the scanned place and one of y or z hold
	 * colour and the other is empty. Unlike the movement checks, z here is not limited to the
	 * listed triples.
	 */
	public boolean listOfPlacesToCompletePairing(String colour, Group backCircleGroup, Group frontCircleGroup) {
		listOfPlacesForPairing= new ArrayList<Integer>();
		for(int i=0;i<backCircleGroup.getChildren().size;i++){
			Image placeImage=(Image)backCircleGroup.getChildren().get(i);
			Actor token=frontCircleGroup.hit(placeImage.getX()+22.5f, placeImage.getY()+22.5f, true);
			if(token !=null && token.getName().equals(colour)){
				for(int j=0;j<Game_PlayScreen.connectNodes.get(placeImage.getName()).size();j++){
					Vector3 vx= Game_PlayScreen.connectNodes.get(placeImage.getName()).get(j);
					int y=(int)vx.y;
					int z=(int)vx.z;
					Image placeY=(Image)backCircleGroup.findActor(""+y);
					Actor tokenY=frontCircleGroup.hit(placeY.getX()+22.5f, placeY.getY()+22.5f, true);
					Image placeZ=(Image)backCircleGroup.findActor(""+z);
					Actor tokenZ=frontCircleGroup.hit(placeZ.getX()+22.5f, placeZ.getY()+22.5f, true);

					// Collects, without duplicates, each empty place that would give colour a
					// second token on a line next to one of its own. The result is true if any was
					// found.
					if(tokenY==null && tokenZ !=null && tokenZ.getName().equals(colour)){
						// y is autoboxed and List.contains compares with equals, so duplicates are
						// caught by value.
						if(!listOfPlacesForPairing.contains(y)){
							listOfPlacesForPairing.add(y);
						}
					}
					else if(tokenY !=null && tokenY.getName().equals(colour) &&
							tokenZ==null){
						if(!listOfPlacesForPairing.contains(z)){
							listOfPlacesForPairing.add(z);
						}

					}
				}
			}
		}
		if(listOfPlacesForPairing.isEmpty())
			return false;
		else
			return true;
	}
	
	/**
	 * Moves a white token into place by touching a white neighbour's first listener and then
	 * place's listener. Triples are tried in connectNodes order; a white y qualifies on any
	 * triple, a white z only on a listed one. Returns true once a move is issued and false if no
	 * neighbour qualifies.
	 */
	public boolean moveWhiteTokenToMakePairing(String place,final Group backCircleGroup,final 
			Group frontCircleGroup,final String colour,boolean avoidParentLine){
		boolean parentLineFound=false;
		for(int j=0;j<Game_PlayScreen.connectNodes.get(place).size();j++){
			Vector3 vx= Game_PlayScreen.connectNodes.get(place).get(j);
			int x=(int)vx.x;
			int y=(int)vx.y;
			int z=(int)vx.z;
			final Image placeY=(Image)backCircleGroup.findActor(""+y);
			final Actor tokenY=frontCircleGroup.hit(placeY.getX()+22.5f, placeY.getY()+22.5f, true);
			final Image placeZ=(Image)backCircleGroup.findActor(""+z);
			final Actor tokenZ=frontCircleGroup.hit(placeZ.getX()+22.5f, placeZ.getY()+22.5f, true);
			// Taking a token from that line would empty one of its spots, so the line could not be
			// completed; a second such triple is not skipped.
			if(!(avoidParentLine && parentLineFound==false && tokenY !=null && tokenY.getName().equals("white") 
					&& tokenZ !=null &&  tokenZ.getName().equals("white"))){//The first line already made of two white tokens is skipped once.
				if(tokenY !=null && tokenY.getName().equals("white")){//Listener of tokenY
					// The token is touched before the place; the cast requires the token's first
					// listener to be a ClickListener.
					System.out.println("Y Moves For Making Pairs===================="+y+"\t"+"yTokenName has Listener======"+tokenY.getListeners());
					((ClickListener) tokenY.getListeners().get(0)).touchDown(null, 0, 0, 0, 0);
					Game_PlayScreen.backCircleListeners.get(place).touchDown(null, 0, 0, 0, 0);
					if(colour.equals("white")){
						// Only a white-completing move schedules removeToken, 0.75 s later.
						backCircleGroup.addAction(new SequenceAction(Actions.delay(0.75f),Actions.run(new Runnable(){
							@Override
							public void run() {
								removeToken(backCircleGroup, frontCircleGroup);
							}
						})));
					}
					return true;
				}
				else if(tokenZ !=null && tokenZ.getName().equals("white") &&
						((x==1 && y==8 && z==2)||
								(x==3 && y==2 && z==4)||
								(x==5 && y==4 && z==6)||
								(x==7 && y==6 && z==8)||
								(x==88 && y==8 && z==888)||
								(x==11 && y==1 && z==111)||
								(x==11 && y==88 && z==22)||
								(x==22 && y==2 && z==222)||
								(x==33 && y==3 && z==333)||
								(x==33 && y==22 && z==44)||
								(x==44 && y==4 && z==444)||
								(x==55 && y==5 && z==555)||
								(x==55 && y==44 && z==66)||
								(x==66 && y==6 && z==666)||
								(x==77 && y==7 && z==777)||
								(x==77 && y==66 && z==88)||
								(x==111 && y==888 && z==222)||
								(x==333 && y==222 && z==444)||
								(x==555 && y==444 && z==666)||
								(x==777 && y==666 && z==888)
								)
						){
							System.out.println("Z Moves For Making Pairs===================="+z+"\t"+"zTokenName has Listener======"+tokenZ.getListeners());
							((ClickListener) tokenZ.getListeners().get(0)).touchDown(null, 0, 0, 0, 0);
							Game_PlayScreen.backCircleListeners.get(place).touchDown(null, 0, 0, 0, 0);
							if(colour.equals("white")){
								backCircleGroup.addAction(new SequenceAction(Actions.delay(0.75f),Actions.run(new Runnable(){
									@Override
									public void run() {
										removeToken(backCircleGroup, frontCircleGroup);
									}
								})));
							}
							return true;
						}
			}else{
				parentLineFound=true;
				System.out.println("Parent Line Found========================================="+x+"\t"+y+"\t"+z);
			}
		}
		return false;
	}
	/**
	 * Removes a token by touching one that currently has actions. It prefers one whose place
	 * passes removeBlackTokenWhichReadyToMakePairing; otherwise it takes the first such token in
	 * child order. If no token has actions, nothing is touched.
	 */
	public void removeToken(Group backCircleGroup,Group frontCircleGroup){
		String place=null;
		for(int i=0;i<frontCircleGroup.getChildren().size;i++){
			Actor blackToken=frontCircleGroup.getChildren().get(i);
			if(blackToken.hasActions()){
				// Group.hit with touchable true returns null while the group is disabled, so
				// backCircleGroup is enabled for this lookup; afterwards front and back are set to
				// fixed values, not to the values they had before.
				frontCircleGroup.setTouchable(Touchable.disabled);
				backCircleGroup.setTouchable(Touchable.enabled);
				// A token sits at place x minus 11, so its x + 33.5 equals the place's x + 22.5
				// and the hit lands on the place beneath it.
				Actor placeUnderToken=backCircleGroup.hit(blackToken.getX()+33.5f, blackToken.getY()+33.5f, true);
				frontCircleGroup.setTouchable(Touchable.enabled);
				backCircleGroup.setTouchable(Touchable.disabled);
				// The check has no side effects, so the repeated call returns the same name; only
				// a non-null result stops the loop.
				if(removeBlackTokenWhichReadyToMakePairing(placeUnderToken.getName(), backCircleGroup, frontCircleGroup)!=null){
					place= removeBlackTokenWhichReadyToMakePairing(placeUnderToken.getName(), backCircleGroup, frontCircleGroup);
					((ClickListener) blackToken.getListeners().get(0)).touchDown(null, 0, 0, 0, 0);
					break;
				}
			}
		}
		// No token with actions stood on a qualifying place, so the first token with actions is
		// touched instead.
		if(place==null){
			for(int i=0;i<frontCircleGroup.getChildren().size;i++){
				Actor blackToken=frontCircleGroup.getChildren().get(i);
				if(blackToken.hasActions()){
					((ClickListener) blackToken.getListeners().get(0)).touchDown(null, 0, 0, 0, 0);
					break;
				}
			}
		}
	}
	
	/**
	 * Returns place itself when one of its triples has exactly one occupied spot among y and z and
	 * that token is black; otherwise returns null. Example: y black and z empty qualifies; y black
	 * and z white does not, since both spots are occupied.
	 */
	public String removeBlackTokenWhichReadyToMakePairing(String place, Group backCircleGroup, Group frontCircleGroup) {
		String black=null;
		for(int j=0;j<Game_PlayScreen.connectNodes.get(place).size();j++){
			Vector3 vx= Game_PlayScreen.connectNodes.get(place).get(j);
			int y=(int)vx.y;
			int z=(int)vx.z;
			Image placeY=(Image)backCircleGroup.findActor(""+y);
			Actor tokenY=frontCircleGroup.hit(placeY.getX()+22.5f, placeY.getY()+22.5f, true);
			Image placeZ=(Image)backCircleGroup.findActor(""+z);
			Actor tokenZ=frontCircleGroup.hit(placeZ.getX()+22.5f, placeZ.getY()+22.5f, true);
			if(((tokenY==null && tokenZ!=null)||
					(tokenY!=null && tokenZ==null))&&
					((tokenY !=null && tokenY.getName().equals("black")) ||
							(tokenZ !=null && tokenZ.getName().equals("black")))){
				black=place;
				break;
			}
		}
		return black;
	}
	
	/**
	 * For the first place holding colour that has a triple where one of y and z holds colour and
	 * the other is empty, stores the empty spot in placeForWhiteToken and returns true. z is not
	 * limited to the listed triples here. Returns false and leaves the field unchanged when
	 * nothing is found.
	 */
	public boolean checkAndReturnPlaceToCompletePairing(String colour, Group backCircleGroup, Group frontCircleGroup) {
		for(int i=0;i<backCircleGroup.getChildren().size;i++){
			Image placeImage=(Image)backCircleGroup.getChildren().get(i);
			Actor token=frontCircleGroup.hit(placeImage.getX()+22.5f, placeImage.getY()+22.5f, true);
			if(token !=null && token.getName().equals(colour)){
				for(int j=0;j<Game_PlayScreen.connectNodes.get(placeImage.getName()).size();j++){
					Vector3 vx= Game_PlayScreen.connectNodes.get(placeImage.getName()).get(j);
					int y=(int)vx.y;
					int z=(int)vx.z;
					Image placeY=(Image)backCircleGroup.findActor(""+y);
					Actor tokenY=frontCircleGroup.hit(placeY.getX()+22.5f, placeY.getY()+22.5f, true);
					Image placeZ=(Image)backCircleGroup.findActor(""+z);
					Actor tokenZ=frontCircleGroup.hit(placeZ.getX()+22.5f, placeZ.getY()+22.5f, true);
					if(tokenY==null && tokenZ !=null && tokenZ.getName().equals(colour)){
						placeForWhiteToken=y;
						return true;
					}
					else if(tokenY!=null && tokenY.getName().equals(colour)
									&& tokenZ==null){
						placeForWhiteToken=z;
						return true;
					}
				}
			}
		}
		return false;
	}
	/**
	 * Stores the y of the first triple, from the first place holding colour, whose y and z are
	 * both empty; found stops both loops. Otherwise it takes the first empty place in child order,
	 * whose name must parse as an int. On a full board the field is left as it was.
	 */
	public void checkAndReturnPlaceToCompletePairingIsFalse(String colour, Group backCircleGroup, Group frontCircleGroup) {
		boolean found=false;
		for(int i=0;i<backCircleGroup.getChildren().size;i++){
			Image placeImage=(Image)backCircleGroup.getChildren().get(i);
			Actor token=frontCircleGroup.hit(placeImage.getX()+22.5f, placeImage.getY()+22.5f, true);
			if(token !=null && token.getName().equals(colour)){
				for(int j=0;j<Game_PlayScreen.connectNodes.get(placeImage.getName()).size();j++){
					Vector3 vx= Game_PlayScreen.connectNodes.get(placeImage.getName()).get(j);
					int y=(int)vx.y;
					int z=(int)vx.z;
					Image placeY=(Image)backCircleGroup.findActor(""+y);
					Actor tokenY=frontCircleGroup.hit(placeY.getX()+22.5f, placeY.getY()+22.5f, true);
					Image placeZ=(Image)backCircleGroup.findActor(""+z);
					Actor tokenZ=frontCircleGroup.hit(placeZ.getX()+22.5f, placeZ.getY()+22.5f, true);
					if(tokenY==null && tokenZ ==null ){
						placeForWhiteToken=y;
						found=true;
						break;
					}
				}
			}
			if(found){
				break;
			}
		}
		if(!found){
			for(int i=0;i<backCircleGroup.getChildren().size;i++){
				Image placeImage=(Image)backCircleGroup.getChildren().get(i);
				Actor token=frontCircleGroup.hit(placeImage.getX()+22.5f, placeImage.getY()+22.5f, true);
				if(token ==null ){
					placeForWhiteToken=Integer.parseInt(placeImage.getName());
					break;
				}
			}
		}
	}
	/*===========================================> Robot Logic End <===========================================================*/
	
	
	/*===========================================> undo() logic Start <===============================================*/
	public void undo(final Image name,final Group backCircleGroup, final Group frontCircleGroup){
		// The undo button is dimmed and made untouchable at once, before the stacks are checked.
		name.addAction(new SequenceAction(Actions.alpha(0.5f),Actions.touchable(Touchable.disabled)));
		int r1=Game_PlayScreen.fromArraylist.size();
		int r2=Game_PlayScreen.toArraylist.size();
		// The top entries of the two lists describe the latest move; each helper pops both only
		// after its animation ends.
		if(!Game_PlayScreen.fromArraylist.isEmpty() && !Game_PlayScreen.toArraylist.isEmpty()){//means from nd to Arraylists likely to be have value.
			// A token that came from a side group goes back to the group named on top of
			// fromArraylist.
			if(Game_PlayScreen.fromArraylist.get(r1-1).equals("whitegroup")){
				// counter rises for side-group returns and board moves only; a revived token does
				// not add to it.
				counter++;
				tokenMovedFromBoardToGroup(counter,name, Game_PlayScreen.toArraylist.get(r2-1),Game_PlayScreen.whiteCircle,backCircleGroup,frontCircleGroup);
			}
			else if(Game_PlayScreen.fromArraylist.get(r1-1).equals("blackgroup")){
				counter++;
				tokenMovedFromBoardToGroup(counter,name, Game_PlayScreen.toArraylist.get(r2-1),Game_PlayScreen.blackCircle,backCircleGroup,frontCircleGroup);
			}
			else{
				// A remove group as destination means the move took a token off, so that token is
				// revived; any other destination is a board place, and the token moves back along
				// that step.
				if(Game_PlayScreen.toArraylist.get(r2-1).equals("whiteremovegroup")){
					killedTokenMakeLive(name,Game_PlayScreen.whiteRemoveGroup, backCircleGroup, frontCircleGroup);
				}
				else if(Game_PlayScreen.toArraylist.get(r2-1).equals("blackremovegroup")){
					killedTokenMakeLive(name,Game_PlayScreen.blackRemoveGroup, backCircleGroup, frontCircleGroup);
				}
				else{
					counter++;
					movesUndoOnBoard(counter,name,Game_PlayScreen.toArraylist.get(r2-1), backCircleGroup,frontCircleGroup);
				}
			}
		}
	}
	/**
	 * Moves the token on fromImage, the top of toArraylist, back to the place on top of
	 * fromArraylist, then sets playerTurn from the token's colour, pops both stacks and starts
	 * another undo while x is below 2. Example: starting from counter 0, the first step passes x =
	 * 1 and a second step follows; that one passes 2 and the chain stops.
	 */
	public void movesUndoOnBoard(final int x,final Image name,String fromImage,final Group backCircleGroup,final Group frontCircleGroup){
		Image imageName=(Image)backCircleGroup.findActor(fromImage);
		final Actor hitActor=frontCircleGroup.hit(imageName.getX()+22.5f, imageName.getY()+22.5f, true);
		Image toImage=(Image)backCircleGroup.findActor(Game_PlayScreen.fromArraylist.get(Game_PlayScreen.fromArraylist.size()-1));
		// Subtracting 11 lines the token up so that its x + 33.5 equals the place's x + 22.5, the
		// points the hit tests use.
		hitActor.addAction(new SequenceAction(Actions.moveTo(toImage.getX()-11f, toImage.getY()-11f, 0.1f), Actions.run(new Runnable() {
			@Override
			public void run() {
				if(hitActor.getName().equals("black")){
					Game_PlayScreen.playerTurn=0;
				}
				else if(hitActor.getName().equals("white")){
					Game_PlayScreen.playerTurn=1;
				}
				Game_PlayScreen.fromArraylist.remove(Game_PlayScreen.fromArraylist.size()-1);
				Game_PlayScreen.toArraylist.remove(Game_PlayScreen.toArraylist.size()-1);
				// The stacks are popped before the next undo runs, so that call reads the record
				// below.
				if (x<2) {
					undo(name,backCircleGroup,frontCircleGroup);
				}
			}
		})));

	}
	/**
	 * Sends a board token back to its side group; r1, the group's current child count, indexes the
	 * next slot in Game_Constant.whiteToken or blackToken. The token is shrunk to 33.5 before it
	 * moves.
	 */
	public void tokenMovedFromBoardToGroup(final int x,final Image name, String fromImage,final Group circleGroup,final Group backCircleGroup,final Group frontCircleGroup){
		Image imageName=(Image)backCircleGroup.findActor(fromImage);
		final Actor hitActor=frontCircleGroup.hit(imageName.getX()+22.5f, imageName.getY()+22.5f, true);
		int r1=circleGroup.getChildren().size;
		float x1 = 0, y1 = 0;
		if(circleGroup.getName().equals("whitegroup")){
			x1=Game_Constant.whiteToken[r1].x;
			y1=Game_Constant.whiteToken[r1].y;
		}
		else if(circleGroup.getName().equals("blackgroup")){
			x1=Game_Constant.blackToken[r1].x;
			y1=Game_Constant.blackToken[r1].y;
		}
		hitActor.setOrigin(33.5f, 33.5f);
		hitActor.setSize(33.5f,33.5f);
		hitActor.addAction(new SequenceAction(Actions.moveTo(x1, y1, 0.1f), Actions.run(new Runnable() {
			@Override
			public void run() {
				// addActor takes the token out of frontCircleGroup, so board hit tests no longer
				// find it.
				if(circleGroup.getName().equals("whitegroup")){
					Game_PlayScreen.whiteCircle.addActor(hitActor);
					Game_PlayScreen.playerTurn=1;
				}
				else if(circleGroup.getName().equals("blackgroup")){
					Game_PlayScreen.blackCircle.addActor(hitActor);
					Game_PlayScreen.playerTurn=0;
				}
				Game_PlayScreen.fromArraylist.remove(Game_PlayScreen.fromArraylist.size()-1);
				Game_PlayScreen.toArraylist.remove(Game_PlayScreen.toArraylist.size()-1);
				if (x<2) {
					undo(name,backCircleGroup,frontCircleGroup);
				}
			}
		})));
	}
	/**
	 * Revives the most recently removed token, the last child of removeGroup, at size 67 on the
	 * place on top of fromArraylist. It then re-adds the token to frontCircleGroup, sets
	 * playerTurn from the group's name and pops both stacks. The counter field is read directly,
	 * so the chain continues without this step counting.
	 */
	public void killedTokenMakeLive(final Image name,Group removeGroup,final Group backCircleGroup, final Group frontCircleGroup){
		final Image liveToken=(Image)removeGroup.getChildren().get(removeGroup.getChildren().size-1);
		liveToken.setSize(67,67);
		// toFront draws the token above its siblings while it moves.
		liveToken.toFront();
		Image toImage=(Image)backCircleGroup.findActor(Game_PlayScreen.fromArraylist.get(Game_PlayScreen.fromArraylist.size()-1));
		liveToken.addAction(new SequenceAction(Actions.moveTo(toImage.getX()-11f, toImage.getY()-11f, 0.1f), Actions.run(new Runnable() {
			@Override
			public void run() {
				frontCircleGroup.addActor(liveToken);
				if(removeGroup.getName().equals("whiteremovegroup")){
					Game_PlayScreen.playerTurn=1;
				}
				else if(removeGroup.getName().equals("blackremovegroup")){
					Game_PlayScreen.playerTurn=0;
				}
				Game_PlayScreen.fromArraylist.remove(Game_PlayScreen.fromArraylist.size()-1);
				Game_PlayScreen.toArraylist.remove(Game_PlayScreen.toArraylist.size()-1);
				if (counter<2) {
					undo(name,backCircleGroup,frontCircleGroup);
				}
			}
		})));
		
	}

	/*===========================================> undo() logic End <=================================================*/
}
