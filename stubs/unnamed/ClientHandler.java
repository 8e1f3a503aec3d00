// Stand-in for Play services' GoogleApiManager.zabq client handler (renamed): the handler of one API's client, told when its connection fails.
package unnamed;

public abstract class ClientHandler {
    public abstract void failConnection(ConnectionStatus status, Exception cause);
}
