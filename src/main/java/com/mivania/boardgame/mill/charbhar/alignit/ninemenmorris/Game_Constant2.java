/*
 * Holds the same board positions and token slots as Game_Constant, with a row table that leaves
 * out the rows crossing the rings through corners. Each of the 24 nodes therefore has exactly two
 * rows. A corner gets the two ring sides meeting there, and a midpoint gets its ring side plus the
 * row across the rings. The static connectingNodes stays null until an instance calls
 * connectingNodes(), and each call replaces it.
 */
package com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;

public class Game_Constant2 {

    /**
     * Identical to Game_Constant.coordinates, so the same index order and label scheme apply.
     */
    public static     Vector2[] coordinates = {
            new Vector2(71.5f,357.5f),
            new Vector2(339.5f,357.5f),
            new Vector2(601.5f,357.5f),
            new Vector2(601.5f,621.5f),
            new Vector2(601.5f,883.5f),
            new Vector2(339.5f,883.5f),
            new Vector2(71.5f,883.5f),
            new Vector2(71.5f,621.5f),

            new Vector2(167.5f,451.5f),
            new Vector2(339.5f,451.5f),
            new Vector2(511.5f,451.5f),
            new Vector2(511.5f,621.5f),
            new Vector2(511.5f,795.5f),
            new Vector2(339.5f,795.5f),
            new Vector2(167.5f,795.5f),
            new Vector2(167.5f,621.5f),

            new Vector2(253.5f,535.5f),
            new Vector2(339.5f,535.5f),
            new Vector2(427.5f,535.5f),
            new Vector2(427.5f,621.5f),
            new Vector2(427.5f,709.5f),
            new Vector2(339.5f,709.5f),
            new Vector2(249.5f,709.5f),
            new Vector2(249.5f,621.5f)
    };

    /**
     * Same values as Game_Constant.blackToken: two rows of six, 43.5 apart, where index k and k+6
     * share x.
     */
    public static     Vector2[] blackToken = {
            new Vector2(185,  195),
            new Vector2(228.5f,195),
            new Vector2(272,  195),
            new Vector2(315.5f,195),
            new Vector2(359,  195),
            new Vector2(402.5f,195),
            new Vector2(185,  151.5f),
            new Vector2(228.5f,151.5f),
            new Vector2(272,  151.5f),
            new Vector2(315.5f,151.5f),
            new Vector2(359,  151.5f),
            new Vector2(402.5f,151.5f)
    };

    /**
     * Matches Game_Constant.blackRemovedToken, with x falling from 671.5 to 454 so that it fills
     * toward blackToken.
     */
    public static     Vector2[] blackRemovedToken = {

            new Vector2(671.5f,195),
            new Vector2(628,  195),
            new Vector2(584.5f,195),
            new Vector2(541,   195),
            new Vector2(497.5f,195),
            new Vector2(454,  195),

            new Vector2(671.5f,151.5f),
            new Vector2(628,  151.5f),
            new Vector2(584.5f,151.5f),
            new Vector2(541,   151.5f),
            new Vector2(497.5f,151.5f),
            new Vector2(454,  151.5f)
    };

    /**
     * Matches Game_Constant.whiteToken: x falls from 501.5 to 284 in each of the rows at 1050.5
     * and 1094.
     */
    public static   Vector2[] whiteToken = {
            new Vector2(501.5f,1050.5f),
            new Vector2(458,   1050.5f),
            new Vector2(414.5f,1050.5f),
            new Vector2(371,  1050.5f),
            new Vector2(327.5f,1050.5f),
            new Vector2(284,  1050.5f),
            new Vector2(501.5f,1094),
            new Vector2(458,   1094),
            new Vector2(414.5f,1094),
            new Vector2(371,   1094),
            new Vector2(327.5f,1094),
            new Vector2(284,   1094)
    };

    /**
     * Matches Game_Constant.whiteRemovedToken; its first row is at y 1094, the reverse of
     * whiteToken's row order.
     */
    public static   Vector2[] whiteRemovedToken = {
            new Vector2(15,   1094),
            new Vector2(58.5f,1094),
            new Vector2(102,  1094),
            new Vector2(145.5f,1094),
            new Vector2(189,  1094),
            new Vector2(232.5f,1094),
            new Vector2(15,   1050.5f),
            new Vector2(58.5f,1050.5f),
            new Vector2(102,  1050.5f),
            new Vector2(145.5f,1050.5f),
            new Vector2(189,    1050.5f),
            new Vector2(232.5f,1050.5f)
    };

    //for each node, the rows through it: x is the node's label, y and z the other nodes in that row
    public static  ArrayList<Vector3>[] connectingNodes;
    /**
     * Uses the same label scheme as Game_Constant: index 0 is label 8, index 8+p writes p's label
     * twice and 16+p three times, so index 17 is 111. Game_Constant2.connectingNodes is a separate
     * static field from Game_Constant.connectingNodes, so calling one class's method does not fill
     * the other's table.
     */
    public void connectingNodes(){
        //array of arraylist index numnber wise
        connectingNodes = new ArrayList[24];
        // Every slot must hold a list before the adds below run.
        for(int i =0;i<24;i++){
            connectingNodes[i] = new ArrayList<Vector3>();
        }

        // y is the neighbour along the side and z the far corner: labels 7 and 6 are indices 7 and
        // 6.
        connectingNodes[0].add(new Vector3(8,7,6));//8 is the node itself and 7,6 are the other nodes in a row
        // A corner has only two rows here, with no 8-88-888 row, so it forms a row only along its
        // ring's sides.
        connectingNodes[0].add(new Vector3(8,1,2));

        connectingNodes[1].add(new Vector3(1,8,2));
        // A midpoint keeps its row across the rings, 1-11-111, i.e. indices 1, 9 and 17.
        connectingNodes[1].add(new Vector3(1,11,111));

        connectingNodes[2].add(new Vector3(2,1,8));
        connectingNodes[2].add(new Vector3(2,3,4));

        connectingNodes[3].add(new Vector3(3,2,4));
        connectingNodes[3].add(new Vector3(3,33,333));

        connectingNodes[4].add(new Vector3(4,3,2));
        connectingNodes[4].add(new Vector3(4,5,6));

        connectingNodes[5].add(new Vector3(5,4,6));
        connectingNodes[5].add(new Vector3(5,55,555));

        connectingNodes[6].add(new Vector3(6,5,4));
        connectingNodes[6].add(new Vector3(6,7,8));

        connectingNodes[7].add(new Vector3(7,6,8));
        connectingNodes[7].add(new Vector3(7,77,777));

        // Middle ring: index 8 (label 88) has rows to 77 and 66 (indices 15 and 14) and to 11 and
        // 22 (indices 9 and 10).
        connectingNodes[8].add(new Vector3(88,77,66));
        connectingNodes[8].add(new Vector3(88,11,22));

        connectingNodes[9].add(new Vector3(11,88,22));
        connectingNodes[9].add(new Vector3(11,1,111));

        connectingNodes[10].add(new Vector3(22,11,88));
        connectingNodes[10].add(new Vector3(22,33,44));

        connectingNodes[11].add(new Vector3(33,22,44));
        connectingNodes[11].add(new Vector3(33,3,333));

        connectingNodes[12].add(new Vector3(44,33,22));
        connectingNodes[12].add(new Vector3(44,55,66));

        connectingNodes[13].add(new Vector3(55,44,66));
        connectingNodes[13].add(new Vector3(55,5,555));

        connectingNodes[14].add(new Vector3(66,55,44));
        connectingNodes[14].add(new Vector3(66,77,88));

        connectingNodes[15].add(new Vector3(77,66,88));
        connectingNodes[15].add(new Vector3(77,7,777));

        // Inner-ring entries follow the same pattern with three-digit labels; 777 and 666 are
        // indices 23 and 22.
        connectingNodes[16].add(new Vector3(888,777,666));
        connectingNodes[16].add(new Vector3(888,111,222));

        connectingNodes[17].add(new Vector3(111,888,222));
        connectingNodes[17].add(new Vector3(111,11,1));

        connectingNodes[18].add(new Vector3(222,111,888));
        connectingNodes[18].add(new Vector3(222,333,444));

        connectingNodes[19].add(new Vector3(333,222,444));
        connectingNodes[19].add(new Vector3(333,33,3));

        connectingNodes[20].add(new Vector3(444,333,222));
        connectingNodes[20].add(new Vector3(444,555,666));

        connectingNodes[21].add(new Vector3(555,444,666));
        connectingNodes[21].add(new Vector3(555,55,5));

        connectingNodes[22].add(new Vector3(666,555,444));
        connectingNodes[22].add(new Vector3(666,777,888));

        // Wraps the inner ring: label 777 at index 23 lies between 666 (index 22) and 888 (index
        // 16).
        connectingNodes[23].add(new Vector3(777,666,888));
        connectingNodes[23].add(new Vector3(777,77,7));

    }

}
