// Stand-in for Kawa's gnu.mapping.WrongType: an argument of the wrong type given to a procedure.
package gnu.mapping;

/**
 * Extends IllegalArgumentException here; Kawa's extends WrappedException.
 */
public class WrongType extends IllegalArgumentException {
    public WrongType(ClassCastException cause, String procedureName, int argumentNumber, Object argument) {
        super(procedureName + ": argument " + argumentNumber + " has the wrong type: " + argument, cause);
    }
}
