// Stand-in for the renamed FirebaseInstanceIdInternal: gives the messaging token as a task.
package unnamed;

public interface u50 {
    /** getTokenTask */
    vl1 a();
}
