// Stand-in for the Baidu location SDK's BDLocation (the SDK is not served by any Maven registry).
// One location fix; this stand-in knows only the city, see LocationClient.
package com.baidu.location;

public class BDLocation {

    private final String city;

    BDLocation(String city) {
        this.city = city;
    }

    /** The city name, e.g. "北京市", or null when the fix has no city. */
    public String getCity() {
        return city;
    }
}
