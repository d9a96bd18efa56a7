// Stand-in for the app's backend: visit, booking, approval, health-form, exit-review and friend endpoints.
package standin.server;

final class VisitApi {
    private VisitApi() {
    }

    static void register(StandInServer s) {
    }
}
