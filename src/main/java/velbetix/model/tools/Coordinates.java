package velbetix.model.tools;

import velbetix.controlers.Direction;

/**
 * A line and a column of the map; two Coordinates with the same line and column are equal.
 */
public class Coordinates {

    private int line;
    private int column;

    public Coordinates(int line, int column) {
        this.line = line;
        this.column = column;
    }

    public int getLine() {
        return line;
    }

    public int getColumn() {
        return column;
    }

    /**
     * TOP is the line above, BOTTOM the line below, LEFT and RIGHT the columns beside.
     */
    public Coordinates neighbour(Direction direction) {
        Coordinates res = null;
        switch (direction) {
            case TOP:
                res = new Coordinates(line - 1, column);
                break;
            case BOTTOM:
                res = new Coordinates(line + 1, column);
                break;
            case LEFT:
                res = new Coordinates(line, column - 1);
                break;
            case RIGHT:
                res = new Coordinates(line, column + 1);
                break;
        }
        return res;
    }

    /**
     * Squared distance: (3,4) and (0,0) give 25.
     */
    public int distance(Coordinates other) {
        int dLine = line - other.line;
        int dColumn = column - other.column;
        return dLine * dLine + dColumn * dColumn;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Coordinates && ((Coordinates) other).line == line && ((Coordinates) other).column == column;
    }

    @Override
    public int hashCode() {
        return 31 * line + column;
    }
}
