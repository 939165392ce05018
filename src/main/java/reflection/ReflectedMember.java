package reflection;

/** A property or function of a class, named for reflection. */
public interface ReflectedMember {
    String getName();

    String getSignature();

    Class<?> getOwner();
}
