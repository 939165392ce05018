// Stand-in for the Maps web-image loader's LoadingOptions (not served): whether loads may decode to hardware bitmaps.
package webimage;

public class LoadingOptions {
    public boolean hardwareEnabled;
}
