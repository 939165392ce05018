package app.transport;

public final class SetConverter {
  public static final SetConverter INSTANCE = new SetConverter();

  public static com.google.common.collect.h_2 checkStateError(Object source) {
    return ((ItemSource) source) == null
        ? com.google.common.collect.p_2.C0
        : com.google.common.collect.h_2.w(
            com.google.common.collect.l_2.a(((ItemSource) source).getItems(), ElementMapper.INSTANCE));
  }
}
