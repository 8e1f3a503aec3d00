// Stand-in for Play services' ApiKey (renamed): identifies one API of a client.
package unnamed;

public final class ApiKey {
}
