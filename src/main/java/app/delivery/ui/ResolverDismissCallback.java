package app.delivery.ui;

import com.elvivan.promisekt.Resolver;
import com.elvivan.promisekt.ResolverKt;

import dialog.DialogController;

/**
 * Fulfils the resolver when the dialog is dismissed, so whatever waits on it is settled.
 */
public final class ResolverDismissCallback implements DialogController.CancelCallback {
    public final Resolver resolver;

    public ResolverDismissCallback(Resolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void onDismiss() {
        Resolver resolver = this.resolver;
        // Every dismissal fulfils it with the same fixed value.
        ResolverKt.fulfill(resolver, oi.u_2.a);
    }
}
