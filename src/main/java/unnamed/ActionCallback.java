/*
 * A callback that takes no arguments and returns nothing; implementations do their work in
 * perform().
 */
package unnamed;

public interface ActionCallback {
    void perform();
}
