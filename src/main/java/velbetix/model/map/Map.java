/*
 * Holds the grid of squares keyed by coordinates, plus the chickens, and runs the nightly updates
 * that Game calls in order: advancing entities a day, clearing watered flags, laying eggs and
 * turning active egg processors into mayonnaise. Width and height are never set directly; they
 * grow as squares are added. The full-grid scans in addChicken, toString and EggString expect a
 * square at every cell inside those bounds. Chickens move on each tick, new chickens are announced
 * to observers, and chicken and egg positions are written as pipe-separated strings for network
 * requests.
 */
package velbetix.model.map;

import java.util.ArrayList;
import java.util.HashMap;

import velbetix.controlers.observers.Subject;
import velbetix.exceptions.exceptionsbuysell.ExceptionNoMorePlaceForChicken;
import velbetix.model.Game;
import velbetix.model.map.entities.TypeEntity;
import velbetix.model.map.entities.lowerentities.Egg;
import velbetix.model.map.entities.upperentities.Chicken;
import velbetix.model.map.resources.TypeResource;
import velbetix.model.map.square.Square;
import velbetix.model.tools.Coordinates;
import velbetix.model.tools.RandomGenerator;

public class Map extends Subject
{
    private HashMap<Coordinates, Square> squares;
    private int width;
    private int heigth;

	private ArrayList<Chicken> chickens;

    private Game game;
	
	public Map(Game game)
	{
	    squares = new HashMap<>();
	    width = 0;
	    heigth = 0;
	    chickens = new ArrayList<>();
	    this.game = game;
	}

	public void addSquare(Coordinates coordinates, Square square) 
	{
		this.squares.put(coordinates, square);
        // Each dimension tracks the largest index plus one, so adding (4, 9) to an empty map gives
        // width 10 and height 5.
        if(coordinates.getColumn() +1	> this.width) this.width = coordinates.getColumn()+1;
        if(coordinates.getLine() +1> this.heigth) this.heigth = coordinates.getLine()+1;
	}
	
	public int getWidth() 
	{
		return this.width;
	}
	
	public int getHeigth() 
	{
		return this.heigth;
	}
	
	public Square getSquare(int line, int column)
	{
		// Returns null for cells off the grid, which the null test in chickenEvolution relies on
		// near the edges.
		return squares.get(new Coordinates(line, column));
	}

	public void entityEvolution()
    {
        for(Square square : squares.values())
        {
            if(square.getEntity() != null)
            {
                square.getEntity().nextDay();
            }
        }
    }

    public void squareEvolution()
    {
        for(Square square : squares.values())
        {
            square.setWatered(false);
        }
    }

    public void chickenEvolution()
    {
        for(Chicken chicken : chickens)
        {
            // Each chicken tries for one or two eggs in the 5 by 5 block centred on it. A cell
            // qualifies only if it exists, has an accessible type and holds no entity.
            int nbEgg = RandomGenerator.nextInt(2)+1;
            ArrayList<Square> squareEmpty = new ArrayList<>();

            for(int line = chicken.getCordinates().getLine() - 2; line <= chicken.getCordinates().getLine() + 2; line++)
            {
                for(int column = chicken.getCordinates().getColumn() - 2; column <= chicken.getCordinates().getColumn() + 2; column++)
                {
                    if(getSquare(line, column) != null && getSquare(line, column).isTypeAccessible() && getSquare(line, column).getEntity() == null)
                        squareEmpty.add(getSquare(line, column));
                }
            }

            for(int i = 0; i<nbEgg; i++)
            {
                if(!squareEmpty.isEmpty())
                {
                    Square squareEgg = squareEmpty.get(RandomGenerator.nextInt(squareEmpty.size()));
                    // Removing the chosen square keeps two eggs off the same square. When there
                    // are fewer free squares than eggs, the extra eggs are not laid.
                    squareEmpty.remove(squareEgg);
                    squareEgg.setEntity(new Egg(squareEgg, game));
                }
            }
        }
    }

    public void eggProcessorEvolution()
    {
        for(Square square : squares.values())
        {
            if(square.getEntity() != null && square.getEntity().getType() == TypeEntity.EGGPROCESSOR && square.getEntity().isActive())
            {
                this.game.getPlayer().addResource(TypeResource.MAYONNAISE, 1);
                // Deactivating limits each processor to one mayonnaise per night until it is set
                // active again.
                square.getEntity().setActive(false);
            }
        }
    }

    public Square getDoorSquare()
    {
        Square res = null;
        for(Square square : this.squares.values())
        {
            if(square.getEntity() != null && square.getEntity().getType() == TypeEntity.DOOR)
            {
                // There is no break, so with several doors the last one in hash order wins; the
                // result is null when there is no door.
                res = square;
            }
        }
        return res;
    }

    public void addChicken() throws ExceptionNoMorePlaceForChicken
    {
        ArrayList<Square> squaresEmpty = new ArrayList<>();

        for(int line = 0; line < this.heigth; line++)
        {
            for(int column = 0; column < this.width; column++)
            {
                // Every accessible square on the grid is a candidate; with none,
                // ExceptionNoMorePlaceForChicken is thrown and no chicken is added.
                if(this.getSquare(line, column).isAccessible())
                {
                    squaresEmpty.add(this.getSquare(line, column));
                }
            }
        }


        if(squaresEmpty.isEmpty())
        {
            throw new ExceptionNoMorePlaceForChicken();
        }

        Square newSquare = squaresEmpty.get(RandomGenerator.nextInt(squaresEmpty.size()));
        Chicken newChicken = new Chicken(newSquare, this);
        newSquare.setUpperEntity(newChicken);

		this.chickens.add(newChicken);
        // Observers get NEW CHICKEN followed by the line and the column, for example NEW CHICKEN
        // 12 7.
        this.updateObserver("NEW CHICKEN " + newSquare.getCoordinates().getLine() + " " + newSquare.getCoordinates().getColumn());
    }



    //CONTROLERS METHODS

    public void nextTik()
    {
        // Each tick moves every chicken once, in the order the chickens were added.
        for(Chicken chicken : this.chickens)
            chicken.move();
    }

	//RESEAU METHODS

    @Override
    public String toString()
    {
        String res ="";
        for(int line = 0; line < this.heigth; line++)
        {
            for(int column = 0; column < this.width; column++)
            {
                // Squares are joined row by row with no separator between squares or rows.
                res += this.getSquare(line, column).toString();
            }
        }
        return res;
    }

    public String ChickenString()
    {
        String res = "";
        for(Chicken chicken : this.chickens)
        {
            res += "|" +chicken.getCordinates().getLine() + "|" + chicken.getCordinates().getColumn();
        }

        // Pairs come out as line|column with pipes between them, so chickens at (1,2) and (3,4)
        // give 1|2|3|4 once the leading pipe is dropped. With no chickens the result is an empty
        // string.
        if(res.startsWith("|"))
            res = res.substring(1);

        return res;
    }

	public String EggString() 
	{
		
		String res = "";
		for(int line = 0; line < this.heigth; line++)
        {
            for(int column = 0; column < this.width; column++)
            {
                if(this.getSquare(line, column).getEntity() != null && this.getSquare(line, column).getEntity().getType() == TypeEntity.EGG)
                	res += "|" + line+ "|" +column;
            }
        }
		// Same format as ChickenString, with eggs listed row by row.
		if( res.startsWith("|"))
			res = res.substring(1);
		return res;
	}



}
