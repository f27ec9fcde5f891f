/*
 * Declares the typed view of a BACnet loop object: its properties as QualifiedProperty keys and
 * accessors for both properties and child variables. Each QualifiedProperty ties a browse name in
 * the BACnet namespace to a data type NodeId, value rank -1 (scalar) and a Java class.
 * Implementations use these keys to find and convert property values. Members without a constant,
 * such as the tuning constants and present value, are child data variables and not properties.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetDeviceObjectPropertyReference;
import com.elmenix.opcua.models.bacnet.types.BACnetReliability;
import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;
import com.elmenix.opcua.models.bacnet.variables.BACnetStatusFlagsType;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.AnalogItemType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.BaseDataVariableType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;

/**
 * Builds on BACnetObjectType, so implementations also carry the common object members declared
 * there.
 */
public interface BACnetLoopType extends BACnetObjectType {
    /**
     * Action is typed as Object, so getAction and setAction take or return any value, and callers
     * must cast the result themselves.
     */
    QualifiedProperty<Object> ACTION = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Action", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=24"), -1, Object.class);
    /**
     * The data type NodeId and the Java class must agree. The three Float entries all share the
     * same type id.
     */
    QualifiedProperty<Float> BIAS = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Bias", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"), -1, Float.class);
    /**
     * Controlled, manipulated and setpoint references all share the same BACnet-namespace
     * structure type and the BACnetDeviceObjectPropertyReference class.
     */
    QualifiedProperty<BACnetDeviceObjectPropertyReference> CONTROLLED_VARIABLE_REFERENCE = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Controlled_Variable_Reference", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103002"), -1, BACnetDeviceObjectPropertyReference.class);
    QualifiedProperty<Float> COV_INCREMENT = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "COV_Increment", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"), -1, Float.class);
    QualifiedProperty<BACnetDeviceObjectPropertyReference> MANIPULATED_VARIABLE_REFERENCE = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Manipulated_Variable_Reference", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103002"), -1, BACnetDeviceObjectPropertyReference.class);
    QualifiedProperty<Boolean> OUT_OF_SERVICE = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Out_Of_Service", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"), -1, Boolean.class);
    /**
     * The value is held as an unsigned byte, so UByte values cover 0 to 255.
     */
    QualifiedProperty<UByte> PRIORITY_FOR_WRITING = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Priority_For_Writing", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=3"), -1, UByte.class);
    /**
     * The type id is in the BACnet namespace, unlike the built-in types used for Float and Boolean
     * above.
     */
    QualifiedProperty<BACnetReliability> RELIABILITY = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Reliability", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3001"), -1, BACnetReliability.class);
    QualifiedProperty<Float> SETPOINT = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Setpoint", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"), -1, Float.class);
    QualifiedProperty<BACnetDeviceObjectPropertyReference> SETPOINT_REFERENCE = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Setpoint_Reference", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103002"), -1, BACnetDeviceObjectPropertyReference.class);

    /**
     * Each property follows the same pattern: a node getter, a value getter that can return null
     * when the property is missing, and a setter.
     */
    PropertyType getActionNode();

    Object getAction();

    void setAction(Object value);

    PropertyType getBiasNode();

    Float getBias();

    void setBias(Float value);

    PropertyType getControlledVariableReferenceNode();

    BACnetDeviceObjectPropertyReference getControlledVariableReference();

    void setControlledVariableReference(BACnetDeviceObjectPropertyReference value);

    PropertyType getCovIncrementNode();

    Float getCovIncrement();

    void setCovIncrement(Float value);

    PropertyType getManipulatedVariableReferenceNode();

    BACnetDeviceObjectPropertyReference getManipulatedVariableReference();

    void setManipulatedVariableReference(BACnetDeviceObjectPropertyReference value);

    PropertyType getOutOfServiceNode();

    Boolean getOutOfService();

    void setOutOfService(Boolean value);

    PropertyType getPriorityForWritingNode();

    UByte getPriorityForWriting();

    void setPriorityForWriting(UByte value);

    PropertyType getReliabilityNode();

    BACnetReliability getReliability();

    void setReliability(BACnetReliability value);

    PropertyType getSetpointNode();

    Float getSetpoint();

    void setSetpoint(Float value);

    PropertyType getSetpointReferenceNode();

    BACnetDeviceObjectPropertyReference getSetpointReference();

    void setSetpointReference(BACnetDeviceObjectPropertyReference value);

    /**
     * From here on, the variables are components typed as BaseDataVariableType, not properties, so
     * they have no QualifiedProperty constant. Implementations must find them by browse name.
     */
    BaseDataVariableType getControlledVariableValueNode();

    Float getControlledVariableValue();

    void setControlledVariableValue(Float value);

    BaseDataVariableType getDerivativeConstantNode();

    Float getDerivativeConstant();

    void setDerivativeConstant(Float value);

    /**
     * Event reporting and fault evaluation are object components, so only node getters are given
     * and there is no value accessor.
     */
    BACnetEventReportingType getEventReportingNode();

    BACnetFaultEvaluationType getFaultEvaluationNode();

    BaseDataVariableType getIntegralConstantNode();

    Float getIntegralConstant();

    void setIntegralConstant(Float value);

    /**
     * The present value node is an AnalogItemType rather than a plain data variable, so it can
     * carry analog item properties alongside the Float value.
     */
    AnalogItemType getPresentValueNode();

    Float getPresentValue();

    void setPresentValue(Float value);

    BaseDataVariableType getProportionalConstantNode();

    Float getProportionalConstant();

    void setProportionalConstant(Float value);

    /**
     * An implementation reads and writes Status_Flags through the component's DataValue, as
     * BACnetLogTypeNode does.
     */
    BACnetStatusFlagsType getStatusFlagsNode();

    BACnetStatusFlags getStatusFlags();

    void setStatusFlags(BACnetStatusFlags value);
}
