// Stand-in for protobuf's ManifestSchemaFactory, which SchemaRegistry makes under the name of the interface it holds
// (not in the tree): its factory gives the schema info of a lite message class, which the class's dynamicMethod
// hands out (operation 3); other classes are not supported.
package app.transport;

public final class ManifestSchemaFactory {
  public final MessageInfoFactory factory = new CompositeFactory(new MessageInfoFactory() {
    @Override
    public boolean isSupported(Class cls) {
      return BaseMessage.class.isAssignableFrom(cls);
    }

    @Override
    public FieldInfo messageInfoFor(Class cls) {
      BaseMessage defaultInstance = BaseMessage.getDefaultInstance(cls);
      if (defaultInstance == null) {
        try {
          Class.forName(cls.getName(), true, cls.getClassLoader());
        } catch (ClassNotFoundException e) {
          throw new IllegalStateException(e);
        }
        defaultInstance = BaseMessage.getDefaultInstance(cls);
      }
      return (FieldInfo) defaultInstance.dynamicMethod(3, null, null);
    }
  }, new UnsupportedMessageInfoFactory());
}
