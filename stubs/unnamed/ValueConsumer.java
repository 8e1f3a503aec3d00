// Stand-in for RxJava's Consumer under a second renamed name: the same as ActionHandler.
package unnamed;

public interface ValueConsumer extends ActionHandler {
}
