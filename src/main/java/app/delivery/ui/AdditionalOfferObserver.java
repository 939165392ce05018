/*
 * Drives the additional-offer dialog from two LiveData streams, with kind picking which one this
 * instance watches. Kind 0 receives the offer and fills the dialog's texts. It then labels and
 * animates the button with the seconds left until expiry and starts the view model's one-second
 * CountdownTask chain; an offer that has already expired just dismisses the dialog. Other kinds
 * receive the values posted by that chain and relabel the button on each tick. On reaching zero
 * they remove the button overlay, report cancellation and dismiss the dialog.
 */
package app.delivery.ui;

import androidx.lifecycle.Observer;

import com.telvaria.app.mobile.prod.R;
import com.telvaria.live.models.job.AdditionalOffer;
import com.telvaria.live.view.AdditionOfferButton;

import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.util.Locale;

import ui.binding.AdditionOfferBinding;

public final class AdditionalOfferObserver implements Observer {
    // 0: observes the offer, otherwise the remaining seconds
    public final int kind;
    public final AdditionalOfferDialogFragment fragment;

    public AdditionalOfferObserver(AdditionalOfferDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                AdditionalOfferDialogFragment fragment = this.fragment;
                AdditionalOffer additionalOffer = (AdditionalOffer) obj;
                // Only an expiry strictly after now shows the offer; an equal or earlier expiry
                // goes to the dismiss below.
                if (additionalOffer.getOfferExpiryTime().compareTo(ZonedDateTime.now()) > 0) {
                    AdditionOfferBinding binding = fragment.binding;
                    binding.subtitleText.setText(additionalOffer.getAmount());
                    AdditionOfferBinding binding2 = fragment.binding;
                    binding2.priceText.setText(additionalOffer.getBrand());
                    AdditionOfferBinding binding3 = fragment.binding;
                    binding3.footerText.setText(additionalOffer.getDeliveryDistance());
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
                    try {
                        // Formatting is tried on whatever getDeliveryTime returns; if the
                        // formatter throws, the value's toString is shown instead.
                        String format = simpleDateFormat.format(additionalOffer.getDeliveryTime());
                        AdditionOfferBinding binding4 = fragment.binding;
                        binding4.descriptionText.setText(format);
                    } catch (Exception e) {
                        AdditionOfferBinding binding5 = fragment.binding;
                        binding5.descriptionText.setText(additionalOffer.getDeliveryTime().toString());
                    }
                    ZonedDateTime offerExpiryTime = additionalOffer.getOfferExpiryTime();
                    // The difference of epoch seconds, so fractions are dropped on both sides: an
                    // expiry at epoch second 1030 with now at 1000 gives 30.
                    long epochSecond = offerExpiryTime.toEpochSecond() - ZonedDateTime.now().toEpochSecond();
                    AdditionOfferBinding binding6 = fragment.binding;
                    AdditionOfferButton additionOfferButton = binding6.offerButton;
                    String string = fragment.getString(R.string.additional_delivery_add, String.valueOf(epochSecond));
                    additionOfferButton.setLabel(string);
                    AdditionOfferBinding binding7 = fragment.binding;
                    binding7.offerButton.startOfferAnimation(epochSecond, epochSecond);
                    AdditionalOfferViewModel viewModel = fragment.getViewModel();
                    // The first tick fires after one second with the full count, so the label set
                    // above stays for that second; each later tick reposts itself one second on
                    // with one less.
                    viewModel.handler.postDelayed(new CountdownTask(epochSecond, viewModel, 0), 1000L);
                    return;
                }
                fragment.dismiss();
                return;
            default:
                AdditionalOfferDialogFragment fragment2 = this.fragment;
                Long l = (Long) obj;
                if (l != null) {
                    if (l.longValue() <= 0) {
                        // Zero or below ends the offer: the overlay is removed, onCancelled is
                        // called when a listener exists, and the dialog closes.
                        AdditionOfferBinding binding8 = fragment2.binding;
                        binding8.offerButton.removeOverlay();
                        AdditionalOfferListener additionalOfferListener = fragment2.listener;
                        if (additionalOfferListener != null) {
                            additionalOfferListener.onCancelled();
                        }
                        fragment2.dismiss();
                        return;
                    }
                    // The label shows one less than the posted value: starting from 30, the first
                    // tick posts 30 and the label reads 29, matching the second that has just
                    // passed.
                    long longValue = l.longValue() - 1;
                    AdditionOfferBinding binding9 = fragment2.binding;
                    AdditionOfferButton additionOfferButton2 = binding9.offerButton;
                    String string2 = fragment2.getString(R.string.additional_delivery_add, String.valueOf(longValue));
                    additionOfferButton2.setLabel(string2);
                    return;
                }
                return;
        }
    }
}
