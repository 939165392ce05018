/*
 * Routes taps on the environment-choice dialog's options through one listener class, with an
 * integer selector fixed at construction picking the action. Each tap first dismisses the owning
 * dialog; every non-zero selector then passes a TelvariaEnvironments constant to the dialog's
 * onEnvironmentSelected callback, which is where the chosen environment leaves this code.
 */
package app.auth2;

import android.app.Dialog;
import android.view.View;

import com.telvaria.live.api.manager.TelvariaEnvironments;

public final class EnvironmentOptionClickListener implements View.OnClickListener {
    /**
     * Set per option when the listener is built: 1 PILOT, 2 QA, 3 DEV, 4 NASH, 5 PENTEST, any
     * other non-zero value PROD.
     */
    public final int selector;
    public final ChangeEnvironmentDialog owner;

    public EnvironmentOptionClickListener(ChangeEnvironmentDialog owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 only closes the dialog; every other selector applies an environment.
        switch (selector) {
            case 0:
            {
                Dialog owner = this.owner;
                owner.dismiss();
                return;
            }
            case 1:
            {
                ChangeEnvironmentDialog owner = this.owner;
                owner.dismiss();
                // The dismiss call comes before the callback, so the callback runs after the
                // dialog has already been asked to close.
                owner.onEnvironmentSelected.invoke(TelvariaEnvironments.PILOT);
                return;
            }
            case 2:
            {
                ChangeEnvironmentDialog owner = this.owner;
                owner.dismiss();
                owner.onEnvironmentSelected.invoke(TelvariaEnvironments.QA);
                return;
            }
            case 3:
            {
                ChangeEnvironmentDialog owner = this.owner;
                owner.dismiss();
                owner.onEnvironmentSelected.invoke(TelvariaEnvironments.DEV);
                return;
            }
            case 4:
            {
                ChangeEnvironmentDialog owner = this.owner;
                owner.dismiss();
                owner.onEnvironmentSelected.invoke(TelvariaEnvironments.NASH);
                return;
            }
            case 5:
            {
                ChangeEnvironmentDialog owner = this.owner;
                owner.dismiss();
                owner.onEnvironmentSelected.invoke(TelvariaEnvironments.PENTEST);
                return;
            }
            // Negative selectors and any above 5 land here, so an unexpected value selects PROD
            // rather than doing nothing.
            default:
            {
                ChangeEnvironmentDialog owner = this.owner;
                owner.dismiss();
                owner.onEnvironmentSelected.invoke(TelvariaEnvironments.PROD);
                return;
            }
        }
    }
}
