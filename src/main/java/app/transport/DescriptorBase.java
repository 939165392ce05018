package app.transport;

import app.transport.km_2;
import app.transport.pm_2;
import app.transport.qm_2;

/**
 * Abstract accessors that every subclass must supply. They return km_2, except getFieldO (pm_2)
 * and the getKind group (qm_2).
 */
public abstract class DescriptorBase {

    public abstract km_2 getFieldA();

    public abstract km_2 getFieldB();

    public abstract km_2 getFieldC();

    public abstract km_2 getFieldD();

    public abstract km_2 getFieldE();

    public abstract km_2 getFieldF();

    public abstract km_2 getFieldG();

    public abstract km_2 getFieldH();

    public abstract km_2 getFieldI();

    public abstract km_2 getFieldJ();

    public abstract km_2 getFieldK();

    public abstract km_2 getFieldL();

    public abstract km_2 getFieldM();

    public abstract km_2 getFieldN();

    public abstract pm_2 getFieldO();

    public abstract km_2 getTypeR();

    public abstract km_2 getTypeS();

    public abstract km_2 getTypeT();

    public abstract km_2 getTypeU();

    public abstract km_2 getTypeV();

    public abstract km_2 getTypeW();

    public abstract km_2 getTypeX();

    public abstract km_2 getTypeY();

    public abstract km_2 getTypeZ();

    public abstract qm_2 getKindD();

    public abstract qm_2 getKindE();

    public abstract qm_2 getKindF();

    public abstract qm_2 getKindG();

    public abstract qm_2 getKindH();

    public abstract qm_2 getKindI();

    public abstract qm_2 getKindJ();

    public abstract qm_2 getKindK();

    public abstract qm_2 getKindL();

    public abstract qm_2 getKindM();

    public abstract qm_2 getKindN();

    public abstract qm_2 getKindO();

    /**
     * Whether copy returns a new instance is left to the subclass.
     */
    public abstract DescriptorBase copy();

    /**
     * Takes a pm_2, the same type that getFieldO returns, and yields a DescriptorBase.
     */
    public abstract DescriptorBase withOption(pm_2 timeZone);

}
