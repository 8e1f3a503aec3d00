// Stand-in for Firebase's HeartBeatConsumer (renamed): a consumer registered for heart-beat info.
package unnamed;

public class ContextEntry {
}
