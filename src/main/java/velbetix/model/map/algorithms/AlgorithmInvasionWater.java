/*
 * Builds a map on an integer grid before any square exists. Random seed points (hearts) are drawn
 * far apart: the first becomes a walled house, the next two seed two water pools and the last two
 * seed dirt. Pools and dirt grow one cell at a time beside cells of their own kind, closing passes
 * fill cells that are mostly surrounded, and a cleanup pass turns thin or diagonal gaps into dirt.
 * generer runs these steps in a fixed order, because each one pops its hearts off the front of
 * listHearts. It then turns the grid into squares and places the door, stairs, sale spots, house
 * entities and trees.
 */
package velbetix.model.map.algorithms;

import java.util.ArrayList;
import java.util.Collections;

import velbetix.model.Game;
import velbetix.model.map.Map;
import velbetix.model.map.algorithms.algorithminvasion.ComparatorCoordinates;
import velbetix.model.map.algorithms.algorithminvasion.PonderatedCoordinates;
import velbetix.model.map.entities.lowerentities.Door;
import velbetix.model.map.entities.lowerentities.House;
import velbetix.model.map.entities.lowerentities.Sale;
import velbetix.model.map.entities.lowerentities.Stair;
import velbetix.model.map.entities.lowerentities.Tree;
import velbetix.model.map.square.FactorySquare;
import velbetix.model.map.square.Square;
import velbetix.model.map.square.TypeSquare;
import velbetix.model.tools.Coordinates;
import velbetix.model.tools.RandomGenerator;

public class AlgorithmInvasionWater implements Algorithm
{
    private Game game;
    private int width;
    private int height;
    /**
     * Cell codes: 0 grass, 1 dirt, 2 and 3 the two water pools, 4 house interior, 5 house wall;
     * generer maps 0, 4 and 5 to grass squares.
     */
    private int[][] txtMap;
    /**
     * Used as a queue: each generation step takes its hearts from index 0, so the step order
     * decides what each heart becomes.
     */
    private ArrayList<Coordinates> listHearts;

    /**
     * Two water hearts and two dirt hearts plus one house heart make the five points drawn in
     * heartsGeneration; waterGeneration always takes exactly two.
     */
    private int nbWaterHearts = 2;
    private int nbDirtHearts = 2;
    /**
     * Heart spacing threshold; heartsGeneration compares distances with its square, 400.
     */
    private int dMin  = 20;
    /**
     * nbExtDirt and nbExtWater count growth steps, each adding at most one cell, and nbTrees is
     * how many trees are placed.
     */
    private int nbExtDirt = 350;
    private int nbExtWater = 80;
    private int nbTrees = 60;
    /**
     * Set by houseGeneration and read by generer to place the door and the squares around it.
     */
    private Coordinates cooDoor;



    /**
     * Takes height before width; the grid starts with every cell at 0, grass.
     */
    public AlgorithmInvasionWater(Game game,int height, int width)
    {
        this.game = game;
        this.width = width;
        this.height = height;
        listHearts = new ArrayList<>();
        txtMap = new int[height][width];
        for(int line = 0; line< height; line++)
        {
            for(int column = 0; column <width; column++)
            {
                this.txtMap[line][column] = 0;
            }
        }
    }

    /**
     * Returns 1 when the cell is inside the grid and equals valueRef, else 0. Summing it over the
     * neighbours counts matches, and off-grid cells count as non-matching.
     */
    private int getValue(int[][] values, int line, int column, int valueRef)
    {
        int res = 0;

        if(line < height && line>=0 && column < width && column >=0)
        {
            if(values[line][column] == valueRef)
                res = 1;
        }

        return res;
    }

    private void houseGeneration()
    {

        Coordinates coo = listHearts.get(0);
        listHearts.remove(0);
        cooDoor = new Coordinates(coo.getLine() + 2, coo.getColumn() + 1);

        for(int line = coo.getLine() - 3; line <= coo.getLine() + 4; line++)
        {
            for(int column = coo.getColumn()- 5; column <= coo.getColumn() + 5; column++)
            {
                // The outer ring of the 8 by 11 block becomes wall code 5 and the rest interior
                // code 4. The heart bounds in heartsGeneration keep the whole block on the grid.
                if(line == coo.getLine() - 3 || line == coo.getLine() + 4 || column == coo.getColumn() - 5 || column == coo.getColumn() + 5)
                    this.txtMap[line][column] = 5;
                else
                    this.txtMap[line][column] = 4;
            }
        }
    }

    private void waterGeneration()
    {
        //SOURCE 2
        for(int i = 2; i <= 3; i++)
        {
            Coordinates coo = listHearts.get(0);
            listHearts.remove(0);

            // Hearts 1 and 2 become pools 2 and 3, overwriting whatever code their cells hold.
            this.txtMap[coo.getLine()][coo.getColumn()] = i;
        }



        for(int i = 0; i< this.nbExtWater; i++)
        {
            // Each step picks one of the two pools at random, so growth is split between them by
            // chance.
            int numPool = RandomGenerator.nextInt(2) + 2;
            ArrayList<PonderatedCoordinates> list = new ArrayList<>();
            for(int line = 0; line< height; line++)
            {
                for(int column = 0; column <width; column++)
                {
                    // Only grass cells can be claimed; pond counts how many of their four
                    // neighbours already belong to this pool, from 1 to 4.
                    if(this.txtMap[line][column] == 0)
                    {
                        int pond = 0;
                        pond += getValue(this.txtMap, line - 1, column, numPool);
                        pond += getValue(this.txtMap, line + 1, column, numPool);
                        pond += getValue(this.txtMap, line, column - 1, numPool);
                        pond += getValue(this.txtMap, line, column + 1, numPool);
                        if(pond > 0)
                            list.add(new PonderatedCoordinates(new Coordinates(line, column), pond));
                    }
                }
            }

            // The random swaps before the stable sort leave cells the comparator ties on in random
            // order.
            for(int j = 0; j<1000;j++)
                Collections.swap(list, RandomGenerator.nextInt(list.size()),RandomGenerator.nextInt(list.size()));

            Collections.sort(list, new ComparatorCoordinates());

            if(!list.isEmpty())
            {
                // Picks from the first half of the sorted list: with 9 candidates, nextInt(5)
                // selects an index from 0 to 4.
                Coordinates coordinate = list.get(RandomGenerator.nextInt(list.size() / 2 + 1)).getCoordinates();
                this.txtMap[coordinate.getLine()][coordinate.getColumn()] = numPool;
            }
        }


        // Fill pass: a grass cell with three or four neighbours in one pool joins that pool. It
        // repeats until a full scan changes nothing, which closes one-cell notches and holes.
        boolean end = false;
        while(!end)
        {
            end = true;
            for(int line = 0; line< height; line++)
            {
                for(int column = 0; column <width; column++)
                {
                    if(this.txtMap[line][column] == 0)
                    {
                        for(int numPool = 2; numPool <= 3; numPool++)
                        {
                            int pond = 0;
                            pond += getValue(this.txtMap, line - 1, column, numPool);
                            pond += getValue(this.txtMap, line + 1, column, numPool);
                            pond += getValue(this.txtMap, line, column - 1, numPool);
                            pond += getValue(this.txtMap, line, column + 1, numPool);
                            if(pond > 2)
                            {
                                this.txtMap[line][column] = numPool;
                                end = false;
                            }
                        }
                    }
                }
            }
        }


    }

    private void dirtGeneration()
    {

        for(int i = 0; i< this.nbDirtHearts; i++)
        {
            Coordinates coo = listHearts.get(0);
            listHearts.remove(0);

            // A dirt heart that lands on water or on the house is dropped, so dirt may start from
            // fewer than two hearts.
            if(this.txtMap[coo.getLine()][coo.getColumn()] == 0)
                this.txtMap[coo.getLine()][coo.getColumn()] = 1;
        }

        for(int i = 0; i< this.nbExtDirt; i++)
        {
            ArrayList<PonderatedCoordinates> list = new ArrayList<>();
            for(int line = 0; line< height; line++)
            {
                for(int column = 0; column <width; column++)
                {
                    if(this.txtMap[line][column] == 0)
                    {
                        int pond = 0;
                        pond += getValue(this.txtMap, line - 1, column, 1);
                        pond += getValue(this.txtMap, line + 1, column, 1);
                        pond += getValue(this.txtMap, line, column - 1, 1);
                        pond += getValue(this.txtMap, line, column +1, 1);
                        if(pond > 0)
                            list.add(new PonderatedCoordinates(new Coordinates(line, column), pond));
                    }
                }
            }

            for(int j = 0; j<1000;j++)
                Collections.swap(list, RandomGenerator.nextInt(list.size()),RandomGenerator.nextInt(list.size()));

            Collections.sort(list, new ComparatorCoordinates());

            if(!list.isEmpty())
            {
                Coordinates coordinate = list.get(RandomGenerator.nextInt(list.size() / 2 + 1)).getCoordinates();
                this.txtMap[coordinate.getLine()][coordinate.getColumn()] = 1;
            }

            // Halfway through, at step 175, every grass cell touching a pool becomes dirt. This
            // gives each pond a dirt rim that later growth can spread from.
            if(i == this.nbExtDirt / 2)
            {
                for(int line = 0; line< height; line++)
                {
                    for(int column = 0; column <width; column++)
                    {
                        if(this.txtMap[line][column] == 0)
                        {
                            for(int numPool = 2; numPool <= 3; numPool++)
                            {
                                int pond = 0;
                                pond += getValue(this.txtMap, line - 1, column, numPool);
                                pond += getValue(this.txtMap, line + 1, column, numPool);
                                pond += getValue(this.txtMap, line, column - 1, numPool);
                                pond += getValue(this.txtMap, line, column + 1, numPool);
                                if(pond > 0)
                                {
                                    this.txtMap[line][column] = 1;
                                }
                            }
                        }
                    }
                }
            }
        }


        // The same closing pass as for water, with dirt; it stops once a scan makes no change.
        boolean end = false;
        while(!end)
        {
            end = true;
            for(int line = 0; line< height; line++)
            {
                for(int column = 0; column <width; column++)
                {
                    if(this.txtMap[line][column] == 0)
                    {
                        int pond = 0;
                        pond += getValue(this.txtMap, line - 1, column, 1);
                        pond += getValue(this.txtMap, line + 1, column, 1);
                        pond += getValue(this.txtMap, line, column - 1, 1);
                        pond += getValue(this.txtMap, line, column + 1, 1);
                        if(pond > 2)
                        {
                            this.txtMap[line][column] = 1;
                            end = false;
                        }
                    }
                }
            }
        }

    }

    private void heartsGeneration()
    {
        boolean end = false;
        while(!end)
        {
            this.listHearts.clear();
            // Only the first four points enter the spacing check below, so the fifth point, the
            // second dirt heart, may lie anywhere.
            for(int i = 0; i< nbWaterHearts + nbDirtHearts + 1; i++)
            {
                this.listHearts.add(new Coordinates(RandomGenerator.nextInt(this.height),RandomGenerator.nextInt(this.width)));
            }

            int distmin = -1;
            for(int i = 0; i<nbWaterHearts+nbDirtHearts; i++)
            {
                for(int j = i+1; j<nbWaterHearts+nbDirtHearts; j++)
                {
                    int dist = this.listHearts.get(i).distance(this.listHearts.get(j));
                    // distmin keeps the smallest distance between any two of those four points; -1
                    // means it is not yet set.
                    if(distmin == -1 || distmin > dist)
                        distmin = dist;
                }
            }

            if(distmin > dMin*dMin && this.listHearts.get(0).getLine() -9 > 0 && this.listHearts.get(0).getLine()+4 < height && this.listHearts.get(0).getColumn() + 5 < width && this.listHearts.get(0).getColumn() -5 > 0)
                end = true;
        }
    }

    private void removeInvalideTiles()
    {
        boolean end = false;
        while(!end)
        {
            end = true;
            for(int line = 0; line< height; line++)
            {
                for(int column = 0; column <width; column++)
                {
                    // Only grass and water cells are rewritten, so house codes 4 and 5 stay
                    // intact.
                    if(this.txtMap[line][column] == 0 || this.txtMap[line][column] == 2 || this.txtMap[line][column]== 3)
                    {
                        int L = getValue(this.txtMap, line, column-1, 1);
                        int R = getValue(this.txtMap, line, column+1, 1);
                        int T = getValue(this.txtMap, line-1, column, 1);
                        int B = getValue(this.txtMap, line+1, column, 1);

                        int TL = getValue(this.txtMap, line-1, column-1, 1);
                        int TR = getValue(this.txtMap, line-1, column+1, 1);
                        int BL = getValue(this.txtMap, line+1, column-1, 1);
                        int BR = getValue(this.txtMap, line+1, column+1, 1);

                        // A cell becomes dirt when three or four orthogonal neighbours are dirt,
                        // when dirt sits on both sides along one axis only, or when it touches
                        // dirt only at two opposite corners. For example, grass with dirt to its
                        // left and right and none above or below is filled.
                        if(L + R + T + B >= 3)
                        {
                            this.txtMap[line][column] = 1;
                        }else
                        if(L + R == 2 && B + T == 0)
                        {
                            this.txtMap[line][column] = 1;
                        }else
                        if(L + R == 0 && B + T== 2)
                        {
                            this.txtMap[line][column] = 1;
                        }else
                        if(L + R + T + B == 0 && TL+BR == 2)
                        {
                            this.txtMap[line][column] = 1;
                        }else
                        if(L + R + T + B == 0 && BL+TR == 2)
                        {
                            this.txtMap[line][column] = 1;
                        }

                        // Only non-dirt cells enter this branch, so a 1 here means this cell was
                        // just changed. Another pass is then needed to catch the cells it now
                        // affects.
                        if(this.txtMap[line][column] == 1)
                            end = false;

                    }
                }
            }
        }
    }


    @Override
    public Map generer()
    {
        // Each step pops its hearts from the front of listHearts. The house is drawn before the
        // pools and the dirt, so their growth, which only claims code 0, stays outside it.
        heartsGeneration();
        houseGeneration();
        waterGeneration();
        dirtGeneration();
        removeInvalideTiles();


        Map map = new Map(this.game);

        for(int line = 0; line< height; line++)
        {
            for(int column = 0; column <width; column++)
            {
                Square newSquare = null;

                // Every code the steps write is between 0 and 5, so every cell gets a square and
                // the map ends up height by width.
                switch(this.txtMap[line][column])
                {
                    case 0 : newSquare = FactorySquare.creat(TypeSquare.GRASS, new Coordinates(line,column));
                        break;

                    case 1 : newSquare = FactorySquare.creat(TypeSquare.DIRT, new Coordinates(line,column));
                        break;

                    case 2 : newSquare = FactorySquare.creat(TypeSquare.WATER, new Coordinates(line,column));
                        break;
                    case 3 : newSquare = FactorySquare.creat(TypeSquare.WATER, new Coordinates(line,column));
                        break;
                    case 4 : newSquare = FactorySquare.creat(TypeSquare.GRASS, new Coordinates(line,column));
                        break;
                    case 5 : newSquare = FactorySquare.creat(TypeSquare.GRASS, new Coordinates(line,column));
                        break;
                }

                if(newSquare != null)
                    map.addSquare(new Coordinates(line,column), newSquare);
            }
        }

        //PUT DOOR AND STAIRS HOUSES
        Door door = new Door(map.getSquare(cooDoor.getLine(), cooDoor.getColumn()));
        // Stairs fill the cells left and right of the door and the three below it. Two sale
        // squares go two lines down, three and four columns left. With the door at (22, 21) the
        // sales are (24, 18) and (24, 17), on the house's bottom wall.
        map.getSquare(cooDoor.getLine(), cooDoor.getColumn()).setEntity(door);

        map.getSquare(cooDoor.getLine(), cooDoor.getColumn()-1).setEntity(new Stair(map.getSquare(cooDoor.getLine(), cooDoor.getColumn()-1),door));
        map.getSquare(cooDoor.getLine(), cooDoor.getColumn()+1).setEntity(new Stair(map.getSquare(cooDoor.getLine(), cooDoor.getColumn()+1),door));
        map.getSquare(cooDoor.getLine()+1, cooDoor.getColumn()-1).setEntity(new Stair(map.getSquare(cooDoor.getLine()+1, cooDoor.getColumn()-1),door));
        map.getSquare(cooDoor.getLine()+1, cooDoor.getColumn()).setEntity(new Stair(map.getSquare(cooDoor.getLine()+1, cooDoor.getColumn()),door));
        map.getSquare(cooDoor.getLine()+1, cooDoor.getColumn()+1).setEntity(new Stair(map.getSquare(cooDoor.getLine()+1, cooDoor.getColumn()+1),door));

        map.getSquare(cooDoor.getLine()+2, cooDoor.getColumn()-3).setEntity(new Sale(map.getSquare(cooDoor.getLine()+2, cooDoor.getColumn()-3),door));
        map.getSquare(cooDoor.getLine()+2, cooDoor.getColumn()-4).setEntity(new Sale(map.getSquare(cooDoor.getLine()+2, cooDoor.getColumn()-4),door));

        for(int line = 0; line < this.height; line++)
        {
            for(int column = 0; column < this.width; column++)
            {
                // Interior cells get House entities only after the door, stairs and sales are
                // placed, so those squares keep their own entities; wall cells get none.
                if(this.txtMap[line][column] == 4 && map.getSquare(line,column).getEntity() == null)
                    map.getSquare(line,column).setEntity(new House( map.getSquare(line,column),door));
            }
        }

        //PUT TREES
        ArrayList<Coordinates> candidatsList = new ArrayList<>();
        // The margin keeps the 3 by 3 check on the grid. A candidate needs no entity at its centre,
        // a centre off the house edge, and nine grass squares.
        for(int line = 2; line< height - 2; line++)
        {
            for(int column = 2; column <width-2; column++)
            {
                // The code 5 test is needed because wall cells are grass squares with no entity
                // and would otherwise pass.
                if(map.getSquare(line, column).getEntity() == null && this.txtMap[line][column] != 5 &&
                        map.getSquare(line, column - 1).getType() == TypeSquare.GRASS &&
                        map.getSquare(line-1, column - 1).getType() == TypeSquare.GRASS &&
                        map.getSquare(line+1, column - 1).getType() == TypeSquare.GRASS &&
                        map.getSquare(line, column).getType() == TypeSquare.GRASS &&
                        map.getSquare(line-1, column).getType() == TypeSquare.GRASS &&
                        map.getSquare(line+1, column).getType() == TypeSquare.GRASS &&
                        map.getSquare(line, column + 1).getType() == TypeSquare.GRASS &&
                        map.getSquare(line - 1, column + 1).getType() == TypeSquare.GRASS &&
                        map.getSquare(line + 1, column + 1).getType() == TypeSquare.GRASS)
                {
                    candidatsList.add(new Coordinates(line,column));
                }
            }
        }

        // Each place swaps with a random one at or before it, so every order is as likely.
        for(int j = candidatsList.size() - 1; j > 0; j--)
            Collections.swap(candidatsList, j, RandomGenerator.nextInt(j + 1));

        // Candidates are checked before any tree is placed, so trees can stand on neighbouring
        // squares. Each tree takes a different candidate from the front of the shuffled list.
        for(int i = 0; i< this.nbTrees; i++)
        {
            Coordinates coo = candidatsList.get(i);
            map.getSquare(coo.getLine(), coo.getColumn()).setEntity(new Tree(map.getSquare(coo.getLine(), coo.getColumn()), this.game));
        }

        return map;
    }
}
