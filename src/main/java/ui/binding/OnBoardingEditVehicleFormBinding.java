/*
 * Binds a vehicle form view that already exists, since only bind is offered. The caller passes the
 * form's root and gets back its next button, the color and type spinners, and the make, model and
 * plate text fields.
 */
package ui.binding;

import android.view.View;
import android.widget.Spinner;

import com.telvaria.app.mobile.prod.R;
import com.telvaria.live.view.PrimaryButton;
import com.telvaria.live.view.TelvariaEditText;

import androidx.viewbinding.ViewBinding;

/** Binding of view_on_boarding_edit_vehicle_form: the vehicle step of the onboarding card. */
public final class OnBoardingEditVehicleFormBinding implements ViewBinding {
  /**
   * Public here, so callers can reach the form root through this field as well as through getRoot.
   */
  public final View rootView;

  public final PrimaryButton editVehicleNextButton;

  public final Spinner vehicleColorSpinner;

  public final TelvariaEditText vehicleMakeEditText;

  public final TelvariaEditText vehicleModelEditText;

  public final TelvariaEditText vehiclePlateEditText;

  public final Spinner vehicleTypeSpinner;

  private OnBoardingEditVehicleFormBinding(View rootView, PrimaryButton editVehicleNextButton,
      Spinner vehicleColorSpinner, TelvariaEditText vehicleMakeEditText,
      TelvariaEditText vehicleModelEditText, TelvariaEditText vehiclePlateEditText,
      Spinner vehicleTypeSpinner) {
    this.rootView = rootView;
    this.editVehicleNextButton = editVehicleNextButton;
    this.vehicleColorSpinner = vehicleColorSpinner;
    this.vehicleMakeEditText = vehicleMakeEditText;
    this.vehicleModelEditText = vehicleModelEditText;
    this.vehiclePlateEditText = vehiclePlateEditText;
    this.vehicleTypeSpinner = vehicleTypeSpinner;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups search only within rootView, so it must be the form's own root or one of its
   * ancestors. An absent id leaves its field null, and a view of another class throws a
   * ClassCastException here.
   */
  public static OnBoardingEditVehicleFormBinding bind(View rootView) {
    return new OnBoardingEditVehicleFormBinding(rootView,
        (PrimaryButton) rootView.findViewById(R.id.editVehicleNextButton),
        (Spinner) rootView.findViewById(R.id.vehicleColorSpinner),
        (TelvariaEditText) rootView.findViewById(R.id.vehicleMakeEditText),
        (TelvariaEditText) rootView.findViewById(R.id.vehicleModelEditText),
        (TelvariaEditText) rootView.findViewById(R.id.vehiclePlateEditText),
        (Spinner) rootView.findViewById(R.id.vehicleTypeSpinner));
  }
}
