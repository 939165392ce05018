/*
 * Handles extension fields of ExtendableMessage instances. Each value is read from or written to
 * the protobuf wire format by switching on the ordinal of its field type. Values that are read are
 * stored in the message's ExtensionSet under the extension's FieldDescriptor. Nested group and
 * message values are merged into any value already present instead of replacing it.
 */
package app.transport;

import java.io.IOException;
import java.util.Map;

public final class ExtensionSchema2
  extends ExtensionSchema
{
  @Override
  public final void clearExtensions(Object message)
  {
    ((ExtendableMessage)message).extensions.makeImmutable();
  }
  
  @Override
  public final int entrySize(Map.Entry entry)
  {
    // This returns the descriptor's field number, not a byte size.
    return ((FieldDescriptor)entry.getKey()).number;
  }
  
  @Override
  public final ExtensionDescriptor findExtension(MessageRegistry registry, ProtoMessage message, int number)
  {
    return registry.lookup(number, message);
  }
  
  @Override
  public final ExtensionSet getExtensions(Object message)
  {
    return ((ExtendableMessage)message).extensions;
  }
  
  @Override
  public final ExtensionSet getMutableExtensions(Object message)
  {
    return ((ExtendableMessage)message).mutableExtensions();
  }
  
  @Override
  public final boolean hasExtensions(ProtoMessage message)
  {
    // Only ExtendableMessage instances are treated as having extensions.
    return message instanceof ExtendableMessage;
  }
  
  @Override
  public final Object parseExtension(Reader reader, Object extension, MessageRegistry registry, ExtensionSet fieldSet, Object unknownFields)
    throws IOException
  {
    ExtensionDescriptor entry = (ExtensionDescriptor)extension;
    FieldDescriptor descriptor = entry.descriptor;
    int number = descriptor.number;
    FieldType type = descriptor.type;
    FieldType enumType = FieldType.ENUM;
    Object value = null;
    if (type == enumType)
    {
      reader.readInt32();
      throw null;
    }
    // Most scalar cases first check the expected wire type: 1 for 64-bit fixed, 5 for 32-bit
    // fixed, 0 for varint, 2 for length-delimited and 3 for a start group. The reader helpers used
    // in the other cases do that check themselves.
    switch (type.ordinal())
    {
    case 0: 
      reader.requireWireType(1);
      value = reader.input.readDouble();
      break;
    case 1: 
      reader.requireWireType(5);
      value = reader.input.readFloat();
      break;
    case 2: 
      value = reader.readInt64();
      break;
    case 3: 
      reader.requireWireType(0);
      value = reader.input.readUInt64();
      break;
    case 4: 
      value = reader.readInt32();
      break;
    case 5: 
      value = reader.readFixed64();
      break;
    case 6: 
      value = reader.readFixed32();
      break;
    case 7: 
      reader.requireWireType(0);
      value = reader.input.readBool();
      break;
    case 8: 
      reader.requireWireType(2);
      value = reader.input.readStringRequireUtf8();
      break;
    case 9: 
    {
      // If a message is already stored, the new group is merged into it in place. An immutable
      // stored value is first copied into a new mutable instance, which replaces it in the set.
      // The early return skips the generic store below.
      entry.materialize();
      Object existing = fieldSet.getField(entry.descriptor);
      if (existing instanceof BaseMessage)
      {
        Schema schema = SchemaRegistry.INSTANCE.getSchema(existing.getClass());
        if (!((BaseMessage)existing).isMutable())
        {
          Object copy = schema.newInstance();
          schema.copy(copy, existing);
          fieldSet.setField(entry.descriptor, copy);
          existing = copy;
        }
        reader.requireWireType(3);
        reader.readGroupInto(existing, schema, registry);
        return unknownFields;
      }
      Class valueClass = entry.value.getClass();
      reader.requireWireType(3);
      Schema schema = SchemaRegistry.INSTANCE.getSchema(valueClass);
      // With nothing to merge into, a new instance of the default value's class is filled from the
      // group and made immutable before it is stored.
      value = schema.newInstance();
      reader.readGroupInto(value, schema, registry);
      schema.makeImmutable(value);
      break;
    }
    case 10: 
    {
      entry.materialize();
      Object existing = fieldSet.getField(entry.descriptor);
      // This follows the same merge-in-place path as the group case, but for a length-delimited
      // message.
      if (existing instanceof BaseMessage)
      {
        Schema schema = SchemaRegistry.INSTANCE.getSchema(existing.getClass());
        if (!((BaseMessage)existing).isMutable())
        {
          Object copy = schema.newInstance();
          schema.copy(copy, existing);
          fieldSet.setField(entry.descriptor, copy);
          existing = copy;
        }
        reader.requireWireType(2);
        reader.readMessageInto(existing, schema, registry);
        return unknownFields;
      }
      value = reader.readMessageValue(entry.value.getClass(), registry);
      break;
    }
    case 11: 
      value = reader.readBytes();
      break;
    case 12: 
      value = reader.readUInt32();
      break;
    case 13: 
      // Ordinal 13 is never read by this method and always throws.
      throw new IllegalStateException("Shouldn't reach here.");
    case 14: 
      reader.requireWireType(5);
      value = reader.input.readSFixed32();
      break;
    case 15: 
      reader.requireWireType(1);
      value = reader.input.readSFixed64();
      break;
    case 16: 
      reader.requireWireType(0);
      value = reader.input.readSInt32();
      break;
    case 17: 
      reader.requireWireType(0);
      value = reader.input.readSInt64();
      break;
    default: 
      break;
    }
    entry.materialize();
    int ordinal = entry.descriptor.type.ordinal();
    // Only group and message values can reach this merge. It runs only when a value is already
    // stored that is not a BaseMessage, because BaseMessage values returned early above. The
    // existing value is merged with the new one through a builder.
    if ((ordinal == 9) || (ordinal == 10))
    {
      Object existing = fieldSet.getField(entry.descriptor);
      if (existing != null) {
        value = ((ProtoMessage)existing).toByteStringPartial().mergeFrom3((ProtoMessage)value).buildPartial();
      }
    }
    // Scalar values overwrite any earlier value for the same descriptor. unknownFields is passed
    // back unchanged on every path that returns.
    fieldSet.setField(entry.descriptor, value);
    return unknownFields;
  }
  
  @Override
  public final void parseMessage(ByteData byteData, Object extension, MessageRegistry registry, ExtensionSet fieldSet)
    throws IOException
  {
    ExtensionDescriptor entry = (ExtensionDescriptor)extension;
    // Operation 5 maps to the builder case of dynamicMethod, so this gets a new builder for the
    // extension's default value type.
    MessageBuilder builder = (MessageBuilder5)((BaseMessage)entry.value).dynamicMethod(5, null, null);
    LiteralByteData arrayData = (LiteralByteData)byteData;
    // The data must be a LiteralByteData, because its backing array and size are read directly.
    CodedInputStream codedReader = CodedInputStream.newInstance(arrayData.bytes, arrayData.size(), true);
    builder.mergeFrom2(codedReader, registry);
    fieldSet.setField(entry.descriptor, builder.buildPartial());
    // The end-of-input check runs after the field has been stored, so a failure here still leaves
    // the built value in the set.
    codedReader.checkLastTag(0);
  }
  
  @Override
  public final void parseUnknown(Reader reader, Object extension, MessageRegistry registry, ExtensionSet fieldSet)
    throws IOException
  {
    ExtensionDescriptor entry = (ExtensionDescriptor)extension;
    // The value read here replaces any stored value; it is not merged with it.
    Object value = reader.readMessageValue(entry.value.getClass(), registry);
    fieldSet.setField(entry.descriptor, value);
  }
  
  @Override
  public final void writeExtension(ProtoWriter protoWriter, Map.Entry entry)
    throws IOException
  {
    FieldDescriptor descriptor = (FieldDescriptor)entry.getKey();
    FieldType stringType = FieldType.STRING;
    // The Java type of each value must match its field type, for example Long for ordinals 2, 3,
    // 5, 15 and 17; a mismatch throws ClassCastException.
    switch (descriptor.type.ordinal())
    {
    case 0: 
      protoWriter.writeDouble(descriptor.number, (Double)entry.getValue());
      return;
    case 1: 
      protoWriter.writeFloat(descriptor.number, (Float)entry.getValue());
      return;
    case 2: 
      protoWriter.writeInt64(descriptor.number, (Long)entry.getValue());
      return;
    case 3: 
      protoWriter.writeUInt64(descriptor.number, (Long)entry.getValue());
      return;
    case 4: 
      protoWriter.writeInt32(descriptor.number, (Integer)entry.getValue());
      return;
    case 5: 
      protoWriter.writeFixed64(descriptor.number, (Long)entry.getValue());
      return;
    case 6: 
      protoWriter.writeFixed32(descriptor.number, (Integer)entry.getValue());
      return;
    case 7: 
      protoWriter.writeBool(descriptor.number, (Boolean)entry.getValue());
      return;
    case 8: 
    {
      int number = descriptor.number;
      String value = (String)entry.getValue();
      protoWriter.output.writeString(number, value);
      return;
    }
    case 9: 
    {
      int number = descriptor.number;
      Object value = entry.getValue();
      // For groups and messages, the schema is looked up from the runtime class of the value
      // itself.
      protoWriter.writeGroup(number, SchemaRegistry.INSTANCE.getSchema(entry.getValue().getClass()), value);
      return;
    }
    case 10: 
    {
      int number = descriptor.number;
      Object value = entry.getValue();
      protoWriter.writeMessage(number, SchemaRegistry.INSTANCE.getSchema(entry.getValue().getClass()), value);
      return;
    }
    case 11: 
      protoWriter.writeBytes(descriptor.number, (ByteData)entry.getValue());
      return;
    case 12: 
      protoWriter.writeUInt32(descriptor.number, (Integer)entry.getValue());
      return;
    case 13: 
      // Ordinal 13, which the read path rejects, is written here as a plain int32.
      protoWriter.writeInt32(descriptor.number, (Integer)entry.getValue());
      return;
    case 14: 
      protoWriter.writeSFixed32(descriptor.number, (Integer)entry.getValue());
      return;
    case 15: 
      protoWriter.writeSFixed64(descriptor.number, (Long)entry.getValue());
      return;
    case 16: 
      protoWriter.writeSInt32(descriptor.number, (Integer)entry.getValue());
      return;
    case 17: 
      protoWriter.writeSInt64(descriptor.number, (Long)entry.getValue());
      return;
    default: 
      return;
    }
  }
}
