// Stand-in for the Baidu location SDK's BDAbstractLocationListener (the SDK is not served by any
// Maven registry). LocationClient hands each fix to it on the main thread.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
