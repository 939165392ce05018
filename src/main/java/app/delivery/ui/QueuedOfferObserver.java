/*
 * Drives the queued-offer dialog from two LiveData streams, with kind picking which one this
 * instance watches. Kind 0 receives a DeliveryOffer and fills the dialog's texts. It then labels
 * and animates the accept button for a fixed 30 seconds and starts the view model's one-second
 * CountdownTask chain of kind 1. Other kinds receive that chain's values and relabel the button on
 * each tick. At zero they remove the overlay, report expiry to the listener and dismiss the
 * dialog.
 */
package app.delivery.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.telvaria.app.mobile.prod.R;
import com.telvaria.live.models.job.DeliveryOffer;
import com.telvaria.live.view.AdditionOfferButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import ui.binding.AdditionOfferBinding;

public final class QueuedOfferObserver implements Observer {
    // 0: observes the offer, otherwise the remaining seconds
    public final int kind;
    public final QueuedOfferDialogFragment fragment;

    public QueuedOfferObserver(QueuedOfferDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                QueuedOfferDialogFragment queuedOfferDialogFragment = this.fragment;
                DeliveryOffer deliveryOffer = (DeliveryOffer) obj;
                AdditionOfferBinding binding = queuedOfferDialogFragment.binding;
                binding.subtitleText.setText(deliveryOffer.getGuaranteeAmount());
                AdditionOfferBinding binding2 = queuedOfferDialogFragment.binding;
                // Brands are shown as one comma-joined string with no spaces, so two brands A and
                // B become "A,B".
                binding2.priceText.setText(String.join(",", deliveryOffer.getBrands()));
                AdditionOfferBinding binding3 = queuedOfferDialogFragment.binding;
                binding3.footerText.setText(deliveryOffer.getDeliveryDistance());
                AdditionOfferBinding binding4 = queuedOfferDialogFragment.binding;
                TextView textView = binding4.descriptionText;
                String deliverTime = deliveryOffer.getDeliverTime();
                String str = null;
                // The deliver time is read as a UTC timestamp without a zone, in
                // yyyy-MM-dd'T'HH:mm:ss form, and then shown as h:mm a in the device's default
                // time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date parse = null;
                try {
                    parse = simpleDateFormat.parse(deliverTime);
                } catch (ParseException ignored) {
                }
                if (parse != null) {
                    String format = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(parse);
                    str = format;
                }
                if (str == null) {
                    str = deliveryOffer.getDeliverTime();
                }
                textView.setText(str);
                AdditionOfferBinding binding5 = queuedOfferDialogFragment.binding;
                AdditionOfferButton additionOfferButton = binding5.offerButton;
                // The offer window is a fixed 30 seconds. The label, the animation and the timer
                // chain all start from this value, so changing only one of them would put the
                // button text and animation out of step with the timer.
                String string = queuedOfferDialogFragment.getString(R.string.queued_delivery_offer_accept, String.valueOf(30L));
                additionOfferButton.setLabel(string);
                AdditionOfferBinding binding6 = queuedOfferDialogFragment.binding;
                binding6.offerButton.startOfferAnimation(30L, 30L);
                QueuedCountdownViewModel viewModel = queuedOfferDialogFragment.getViewModel();
                // The first tick arrives one second later carrying 30, after which the label reads
                // 29.
                viewModel.handler.postDelayed(new CountdownTask(30L, viewModel, 1), 1000L);
                return;
            default:
                QueuedOfferDialogFragment queuedOfferDialogFragment2 = this.fragment;
                Long l = (Long) obj;
                if (l != null) {
                    // At zero or below, the overlay is removed, onExpired is called if a listener
                    // is set, and the dialog closes.
                    if (l.longValue() <= 0) {
                        AdditionOfferBinding binding7 = queuedOfferDialogFragment2.binding;
                        binding7.offerButton.removeOverlay();
                        QueuedOfferExpiryListener queuedOfferExpiryListener = queuedOfferDialogFragment2.listener;
                        if (queuedOfferExpiryListener != null) {
                            queuedOfferExpiryListener.onExpired();
                        }
                        queuedOfferDialogFragment2.dismiss();
                        return;
                    }
                    // The label shows one less than the posted value, so it reads 0 on the tick
                    // that posts 1.
                    long longValue = l.longValue() - 1;
                    AdditionOfferBinding binding8 = queuedOfferDialogFragment2.binding;
                    AdditionOfferButton additionOfferButton2 = binding8.offerButton;
                    String string2 = queuedOfferDialogFragment2.getString(R.string.queued_delivery_offer_accept, String.valueOf(longValue));
                    additionOfferButton2.setLabel(string2);
                    return;
                }
                return;
        }
    }
}
