/*
 * Exposes a BACnet schedule object's properties, variable components, child objects and methods as
 * typed Java accessors over an OPC UA node. Nothing is cached: each call looks the child up again
 * under the BACnet namespace URI. Property-backed values use the inherited getPropertyNode,
 * getProperty and setProperty helpers, keyed by QualifiedProperty descriptors from the implemented
 * interface. Present_Value, Schedule_Default and Status_Flags are found instead as HasComponent
 * variables, and their setters replace the stored DataValue. Every getter here returns null when
 * the child is absent, so callers must check before use.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetDailySchedule;
import com.elmenix.opcua.models.bacnet.types.BACnetDateRange;
import com.elmenix.opcua.models.bacnet.types.BACnetDeviceObjectPropertyReference;
import com.elmenix.opcua.models.bacnet.types.BACnetSpecialEvent;
import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;
import com.elmenix.opcua.models.bacnet.variables.BACnetStatusFlagsTypeNode;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.Reference;
import org.eclipse.milo.opcua.sdk.core.nodes.ObjectNode;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.BaseDataVariableTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.DataValue;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public class BACnetScheduleTypeNode extends BACnetObjectTypeNode implements BACnetScheduleType {
  /**
   * Passes the node attributes unchanged to the superclass.
   */
  public BACnetScheduleTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName, LocalizedText description, UInteger writeMask,
      UInteger userWriteMask) {
    super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
  }

  /**
   * Same as the other constructor, but also passes an EventNotifier attribute value to the
   * superclass.
   */
  public BACnetScheduleTypeNode(UaNodeContext context, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName, LocalizedText description, UInteger writeMask,
      UInteger userWriteMask, UByte eventNotifier) {
    super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
  }

  @Override
  public PropertyTypeNode getEffectivePeriodNode() {
    // Looks up a property child whose browse name matches the descriptor's namespace and name. A
    // child that exists but is not a PropertyTypeNode makes the cast throw ClassCastException
    // rather than return null.
    Optional<VariableNode> propertyNode = getPropertyNode(EFFECTIVE_PERIOD);
    return (PropertyTypeNode) propertyNode.orElse(null);
  }

  @Override
  public BACnetDateRange getEffectivePeriod() {
    // Reads the property's current value as the descriptor's Java type and maps an empty lookup to
    // null.
    Optional<BACnetDateRange> propertyValue = getProperty(EFFECTIVE_PERIOD);
    return propertyValue.orElse(null);
  }

  @Override
  public void setEffectivePeriod(BACnetDateRange value) {
    // Uses the same descriptor as the getter and the node accessor, so a value written here is
    // what both of them report afterwards.
    setProperty(EFFECTIVE_PERIOD, value);
  }

  @Override
  public PropertyTypeNode getExceptionScheduleNode() {
    Optional<VariableNode> propertyNode = getPropertyNode(EXCEPTION_SCHEDULE);
    return (PropertyTypeNode) propertyNode.orElse(null);
  }

  @Override
  public BACnetSpecialEvent[] getExceptionSchedule() {
    // A null result means the lookup found nothing, which callers should not treat as an empty
    // exception list.
    Optional<BACnetSpecialEvent[]> propertyValue = getProperty(EXCEPTION_SCHEDULE);
    return propertyValue.orElse(null);
  }

  @Override
  public void setExceptionSchedule(BACnetSpecialEvent[] value) {
    setProperty(EXCEPTION_SCHEDULE, value);
  }

  @Override
  public PropertyTypeNode getListOfObjectPropertyReferencesNode() {
    Optional<VariableNode> propertyNode = getPropertyNode(LIST_OF_OBJECT_PROPERTY_REFERENCES);
    return (PropertyTypeNode) propertyNode.orElse(null);
  }

  @Override
  public BACnetDeviceObjectPropertyReference[] getListOfObjectPropertyReferences() {
    Optional<BACnetDeviceObjectPropertyReference[]> propertyValue = getProperty(LIST_OF_OBJECT_PROPERTY_REFERENCES);
    return propertyValue.orElse(null);
  }

  @Override
  public void setListOfObjectPropertyReferences(BACnetDeviceObjectPropertyReference[] value) {
    setProperty(LIST_OF_OBJECT_PROPERTY_REFERENCES, value);
  }

  @Override
  public PropertyTypeNode getOutOfServiceNode() {
    Optional<VariableNode> propertyNode = getPropertyNode(OUT_OF_SERVICE);
    return (PropertyTypeNode) propertyNode.orElse(null);
  }

  @Override
  public Boolean getOutOfService() {
    // The result is a boxed Boolean, so a missing property yields null, and unboxing it into a
    // boolean without a check throws NullPointerException.
    Optional<Boolean> propertyValue = getProperty(OUT_OF_SERVICE);
    return propertyValue.orElse(null);
  }

  @Override
  public void setOutOfService(Boolean value) {
    setProperty(OUT_OF_SERVICE, value);
  }

  @Override
  public PropertyTypeNode getPriorityForWritingNode() {
    Optional<VariableNode> propertyNode = getPropertyNode(PRIORITY_FOR_WRITING);
    return (PropertyTypeNode) propertyNode.orElse(null);
  }

  @Override
  public UByte getPriorityForWriting() {
    // UByte is unsigned, so any value read here lies between 0 and 255.
    Optional<UByte> propertyValue = getProperty(PRIORITY_FOR_WRITING);
    return propertyValue.orElse(null);
  }

  @Override
  public void setPriorityForWriting(UByte value) {
    setProperty(PRIORITY_FOR_WRITING, value);
  }

  @Override
  public PropertyTypeNode getWeeklyScheduleNode() {
    Optional<VariableNode> propertyNode = getPropertyNode(WEEKLY_SCHEDULE);
    return (PropertyTypeNode) propertyNode.orElse(null);
  }

  @Override
  public BACnetDailySchedule[] getWeeklySchedule() {
    Optional<BACnetDailySchedule[]> propertyValue = getProperty(WEEKLY_SCHEDULE);
    return propertyValue.orElse(null);
  }

  @Override
  public void setWeeklySchedule(BACnetDailySchedule[] value) {
    setProperty(WEEKLY_SCHEDULE, value);
  }

  @Override
  public UaMethodNode getAddObjectPropertyReferencesMethodNode() {
    // Searches by namespace URI and browse name, but accepts only UaMethodNode instances reached
    // over HasComponent references, so an object or variable with the same name does not match.
    Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/", "AddObjectPropertyReferences", n -> n instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);
    return (UaMethodNode) methodNode.orElse(null);
  }

  @Override
  public BACnetEventReportingTypeNode getEventReportingNode() {
    // getObjectComponent returns ObjectNode children reached over HasComponent. The cast throws
    // ClassCastException if that child was not created as a BACnetEventReportingTypeNode.
    Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "EventReporting");
    return (BACnetEventReportingTypeNode) component.orElse(null);
  }

  @Override
  public BACnetFaultEvaluationTypeNode getFaultEvaluationNode() {
    Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "FaultEvaluation");
    return (BACnetFaultEvaluationTypeNode) component.orElse(null);
  }

  @Override
  public BaseDataVariableTypeNode getPresentValueNode() {
    // Present_Value is a HasComponent variable, not a property, so it is looked up with
    // getVariableComponent and cast to BaseDataVariableTypeNode.
    Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value");
    return (BaseDataVariableTypeNode) component.orElse(null);
  }

  @Override
  public Object getPresentValue() {
    Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value");
    // Unwraps the DataValue, then the Variant, to the raw Java object. Its runtime type is
    // whatever was last written, because this accessor declares only Object.
    return component.map(node -> node.getValue().getValue().getValue()).orElse(null);
  }

  @Override
  public void setPresentValue(Object value) {
    // When the component is missing, ifPresent skips the lambda, so nothing is written and nothing
    // is reported. The whole DataValue is replaced, so status and timestamps come from the new
    // DataValue and not from the earlier one.
    getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Present_Value").ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
  }

  @Override
  public UaMethodNode getRemoveObjectPropertyReferencesMethodNode() {
    Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/", "RemoveObjectPropertyReferences", n -> n instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);
    return (UaMethodNode) methodNode.orElse(null);
  }

  @Override
  public BaseDataVariableTypeNode getScheduleDefaultNode() {
    Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Schedule_Default");
    return (BaseDataVariableTypeNode) component.orElse(null);
  }

  @Override
  public Object getScheduleDefault() {
    Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Schedule_Default");
    // Unwraps the value the same way getPresentValue does, and repeats the component lookup on
    // every call.
    return component.map(node -> node.getValue().getValue().getValue()).orElse(null);
  }

  @Override
  public void setScheduleDefault(Object value) {
    // Like setPresentValue, this silently does nothing when no Schedule_Default component exists.
    getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Schedule_Default").ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
  }

  @Override
  public BACnetStatusFlagsTypeNode getStatusFlagsNode() {
    Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags");
    return (BACnetStatusFlagsTypeNode) component.orElse(null);
  }

  @Override
  public BACnetStatusFlags getStatusFlags() {
    Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags");
    // The cast inside map means that a Status_Flags variable holding another type throws
    // ClassCastException instead of yielding null.
    return (BACnetStatusFlags) component.map(node -> (BACnetStatusFlags) node.getValue().getValue().getValue()).orElse(null);
  }

  @Override
  public void setStatusFlags(BACnetStatusFlags value) {
    // Wraps the flags in a fresh Variant and DataValue. A missing Status_Flags child makes this a
    // no-op.
    getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Status_Flags").ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
  }
}
