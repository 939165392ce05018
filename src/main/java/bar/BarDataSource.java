/*
 * Contract that creates a bar for a signature-capture callback and returns its AccountEarnings,
 * releases the bar for that same callback, and exposes the BarStore data.
 */
package bar;

import signature.CaptureSignatureFragment;

import bardata.BarStore;

import earnings.AccountEarnings;

public interface BarDataSource extends BarBase{

    AccountEarnings createBar(CaptureSignatureFragment.Callback callback);

    void releaseBar(CaptureSignatureFragment.Callback callback);

    BarStore getData();
}
