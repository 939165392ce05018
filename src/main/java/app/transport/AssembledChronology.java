/*
 * Supplies default fields for a chronology-style descriptor. Each getKind method returns the
 * UnsupportedDuration instance for one DateTimeZone2 constant. Each getField or getType method
 * wraps one DateTimeFieldType constant around one of those durations through
 * WrappedDateTimeField.getInstance. The field methods call the getKind methods virtually rather
 * than reading constants, so a subclass that overrides a getKind method changes the duration of
 * every field built from it. Nothing is cached, so whether two calls return the same object
 * depends on those getInstance methods.
 */
package app.transport;

import java.io.Serializable;

public abstract class AssembledChronology extends DescriptorBase implements Serializable {

    /**
     * Built on getKindH, the same duration used by getTypeS, getTypeT and getTypeZ, so overriding
     * getKindH changes all four fields.
     */
    @Override
    public DateTimeField getFieldA() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.O0, getKindH());
    }

    /**
     * getFieldB and getFieldC both take getKindI's duration.
     */
    @Override
    public DateTimeField getFieldB() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.W0, getKindI());
    }

    @Override
    public DateTimeField getFieldC() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.X0, getKindI());
    }

    /**
     * getFieldD and getFieldE share getKindJ.
     */
    @Override
    public DateTimeField getFieldD() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.S0, getKindJ());
    }

    @Override
    public DateTimeField getFieldE() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.T0, getKindJ());
    }

    /**
     * getFieldF is the only user of getKindK, and getFieldI is the only user of getKindM.
     */
    @Override
    public DateTimeField getFieldF() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.H0, getKindK());
    }

    /**
     * getFieldG and getFieldH share getKindL.
     */
    @Override
    public DateTimeField getFieldG() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.U0, getKindL());
    }

    @Override
    public DateTimeField getFieldH() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.V0, getKindL());
    }

    @Override
    public DateTimeField getFieldI() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.L0, getKindM());
    }

    /**
     * getFieldJ and getFieldK share getKindN.
     */
    @Override
    public DateTimeField getFieldJ() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.K0, getKindN());
    }

    @Override
    public DateTimeField getFieldK() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.J0, getKindN());
    }

    /**
     * getFieldL, getFieldM and getFieldN all share getKindO.
     */
    @Override
    public DateTimeField getFieldL() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.F0, getKindO());
    }

    @Override
    public DateTimeField getFieldM() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.E0, getKindO());
    }

    @Override
    public DateTimeField getFieldN() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.C0, getKindO());
    }

    /**
     * getKindD through getKindO each map to a distinct DateTimeZone2 constant. getKindI's L0 is
     * the same constant that MillisDurationField.getType returns.
     */
    @Override
    public DurationField getKindD() {
        return UnsupportedDuration.getInstance(DateTimeZone2.B0);
    }

    @Override
    public DurationField getKindE() {
        return UnsupportedDuration.getInstance(DateTimeZone2.G0);
    }

    @Override
    public DurationField getKindF() {
        return UnsupportedDuration.getInstance(DateTimeZone2.A0);
    }

    @Override
    public DurationField getKindG() {
        return UnsupportedDuration.getInstance(DateTimeZone2.H0);
    }

    @Override
    public DurationField getKindH() {
        return UnsupportedDuration.getInstance(DateTimeZone2.I0);
    }

    @Override
    public DurationField getKindI() {
        return UnsupportedDuration.getInstance(DateTimeZone2.L0);
    }

    @Override
    public DurationField getKindJ() {
        return UnsupportedDuration.getInstance(DateTimeZone2.J0);
    }

    @Override
    public DurationField getKindK() {
        return UnsupportedDuration.getInstance(DateTimeZone2.E0);
    }

    @Override
    public DurationField getKindL() {
        return UnsupportedDuration.getInstance(DateTimeZone2.K0);
    }

    @Override
    public DurationField getKindM() {
        return UnsupportedDuration.getInstance(DateTimeZone2.F0);
    }

    @Override
    public DurationField getKindN() {
        return UnsupportedDuration.getInstance(DateTimeZone2.C0);
    }

    @Override
    public DurationField getKindO() {
        return UnsupportedDuration.getInstance(DateTimeZone2.D0);
    }

    /**
     * getTypeR is the only field built on getKindD.
     */
    @Override
    public DateTimeField getTypeR() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.D0, getKindD());
    }

    @Override
    public DateTimeField getTypeS() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.Q0, getKindH());
    }

    @Override
    public DateTimeField getTypeT() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.P0, getKindH());
    }

    /**
     * getTypeU, getTypeV and getTypeW share getKindE.
     */
    @Override
    public DateTimeField getTypeU() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.I0, getKindE());
    }

    @Override
    public DateTimeField getTypeV() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.M0, getKindE());
    }

    @Override
    public DateTimeField getTypeW() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.G0, getKindE());
    }

    /**
     * getTypeX alone uses getKindF, and getTypeY alone uses getKindG.
     */
    @Override
    public DateTimeField getTypeX() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.B0, getKindF());
    }

    @Override
    public DateTimeField getTypeY() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.N0, getKindG());
    }

    @Override
    public DateTimeField getTypeZ() {
        return WrappedDateTimeField.getInstance(DateTimeFieldType.R0, getKindH());
    }
}
