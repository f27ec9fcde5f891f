/*
 * Holds one BACnet destination record as an immutable OPC UA structure. It carries valid days, a
 * from/to time window, a recipient, a process identifier, a confirmed-notification flag and
 * transitions. The nested Codec turns the record into encoder calls and back by reading and
 * writing the seven fields in one fixed order. Instances come either from the public constructor,
 * which the codec's decode uses, or from the fluent builder, which toBuilder can seed from an
 * existing record.
 */
package com.elmenix.opcua.models.bacnet.types;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.serialization.UaDecoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaEncoder;
import org.eclipse.milo.opcua.stack.core.serialization.UaStructure;
import org.eclipse.milo.opcua.stack.core.serialization.codecs.GenericDataTypeCodec;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.structured.Structure;

/**
 * With callSuper = false, equals and hashCode compare only the seven fields declared here, not any
 * state held by Structure.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class BACnetDestination extends Structure implements UaStructure {

  /**
   * Stores each argument as given, with no checks, so any field may be null.
   */
  public BACnetDestination(BACnetWeekNDay validDays, BACnetTime fromTime, BACnetTime toTime, Variant recipient, UInteger processIdentifier, Boolean issueConfirmedNotifications, Variant transitions) {
    this.validDays = validDays;
    this.fromTime = fromTime;
    this.toTime = toTime;
    this.recipient = recipient;
    this.processIdentifier = processIdentifier;
    this.issueConfirmedNotifications = issueConfirmedNotifications;
    this.transitions = transitions;
  }

  /**
   * Serializers use this id to find the codec for the type; it returns the shared constant rather
   * than parsing a new id each call.
   */
  @Override
  public ExpandedNodeId getTypeId() {
    return TYPE_ID;
  }

  @Override
  public ExpandedNodeId getBinaryEncodingId() {
    return BINARY_ENCODING_ID;
  }

  @Override
  public ExpandedNodeId getXmlEncodingId() {
    return XML_ENCODING_ID;
  }

  public BACnetWeekNDay getValidDays() {
    return validDays;
  }

  public BACnetTime getFromTime() {
    return fromTime;
  }

  public BACnetTime getToTime() {
    return toTime;
  }

  public Variant getRecipient() {
    return recipient;
  }

  public UInteger getProcessIdentifier() {
    return processIdentifier;
  }

  public Boolean getIssueConfirmedNotifications() {
    return issueConfirmedNotifications;
  }

  public Variant getTransitions() {
    return transitions;
  }

  /**
   * The three ids are parsed once, when the class loads, and every instance shares them.
   */
  public static final ExpandedNodeId TYPE_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103020");

  public static final ExpandedNodeId BINARY_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105031");

  public static final ExpandedNodeId XML_ENCODING_ID = ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=105032");

  /**
   * All fields are final, so a record never changes after it is built; to change a value, copy it
   * with toBuilder, set the field and build again.
   */
  private final BACnetWeekNDay validDays;

  private final BACnetTime fromTime;

  private final BACnetTime toTime;

  private final Variant recipient;

  private final UInteger processIdentifier;

  private final Boolean issueConfirmedNotifications;

  private final Variant transitions;

  /**
   * The field names passed to the decoder and encoder must match on both sides, and the read order
   * must match the write order, so that a record written by encode comes back unchanged from
   * decode.
   */
  public static final class Codec extends GenericDataTypeCodec<BACnetDestination> {
    @Override
    public Class<BACnetDestination> getType() {
      return BACnetDestination.class;
    }

    @Override
    public BACnetDestination decode(SerializationContext context, UaDecoder decoder) {
      // Nested structures are read by their own type id, and the cast assumes the decoder returns
      // that registered type.
      BACnetWeekNDay validDays = (BACnetWeekNDay) decoder.readStruct("validDays", BACnetWeekNDay.TYPE_ID);
      BACnetTime fromTime = (BACnetTime) decoder.readStruct("fromTime", BACnetTime.TYPE_ID);
      BACnetTime toTime = (BACnetTime) decoder.readStruct("toTime", BACnetTime.TYPE_ID);
      Variant recipient = decoder.readVariant("recipient");
      UInteger processIdentifier = decoder.readUInt32("processIdentifier");
      Boolean issueConfirmedNotifications = decoder.readBoolean("issueConfirmedNotifications");
      Variant transitions = decoder.readVariant("transitions");
      // The arguments are passed in the constructor's order, which differs from no field here but
      // must be kept in step if a field is added.
      return new BACnetDestination(validDays, fromTime, toTime, recipient, processIdentifier, issueConfirmedNotifications, transitions);
    }

    @Override
    public void encode(SerializationContext context, UaEncoder encoder, BACnetDestination value) {
      // Writes fields in the same sequence decode reads them: validDays, fromTime, toTime,
      // recipient, processIdentifier, issueConfirmedNotifications, transitions.
      encoder.writeStruct("validDays", value.validDays, BACnetWeekNDay.TYPE_ID);
      encoder.writeStruct("fromTime", value.fromTime, BACnetTime.TYPE_ID);
      encoder.writeStruct("toTime", value.toTime, BACnetTime.TYPE_ID);
      encoder.writeVariant("recipient", value.recipient);
      encoder.writeUInt32("processIdentifier", value.processIdentifier);
      encoder.writeBoolean("issueConfirmedNotifications", value.issueConfirmedNotifications);
      encoder.writeVariant("transitions", value.transitions);
    }
  }

  /**
   * Runs the Structure builder constructor first, then copies the builder's current field values,
   * so later builder calls do not affect the built record.
   */
  protected BACnetDestination(BACnetDestinationBuilder<?, ?> b) {
    super(b);
    this.validDays = b.validDays;
    this.fromTime = b.fromTime;
    this.toTime = b.toTime;
    this.recipient = b.recipient;
    this.processIdentifier = b.processIdentifier;
    this.issueConfirmedNotifications = b.issueConfirmedNotifications;
    this.transitions = b.transitions;
  }

  public static BACnetDestinationBuilder<?, ?> builder() {
    return new BACnetDestinationBuilderImpl();
  }

  /**
   * The new builder holds the same field object references as this record, so build() on it
   * unchanged gives an equal record that shares those objects.
   */
  public BACnetDestinationBuilder<?, ?> toBuilder() {
    return new BACnetDestinationBuilderImpl().$fillValuesFrom(this);
  }

  /**
   * The self-referencing type B lets each setter return the concrete builder type, so chained
   * calls keep working in builder subclasses.
   */
  public static abstract class BACnetDestinationBuilder<C extends BACnetDestination, B extends BACnetDestinationBuilder<C, B>> extends Structure.StructureBuilder<C, B> {
    private BACnetWeekNDay validDays;
    private BACnetTime fromTime;
    private BACnetTime toTime;
    private Variant recipient;
    private UInteger processIdentifier;
    private Boolean issueConfirmedNotifications;
    private Variant transitions;

    /**
     * Copies the Structure builder's state first through super, then this type's seven fields, and
     * returns self() for chaining.
     */
    protected B $fillValuesFrom(C instance) {
      super.$fillValuesFrom(instance);
      BACnetDestinationBuilder.$fillValuesFromInstanceIntoBuilder(instance, this);
      return self();
    }

    private static void $fillValuesFromInstanceIntoBuilder(BACnetDestination instance, BACnetDestinationBuilder<?, ?> b) {
      b.validDays(instance.validDays);
      b.fromTime(instance.fromTime);
      b.toTime(instance.toTime);
      b.recipient(instance.recipient);
      b.processIdentifier(instance.processIdentifier);
      b.issueConfirmedNotifications(instance.issueConfirmedNotifications);
      b.transitions(instance.transitions);
    }

    /**
     * Each concrete builder returns itself here; every setter depends on it to return the right
     * type.
     */
    protected abstract B self();

    public abstract C build();

    public B validDays(BACnetWeekNDay validDays) {
      this.validDays = validDays;
      return self();
    }

    public B fromTime(BACnetTime fromTime) {
      this.fromTime = fromTime;
      return self();
    }

    public B toTime(BACnetTime toTime) {
      this.toTime = toTime;
      return self();
    }

    public B recipient(Variant recipient) {
      this.recipient = recipient;
      return self();
    }

    public B processIdentifier(UInteger processIdentifier) {
      this.processIdentifier = processIdentifier;
      return self();
    }

    public B issueConfirmedNotifications(Boolean issueConfirmedNotifications) {
      this.issueConfirmedNotifications = issueConfirmedNotifications;
      return self();
    }

    public B transitions(Variant transitions) {
      this.transitions = transitions;
      return self();
    }

    public String toString() {
      return "BACnetDestination.BACnetDestinationBuilder(super=" + super.toString() + ", validDays=" + this.validDays + ", fromTime=" + this.fromTime + ", toTime=" + this.toTime + ", recipient=" + this.recipient + ", processIdentifier=" + this.processIdentifier + ", issueConfirmedNotifications=" + this.issueConfirmedNotifications + ", transitions=" + this.transitions + ")";
    }
  }

  /**
   * The only concrete builder in the file; builder() and toBuilder() both hand out this class
   * under the wildcard type.
   */
  private static final class BACnetDestinationBuilderImpl extends BACnetDestinationBuilder<BACnetDestination, BACnetDestinationBuilderImpl> {
    @Override
    protected BACnetDestinationBuilderImpl self() {
      return this;
    }

    @Override
    public BACnetDestination build() {
      return new BACnetDestination(this);
    }
  }
}
