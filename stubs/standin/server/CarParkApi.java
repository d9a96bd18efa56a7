// Stand-in for the app's backend: car, coupon and parking-space endpoints.
package standin.server;

final class CarParkApi {
    private CarParkApi() {
    }

    static void register(StandInServer s) {
    }
}
