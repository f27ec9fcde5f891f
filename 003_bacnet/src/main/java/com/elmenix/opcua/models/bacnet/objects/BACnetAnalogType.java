package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.AnalogItemType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.BaseDataVariableType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

/**
 * Common base for the BACnet analog object types. COV_Increment, Out_Of_Service and Resolution are
 * properties, while Present_Value and Status_Flags are variable components.
 */
public interface BACnetAnalogType extends BACnetObjectType {
    /**
     * COV_Increment and Resolution are scalar Floats, mapped to the base OPC UA Float data type.
     */
    QualifiedProperty<Float> COV_INCREMENT = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "COV_Increment",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"),
        -1, Float.class
    );

    /**
     * Out_Of_Service uses the base Boolean data type. A value rank of -1 marks it scalar, like the
     * two Float properties.
     */
    QualifiedProperty<Boolean> OUT_OF_SERVICE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "Out_Of_Service",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"),
        -1, Boolean.class
    );

    /**
     * Resolution shares COV_Increment's Float data type id and scalar rank.
     */
    QualifiedProperty<Float> RESOLUTION = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/", "Resolution",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"),
        -1, Float.class
    );

    /**
     * Each property has three members: its node, plus a getter and a setter for its value.
     */
    PropertyType getCovIncrementNode();

    Float getCovIncrement();

    void setCovIncrement(Float value);

    PropertyType getOutOfServiceNode();

    Boolean getOutOfService();

    void setOutOfService(Boolean value);

    PropertyType getResolutionNode();

    Float getResolution();

    void setResolution(Float value);

    /**
     * These two are object components with no value accessors here; their fields are reached
     * through the returned nodes.
     */
    BACnetEventReportingType getEventReportingNode();

    BACnetFaultEvaluationType getFaultEvaluationNode();

    /**
     * Present_Value is an analog item, so its engineering units and ranges hang below it.
     */
    AnalogItemType getPresentValueNode();

    Float getPresentValue();

    void setPresentValue(Float value);

    /**
     * Status_Flags is typed as a plain data variable here; its value is a BACnetStatusFlags.
     */
    BaseDataVariableType getStatusFlagsNode();

    /**
     * The value is typed as BACnetStatusFlags. The StatusFlags of the change-of-real-value
     * notification is typed as Object instead.
     */
    BACnetStatusFlags getStatusFlags();

    void setStatusFlags(BACnetStatusFlags value);
}
