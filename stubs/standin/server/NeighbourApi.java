// Stand-in for the app's backend: neighbourhood-skill and volunteer endpoints.
package standin.server;

final class NeighbourApi {
    private NeighbourApi() {
    }

    static void register(StandInServer s) {
    }
}
