package unnamed;

/**
    A mutable container for an int.
*/
public class IntHolder {
    public int value;
    
    /**
        Creates a mutable int container
        @param n the initial value
    */
    public IntHolder(int n) {
        value = n;
    }
}
