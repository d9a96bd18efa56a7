// Stand-in for the app's backend: ads, articles, reading, radio and message endpoints.
package standin.server;

final class ContentApi {
    private ContentApi() {
    }

    static void register(StandInServer s) {
    }
}
