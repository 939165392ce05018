/*
 * Declares the abstract accessors a descriptor must provide, with no state or logic of its own.
 * There are 14 getField methods from A to N and a zone accessor, getFieldO. There are 9 getType
 * methods from R to Z and 12 getKind methods from D to O. copy and withOption each yield another
 * DescriptorBase, so subclasses decide whether these return new instances.
 */
package app.transport;


/**
 * Abstract accessors that every subclass must supply. They return DateTimeField, except getFieldO (DateTimeZone)
 * and the getKind group (DurationField).
 */
public abstract class DescriptorBase {

    public abstract DateTimeField getFieldA();

    public abstract DateTimeField getFieldB();

    public abstract DateTimeField getFieldC();

    public abstract DateTimeField getFieldD();

    public abstract DateTimeField getFieldE();

    public abstract DateTimeField getFieldF();

    public abstract DateTimeField getFieldG();

    public abstract DateTimeField getFieldH();

    public abstract DateTimeField getFieldI();

    public abstract DateTimeField getFieldJ();

    public abstract DateTimeField getFieldK();

    public abstract DateTimeField getFieldL();

    public abstract DateTimeField getFieldM();

    public abstract DateTimeField getFieldN();

    public abstract DateTimeZone getFieldO();

    public abstract DateTimeField getTypeR();

    public abstract DateTimeField getTypeS();

    public abstract DateTimeField getTypeT();

    public abstract DateTimeField getTypeU();

    public abstract DateTimeField getTypeV();

    public abstract DateTimeField getTypeW();

    public abstract DateTimeField getTypeX();

    public abstract DateTimeField getTypeY();

    public abstract DateTimeField getTypeZ();

    public abstract DurationField getKindD();

    public abstract DurationField getKindE();

    public abstract DurationField getKindF();

    public abstract DurationField getKindG();

    public abstract DurationField getKindH();

    public abstract DurationField getKindI();

    public abstract DurationField getKindJ();

    public abstract DurationField getKindK();

    public abstract DurationField getKindL();

    public abstract DurationField getKindM();

    public abstract DurationField getKindN();

    public abstract DurationField getKindO();

    /**
     * Subclasses choose what a copy shares with the receiver.
     */
    public abstract DescriptorBase copy();

    /**
     * Takes a DateTimeZone, the same type that getFieldO returns, and yields a DescriptorBase.
     */
    public abstract DescriptorBase withOption(DateTimeZone timeZone);

}
