// Stands in for the Dagger application component of the Google Mobile Ads SDK (play-services-ads, not served); it holds the modules and sources the graph reads.
package app.ads;

public class AppComponent {
    public Object contextModule;
    public Object serviceModule;
    public Object dataStoreProvider;
    public Object networkSourceProvider;
    public Object sessionSourceProvider;
    public Object storageSourceProvider;
    public Object storageDelegate;
    public Object adsSourceProvider;
    public Object managerProvider;
    public Object managerQueueModule;
    public Object managerExtrasModule;
    public Object managerStateProvider;
    public Object refreshSourceProvider;
    public Object bannerSourceProvider;
    public Object impressionSourceProvider;
    public Object videoSourceProvider;
    public Object videoConfigProvider;
    public Object videoExtrasProvider;
    public Object backgroundSourceProvider;
    public Object gatewaySourceProvider;
    public Object linkSourceProvider;
    public Object thingSourceProvider;
    public Object taskSourceProvider;
    public Object stateSourceProvider;
    public Object sharedComponent;
    public Object webSourceProvider;
    public Object eventSourceConfigProvider;
}
