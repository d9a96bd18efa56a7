// Stand-in for the app's backend: points, bills, sign-in, reputation and points-mall endpoints.
package standin.server;

final class PointsApi {
    private PointsApi() {
    }

    static void register(StandInServer s) {
    }
}
