// Stand-in for the Maps SDK's sub-feature of type 1 (not served under this name): a named feature.
package maps.model;

public final class DialogClickListener extends CaptureSignatureFragment {
    public DialogClickListener(String featureId, String featureName) {
        super(1, featureId, featureName);
    }
}
