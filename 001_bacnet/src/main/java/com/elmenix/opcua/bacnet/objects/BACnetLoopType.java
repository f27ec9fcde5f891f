/*
 * Declares the contract for a BACnet loop object in the OPC UA address space. Each
 * QualifiedProperty constant names a property by the BACnet namespace URI, a browse name, a data
 * type id, a value rank and a Java value class, and implementations use it as the key for property
 * lookups. Properties get a value getter, a setter and a node getter typed PropertyType. The
 * proportional, integral and derivative constants, the controlled variable value and the present
 * value are data variable components instead. Event reporting and fault evaluation expose only a
 * node getter.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetDeviceObjectPropertyReference;
import com.elmenix.opcua.bacnet.types.BACnetReliability;
import com.elmenix.opcua.bacnet.types.BACnetStatusFlags;
import com.elmenix.opcua.bacnet.variables.BACnetStatusFlagsType;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.variables.AnalogItemType;
import org.eclipse.milo.opcua.sdk.server.model.variables.BaseDataVariableType;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;

public interface BACnetLoopType extends BACnetObjectType {
    /**
     * Typed as Object, with a data type id that no other constant here uses, so getAction and
     * setAction carry no compile-time type, and callers must check what they receive.
     */
    QualifiedProperty<Object> ACTION = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Action",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=24"),
        -1,
        Object.class
    );
    /**
     * Every constant passes -1 as the value rank, which in OPC UA marks a scalar value rather than
     * an array.
     */
    QualifiedProperty<Float> BIAS = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Bias",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"),
        -1,
        Float.class
    );
    /**
     * The controlled, manipulated and setpoint references share one BACnet-namespace data type id
     * and Java class, so the three differ only by browse name.
     */
    QualifiedProperty<BACnetDeviceObjectPropertyReference> CONTROLLED_VARIABLE_REFERENCE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Controlled_Variable_Reference",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103002"),
        -1,
        BACnetDeviceObjectPropertyReference.class
    );
    QualifiedProperty<Float> COV_INCREMENT = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "COV_Increment",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"),
        -1,
        Float.class
    );
    QualifiedProperty<BACnetDeviceObjectPropertyReference> MANIPULATED_VARIABLE_REFERENCE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Manipulated_Variable_Reference",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103002"),
        -1,
        BACnetDeviceObjectPropertyReference.class
    );
    QualifiedProperty<Boolean> OUT_OF_SERVICE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Out_Of_Service",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"),
        -1,
        Boolean.class
    );
    /**
     * UByte keeps the priority unsigned, spanning 0 to 255, where a signed Java byte would wrap
     * above 127.
     */
    QualifiedProperty<UByte> PRIORITY_FOR_WRITING = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Priority_For_Writing",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=3"),
        -1,
        UByte.class
    );
    /**
     * Unlike the Float and Boolean constants, this data type id comes from the BACnet namespace
     * and pairs with the BACnetReliability class.
     */
    QualifiedProperty<BACnetReliability> RELIABILITY = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Reliability",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3001"),
        -1,
        BACnetReliability.class
    );
    /**
     * A fixed Float setpoint sits beside SETPOINT_REFERENCE, which holds a device object property
     * reference, so both can be read and written independently.
     */
    QualifiedProperty<Float> SETPOINT = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Setpoint",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"),
        -1,
        Float.class
    );
    QualifiedProperty<BACnetDeviceObjectPropertyReference> SETPOINT_REFERENCE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Setpoint_Reference",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103002"),
        -1,
        BACnetDeviceObjectPropertyReference.class
    );

    /**
     * Property accessors come in threes: a value getter, a setter, and a node getter returning the
     * PropertyType node.
     */
    Object getAction();

    void setAction(Object value);

    PropertyType getActionNode();

    Float getBias();

    void setBias(Float value);

    PropertyType getBiasNode();

    BACnetDeviceObjectPropertyReference getControlledVariableReference();

    void setControlledVariableReference(BACnetDeviceObjectPropertyReference value);

    PropertyType getControlledVariableReferenceNode();

    Float getCovIncrement();

    void setCovIncrement(Float value);

    PropertyType getCovIncrementNode();

    BACnetDeviceObjectPropertyReference getManipulatedVariableReference();

    void setManipulatedVariableReference(BACnetDeviceObjectPropertyReference value);

    PropertyType getManipulatedVariableReferenceNode();

    Boolean getOutOfService();

    void setOutOfService(Boolean value);

    PropertyType getOutOfServiceNode();

    UByte getPriorityForWriting();

    void setPriorityForWriting(UByte value);

    PropertyType getPriorityForWritingNode();

    BACnetReliability getReliability();

    void setReliability(BACnetReliability value);

    PropertyType getReliabilityNode();

    Float getSetpoint();

    void setSetpoint(Float value);

    PropertyType getSetpointNode();

    BACnetDeviceObjectPropertyReference getSetpointReference();

    void setSetpointReference(BACnetDeviceObjectPropertyReference value);

    PropertyType getSetpointReferenceNode();

    /**
     * From here on, members address child variables rather than properties, so none has a
     * QualifiedProperty constant. The node getters return BaseDataVariableType, or AnalogItemType
     * for the present value.
     */
    BaseDataVariableType getControlledVariableValueNode();

    Float getControlledVariableValue();

    void setControlledVariableValue(Float value);

    BaseDataVariableType getDerivativeConstantNode();

    Float getDerivativeConstant();

    void setDerivativeConstant(Float value);

    /**
     * Event reporting and fault evaluation are object children and expose only a node getter, with
     * no value accessors.
     */
    BACnetEventReportingType getEventReportingNode();

    BACnetFaultEvaluationType getFaultEvaluationNode();

    BaseDataVariableType getIntegralConstantNode();

    Float getIntegralConstant();

    void setIntegralConstant(Float value);

    /**
     * AnalogItemType lets the present value node carry analog metadata, such as engineering units,
     * alongside its Float value.
     */
    AnalogItemType getPresentValueNode();

    Float getPresentValue();

    void setPresentValue(Float value);

    BaseDataVariableType getProportionalConstantNode();

    Float getProportionalConstant();

    void setProportionalConstant(Float value);

    /**
     * Status flags use their own variable type, BACnetStatusFlagsType, which holds a
     * BACnetStatusFlags value.
     */
    BACnetStatusFlagsType getStatusFlagsNode();

    BACnetStatusFlags getStatusFlags();

    void setStatusFlags(BACnetStatusFlags value);
}
