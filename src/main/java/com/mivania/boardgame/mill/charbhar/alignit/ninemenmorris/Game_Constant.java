/*
 * Holds the fixed screen positions and the row table for a 24-point mill board. coordinates gives
 * the point for each board index. The four token arrays give 12 positions each, laid out as two
 * rows of six. connectingNodes lists, for each index, every row of three that passes through it.
 * All of these are shared static arrays; connectingNodes stays null until an instance calls
 * connectingNodes(), and each call rebuilds it.
 */
package com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;

public class Game_Constant {

    /**
     * Indices 0-7 walk the outer ring, 8-15 the middle ring and 16-23 the inner ring, each in the
     * same order: corner, side midpoint, corner and so on around the ring. So even indices in
     * every ring are corners and odd ones are midpoints. Index i and i+8 sit on the same side,
     * e.g. index 1 at (339.5,357.5) and index 9 at (339.5,451.5) share x.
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
     * Two rows of six, at y 195 and 151.5, with x rising from 185 to 402.5 in steps of 43.5; index
     * k and k+6 share x.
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
     * Same 43.5 spacing as blackToken but to its right, with x falling from 671.5 to 454 in each
     * row, so filling from index 0 moves toward blackToken.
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
     * Two rows of six at y 1050.5 then 1094, with x falling from 501.5 to 284 in steps of 43.5.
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
     * Lies left of whiteToken with x rising from 15 to 232.5; its first six entries use y 1094,
     * whereas whiteToken starts at 1050.5.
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
     * Builds the row table, indexed like coordinates, but the labels inside each Vector3 are not
     * index numbers. Outer-ring index 0 is labelled 8 and indices 1-7 keep their own number.
     * Middle-ring index 8+p writes p's label twice (8 -> 88, 9 -> 11), and inner-ring index 16+p
     * writes it three times (16 -> 888, 17 -> 111). A caller must map a label back to an index
     * before using coordinates. This instance method writes a static field, so some instance must
     * call it before any reader touches the array.
     */
    public void connectingNodes(){
        //array of arraylist index numnber wise
        connectingNodes = new ArrayList[24];
        // Every slot gets its own empty list, so the adds below never hit a null.
        for(int i =0;i<24;i++){
            connectingNodes[i] = new ArrayList<Vector3>();
        }

        // Corner rows put the adjacent node first and the far node second: label 7 is index 7,
        // next to index 0, and label 6 is index 6, the other end of that side.
        connectingNodes[0].add(new Vector3(8,7,6));//8 is the node itself and 7,6 are the other nodes in a row
        // Corners in this table also get a third row across the rings, joining the same corner in
        // all three rings: labels 8, 88 and 888 are indices 0, 8 and 16. So every even index has
        // three rows and every odd index has two.
        connectingNodes[0].add(new Vector3(8,88,888));// 88,888 are the other nodes in another row
        connectingNodes[0].add(new Vector3(8,1,2));

        // A midpoint sits in the middle of its side, so y and z are its two neighbours (8 and 2).
        // Its second row runs across the rings through indices 1, 9 and 17.
        connectingNodes[1].add(new Vector3(1,8,2));
        connectingNodes[1].add(new Vector3(1,11,111));

        connectingNodes[2].add(new Vector3(2,1,8));
        connectingNodes[2].add(new Vector3(2,22,222));
        connectingNodes[2].add(new Vector3(2,3,4));

        connectingNodes[3].add(new Vector3(3,2,4));
        connectingNodes[3].add(new Vector3(3,33,333));

        connectingNodes[4].add(new Vector3(4,3,2));
        connectingNodes[4].add(new Vector3(4,44,444));
        connectingNodes[4].add(new Vector3(4,5,6));

        connectingNodes[5].add(new Vector3(5,4,6));
        connectingNodes[5].add(new Vector3(5,55,555));

        connectingNodes[6].add(new Vector3(6,5,4));
        connectingNodes[6].add(new Vector3(6,66,666));
        connectingNodes[6].add(new Vector3(6,7,8));

        connectingNodes[7].add(new Vector3(7,6,8));
        connectingNodes[7].add(new Vector3(7,77,777));

        // Labels 77 and 66 are indices 15 and 14. In the cross row on the next line, 88 sits
        // between 8 and 888, so there both y and z are neighbours rather than near and far.
        connectingNodes[8].add(new Vector3(88,77,66));
        connectingNodes[8].add(new Vector3(88,8,888));
        connectingNodes[8].add(new Vector3(88,11,22));

        connectingNodes[9].add(new Vector3(11,88,22));
        connectingNodes[9].add(new Vector3(11,1,111));

        connectingNodes[10].add(new Vector3(22,11,88));
        connectingNodes[10].add(new Vector3(22,2,222));
        connectingNodes[10].add(new Vector3(22,33,44));

        connectingNodes[11].add(new Vector3(33,22,44));
        connectingNodes[11].add(new Vector3(33,3,333));

        connectingNodes[12].add(new Vector3(44,33,22));
        connectingNodes[12].add(new Vector3(44,4,444));
        connectingNodes[12].add(new Vector3(44,55,66));

        connectingNodes[13].add(new Vector3(55,44,66));
        connectingNodes[13].add(new Vector3(55,5,555));

        connectingNodes[14].add(new Vector3(66,55,44));
        connectingNodes[14].add(new Vector3(66,6,666));
        connectingNodes[14].add(new Vector3(66,77,88));

        connectingNodes[15].add(new Vector3(77,66,88));
        connectingNodes[15].add(new Vector3(77,7,777));

        connectingNodes[16].add(new Vector3(888,777,666));
        // In the inner ring the cross row lists the middle-ring node before the outer one. y is
        // therefore always the node adjacent to x, as in 8-88-888 and 88-8-888.
        connectingNodes[16].add(new Vector3(888,88,8));
        connectingNodes[16].add(new Vector3(888,111,222));

        connectingNodes[17].add(new Vector3(111,888,222));
        connectingNodes[17].add(new Vector3(111,11,1));

        connectingNodes[18].add(new Vector3(222,111,888));
        connectingNodes[18].add(new Vector3(222,22,2));
        connectingNodes[18].add(new Vector3(222,333,444));

        connectingNodes[19].add(new Vector3(333,222,444));
        connectingNodes[19].add(new Vector3(333,33,3));

        connectingNodes[20].add(new Vector3(444,333,222));
        connectingNodes[20].add(new Vector3(444,44,4));
        connectingNodes[20].add(new Vector3(444,555,666));

        connectingNodes[21].add(new Vector3(555,444,666));
        connectingNodes[21].add(new Vector3(555,55,5));

        connectingNodes[22].add(new Vector3(666,555,444));
        connectingNodes[22].add(new Vector3(666,66,6));
        connectingNodes[22].add(new Vector3(666,777,888));

        // Closes the inner ring: label 777 at index 23 pairs with 666 and 888, i.e. indices 22 and
        // 16, wrapping from the end of the ring back to its start.
        connectingNodes[23].add(new Vector3(777,666,888));
        connectingNodes[23].add(new Vector3(777,77,7));

    }

}
